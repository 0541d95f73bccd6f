package com.sytelio.chaozeliu.util

import java.io.InputStream

object StringHelper {

    /**
     * Longest segment GoogleTTS sends in one speech URL.
     */
    private const val MAX_SEGMENT = 100
    private const val BREAKS = "。！？；，.!?;,\n"

    @JvmStatic
    fun streamToString(input: InputStream): String {
        return input.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    /**
     * Splits text after each sentence mark (a newline also cuts), then cuts longer pieces into
     * MAX_SEGMENT-sized chunks. Pieces holding only marks or blanks are skipped; order is kept.
     */
    @JvmStatic
    fun gnList(text: String, out: MutableList<String>) {
        val piece = StringBuilder()
        for (c in text) {
            piece.append(c)
            if (c in BREAKS) {
                addPiece(piece.toString(), out)
                piece.setLength(0)
            }
        }
        addPiece(piece.toString(), out)
    }

    private fun addPiece(piece: String, out: MutableList<String>) {
        val p = piece.trim()
        if (p.all { it in BREAKS }) return
        var start = 0
        while (start < p.length) {
            out.add(p.substring(start, minOf(start + MAX_SEGMENT, p.length)))
            start += MAX_SEGMENT
        }
    }

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean {
        return !text.isNullOrEmpty()
    }
}
