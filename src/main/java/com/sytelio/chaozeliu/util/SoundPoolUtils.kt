package com.sytelio.chaozeliu.util

import android.content.Context
import android.media.SoundPool

object SoundPoolUtils {

    var soundPool: SoundPool? = null
        private set

    /**
     * Loads rawRes and plays it once loading succeeds; loop is SoundPool's loop count (0 = once).
     */
    fun play(context: Context, rawRes: Int, loop: Int) {
        val pool = soundPool ?: SoundPool.Builder().setMaxStreams(1).build().also { soundPool = it }
        pool.setOnLoadCompleteListener { sp, sampleId, status ->
            if (status == 0) {
                sp.play(sampleId, 1f, 1f, 1, loop, 1f)
            }
        }
        pool.load(context, rawRes, 1)
    }
}
