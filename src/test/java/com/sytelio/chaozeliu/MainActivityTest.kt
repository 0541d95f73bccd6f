/*
 * Starts MainActivity and checks the bottom tabs, the first tab's fragment and its sort list, then
 * taps the third tab and checks which fragments exist and which are visible.
 */
package com.sytelio.chaozeliu

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytelio.chaozeliu.ui.fragment.ChineseCharactersFragment
import com.sytelio.chaozeliu.ui.fragment.ReadPictureFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: MainActivity (with App from the manifest) opens on 识字 and switches tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun opensOnReadPictureTabAndSwitchesTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the first fragment transaction run before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<ViewGroup>(R.id.btv_tab)
        assertEquals(listOf("识字", "翻译", "字典", "我的"),
            (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        // Only the first tab's fragment exists at start; the others are created on their first
        // tap.
        val first = activity.supportFragmentManager.fragments.single()
        assertEquals(ReadPictureFragment::class.java, first.javaClass)
        val sorts = activity.findViewById<RecyclerView>(R.id.rv_sort_list)
        assertEquals(14, sorts.adapter!!.itemCount)
        assertEquals("动物", sorts.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_sort_name).text.toString())

        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.supportFragmentManager.fragments.filter { it.isVisible }
        assertEquals(listOf(ChineseCharactersFragment::class.java), shown.map { it.javaClass })
        // Two fragments: the first is kept but hidden rather than replaced, and the second and
        // fourth tabs have not been opened.
        assertEquals(2, activity.supportFragmentManager.fragments.size)
    }
}
