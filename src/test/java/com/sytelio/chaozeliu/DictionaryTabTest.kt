/*
 * Opens MainActivity, switches to the third tab and searches through the fragment's own views.
 * Lookups finish asynchronously, so each test waits until the result text or the expected toast
 * appears before checking the shown fields.
 */
package com.sytelio.chaozeliu

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.sytelio.chaozeliu.net.chineseApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * 字典: ChineseCharactersFragment looks words up through ChineseApi and the stand-in dictionary.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryTabTest {

    private lateinit var main: MainActivity

    @Before
    fun openTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs pending main-looper work, such as the first tab's fragment transaction, before
        // tapping.
        shadowOf(Looper.getMainLooper()).idle()
        // Child 2 is the 字典 tab; MainActivityTest checks that label order.
        main.findViewById<ViewGroup>(R.id.btv_tab).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun search(word: String) {
        main.findViewById<EditText>(R.id.et_word).setText(word)
        main.findViewById<TextView>(R.id.tv_search).performClick()
    }

    private fun result() = main.findViewById<TextView>(R.id.tv_result).text.toString()

    @Test
    fun characterShowsItsFields() {
        search("水")
        idleUntil { result().isNotEmpty() }
        for (field in listOf("汉字：水", "拼音：shuǐ", "部首：水", "笔画：4", "河流。", "无色无味的透明液体。")) {
            assertTrue(result(), result().contains(field))
        }
        // the account key travels with each lookup, so only over HTTPS
        assertTrue(chineseApi.queryZidian("", "水").request().url().isHttps)
    }

    @Test
    fun idiomShowsItsFields() {
        search("画蛇添足")
        idleUntil { result().isNotEmpty() }
        for (field in listOf("拼音：huà shé tiān zú", "画蛇时给蛇添上脚", "出处：《战国策·齐策二》",
                "例子：这句话是画蛇添足", "语法：连动式", "同义词：多此一举", "反义词：画龙点睛、恰到好处")) {
            assertTrue(result(), result().contains(field))
        }
        // request() only builds the HTTP request, so this checks the URL without sending a lookup.
        assertTrue(chineseApi.queryChengyu("", "画蛇添足").request().url().isHttps)
    }

    @Test
    fun emptyFieldAndUnknownWordToast() {
        search("")
        // The empty-text branch toasts at once, so no wait is needed.
        assertEquals("请输入要查询的字或成语", lastToast())

        search("无此成语")
        idleUntil { lastToast() == "查询不到相关信息" }
        // A failed lookup only toasts and leaves the result text untouched.
        assertEquals("", result())
    }
}
