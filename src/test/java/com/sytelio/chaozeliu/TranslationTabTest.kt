/*
 * Drives the 翻译 tab of MainActivity through its SpeechToTextFragment: translating typed text,
 * history rows, clipboard copies and text-to-speech. Each test starts with openTab, which keeps
 * the controller in screen and the fragment's view in root; the small helpers all read root, so
 * they act on whichever tab openTab opened last. Translation replies arrive from other threads, so
 * checks on them wait through idleUntil, while spinner picks, copies and history rows update at
 * once on the main thread. Speech is checked by recording every data source the shadow MediaPlayer
 * is given.
 */
package com.sytelio.chaozeliu

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.materialspinner.MaterialSpinner
import com.sytelio.chaozeliu.entry.Translation
import com.sytelio.chaozeliu.ui.fragment.SpeechToTextFragment
import com.sytelio.chaozeliu.util.TranslationHistoryUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URLEncoder
import java.time.Duration

/**
 * The 翻译 tab of MainActivity: translate through the stand-in, history, copy and speech.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationTabTest {

    /**
     * Both are set by openTab; helpers used before it throw.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var root: View

    private fun openTab() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        idle()
        // The second child of the bottom bar is the 翻译 tab.
        activity.findViewById<ViewGroup>(R.id.btv_tab).getChildAt(1).performClick()
        idle()
        // The fragment is found by type; requireView throws if its view isn't created yet, which
        // is why the looper is idled first.
        root = activity.supportFragmentManager.fragments.first { it is SpeechToTextFragment }.requireView()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /** Lets the host's player run: each segment lasts 100 ms, then the next one is set and played. */
    private fun playOn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = root.findViewById<View>(id).performClick()
    private fun history() = root.findViewById<RecyclerView>(R.id.tv_translation_history)

    /** Opens the spinner's popup and taps the entry titled [title], as a user picks it. */
    private fun pick(id: Int, title: String) {
        val spinner = root.findViewById<MaterialSpinner>(id)
        spinner.expand()
        val list: ListView = spinner.listView
        // first throws if no entry matches the title.
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it) == title }
        // A null view is enough for performItemClick to reach the spinner's item listener.
        list.performItemClick(null, pos, list.adapter.getItemId(pos))
        assertEquals(title, spinner.text.toString())
    }

    private fun translate(source: String, expected: String) {
        root.findViewById<TextView>(R.id.tv_speech_text).text = source
        click(R.id.iv_start_tran)
        idleUntil { text(R.id.tv_translation_text) == expected }
    }

    private fun row(position: Int): View {
        // A fixed 1080×1920 layout pass makes the RecyclerView create holders for visible rows;
        // without one after a data change the lookup below returns null.
        history().run { measure(0, 0); layout(0, 0, 1080, 1920) }
        return history().findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun translatesWithTheChosenLanguages() {
        openTab()
        assertEquals("中文", text(R.id.speech_spinner))
        assertEquals("英文", text(R.id.translation_spinner))

        click(R.id.iv_start_tran)
        assertEquals("请输入有效内容", lastToast())
        // Waiting and idling gives any stray background reply time to land, so the zero count
        // shows no history entry was added.
        Thread.sleep(300)
        idle()
        assertEquals(0, history().adapter!!.itemCount)

        translate("你好。再见！", "[en] 你好。[en] 再见！")
        // Changing the target language translates again without another tap.
        pick(R.id.translation_spinner, "日语")
        idleUntil { text(R.id.tv_translation_text) == "[ja] 你好。[ja] 再见！" }

        // the user leaves while a translation is held up; its answer comes after the screen is gone
        val slow = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // Points the HTTP proxy at a local socket that accepts but never answers, so the next
        // request hangs; the previous value is kept to restore.
        val proxyPort = System.setProperty("http.proxyPort", slow.localPort.toString())
        click(R.id.iv_start_tran)
        // accept blocks until the fragment's request connects, so the request is surely in flight
        // before the screen goes.
        val request = slow.accept()
        System.setProperty("http.proxyPort", proxyPort)
        // The translating thread is the one with a frame from SpeechToTextFragment or its inner
        // classes, whose names share that prefix; single fails on none or several.
        val translating = Thread.getAllStackTraces().keys.single { thread ->
            thread.stackTrace.any { it.className.startsWith(SpeechToTextFragment::class.java.name) }
        }
        var crash: Throwable? = null
        translating.setUncaughtExceptionHandler { _, e -> crash = e }
        // The screen is destroyed first and only then is the socket closed, so the request ends
        // after the fragment is gone.
        screen.pause().stop().destroy()
        request.close()
        slow.close()
        translating.join(10_000)
        // Passes only if the thread ended within the 10-second join and threw nothing.
        assertTrue(!translating.isAlive && crash == null)
    }

    @Test
    fun historyIsAddedOnTopRestoredDeletedAndKept() {
        openTab()
        translate("一。", "[en] 一。")
        translate("二。", "[en] 二。")
        // The newest translation comes first, both stored and in row 0.
        assertEquals(listOf(Translation("二。", "[en] 二。"), Translation("一。", "[en] 一。")),
            TranslationHistoryUtil.getHistory())
        assertEquals("[en] 二。", row(0).findViewById<TextView>(R.id.tv_right_text).text.toString())

        // The input is cleared first so the next check proves the tapped row filled it.
        root.findViewById<TextView>(R.id.tv_speech_text).text = ""
        row(1).findViewById<View>(R.id.ll_center_content).performClick()
        assertEquals("一。", text(R.id.tv_speech_text))
        assertEquals("[en] 一。", text(R.id.tv_translation_text))

        row(0).findViewById<View>(R.id.ll_right_del).performClick()
        assertEquals(1, history().adapter!!.itemCount)
        assertEquals(listOf(Translation("一。", "[en] 一。")), TranslationHistoryUtil.getHistory())

        // A fresh MainActivity still shows the one remaining row, so deletions and history are
        // kept across screens.
        openTab()
        assertEquals(1, history().adapter!!.itemCount)
        assertEquals("一。", row(0).findViewById<TextView>(R.id.tv_left_text).text.toString())
    }

    @Test
    fun copiesEachTextToTheClipboard() {
        openTab()
        val clipboard = root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With both texts empty, copying does nothing: no toast and an empty clipboard.
        click(R.id.iv_copy_speech_text)
        click(R.id.iv_copy_translation_text)
        assertNull(lastToast())
        assertFalse(clipboard.hasPrimaryClip())

        translate("早上好。", "[en] 早上好。")
        click(R.id.iv_copy_speech_text)
        assertEquals("早上好。", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", lastToast())
        click(R.id.iv_copy_translation_text)
        assertEquals("[en] 早上好。", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun speaksEachTextSegmentBySegmentInItsLanguage() {
        val played = ArrayList<DataSource>()
        // Called for each data source a player is given: records it and reports 100 ms length so
        // each segment ends after 100 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(100, 0) }
        fun url(q: String, tl: String) = DataSource.toDataSource("http://translate.google.cn/translate_tts?ie=UTF-8" +
                "&q=${URLEncoder.encode(q, "UTF-8")}&tl=$tl&ttsspeed=1&total=1&idx=0&client=tw-ob")
        openTab()
        click(R.id.iv_play_speech_text)
        assertEquals(0, played.size)

        pick(R.id.speech_spinner, "英文")
        // body is 30 × "word " plus "end.", 154 characters.
        val body = "word ".repeat(30) + "end."
        root.findViewById<TextView>(R.id.tv_speech_text).text = "Good morning. $body"
        click(R.id.iv_play_speech_text)
        // Only the first segment starts before the looper moves on; "Good morning." plays on its
        // own as a sentence.
        assertEquals(listOf(url("Good morning.", "en")), played)
        playOn()
        // The 154-character body follows in pieces of at most 100: 100 characters, then 54.
        assertEquals(listOf("Good morning.", body.substring(0, 100), body.substring(100)).map { url(it, "en") }, played)

        played.clear()
        pick(R.id.translation_spinner, "法语")
        idleUntil { text(R.id.tv_translation_text).startsWith("[fr]") }
        click(R.id.iv_play_translation_text)
        playOn()
        // This second segment is 160 characters, so it plays as 100 and 60.
        val second = "[fr]  $body"
        assertEquals(listOf("[fr] Good morning.", second.substring(0, 100), second.substring(100))
            .map { url(it, "fr") }, played)
    }
}
