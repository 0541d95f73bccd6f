/*
 * Opens MainActivity's 识字 category list, taps a row and checks the card screen it starts, then
 * checks browsing with the previous and next arrows and playing the shown card's sound. Expected
 * names, pictures and sound resources come from PicListHelper.getList with the same index as the
 * tapped row, so each test checks the screen against that list rather than against fixed card
 * texts. Both tests open category 3, the only index whose row checks in openCategory hold.
 */
package com.sytelio.chaozeliu

import android.graphics.Typeface
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytelio.chaozeliu.ui.activity.PicListActivity
import com.sytelio.chaozeliu.util.PicListHelper
import com.sytelio.chaozeliu.util.SoundPoolUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * 识字: categories → PicListActivity, browsing the cards and playing their sounds.
 */
@RunWith(RobolectricTestRunner::class)
class PictureCardsTest {

    /** Opens the n-th category from MainActivity's 识字 tab, as a tap on its row does. */
    private fun openCategory(n: Int): PicListActivity {
        // Idling lets the category list lay out, so the row's view holder exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = main.findViewById<RecyclerView>(R.id.rv_sort_list).findViewHolderForAdapterPosition(n)!!.itemView
        // These checks hold only for n = 3, the 鸟类 row and its icon; any other index fails here.
        assertEquals("鸟类", row.findViewById<TextView>(R.id.tv_sort_name).text.toString())
        assertEquals(R.mipmap.f_niao_icon,
            shadowOf(row.findViewById<ImageView>(R.id.iv_sort_pic).drawable).createdFromResId)
        row.performClick()
        // The intent the row tap started is reused to build PicListActivity, carrying whatever
        // category extra the row put in.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PicListActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PicListActivity::class.java, intent).setup().get()
    }

    private fun PicListActivity.shownName() = findViewById<TextView>(R.id.tv_pic_name).text.toString()

    private fun PicListActivity.shownPicture() =
        shadowOf(findViewById<ImageView>(R.id.iv_pic_img).drawable).createdFromResId

    @Test
    fun categoryOpensItsCardsAndArrowsWrapAround() {
        val activity = openCategory(3)
        val cards = PicListHelper.getList(3)
        assertEquals(cards[0].picName, activity.shownName())
        assertEquals(cards[0].picRes, activity.shownPicture())
        // The card name must use a typeface other than the default.
        assertNotEquals(Typeface.DEFAULT, activity.findViewById<TextView>(R.id.tv_pic_name).typeface)

        activity.findViewById<ImageView>(R.id.iv_xiayizhang).performClick()
        assertEquals(cards[1].picName, activity.shownName())
        // From card 1, two taps back reach card 0 and then the last card, so going back from the
        // first wraps around.
        activity.findViewById<ImageView>(R.id.iv_shangyizhang).performClick()
        activity.findViewById<ImageView>(R.id.iv_shangyizhang).performClick()
        assertEquals(cards.last().picName, activity.shownName())
        assertEquals(cards.last().picRes, activity.shownPicture())
        // Going forward from the last card wraps to the first.
        activity.findViewById<ImageView>(R.id.iv_xiayizhang).performClick()
        assertEquals(cards[0].picName, activity.shownName())
    }

    @Test
    fun playSoundPlaysTheShownCard() {
        val activity = openCategory(3)
        val cards = PicListHelper.getList(3)
        // Moving to card 1 first tells its sound apart from card 0's.
        activity.findViewById<ImageView>(R.id.iv_xiayizhang).performClick()
        activity.findViewById<ImageView>(R.id.iv_play_sound).performClick()

        val pool = shadowOf(SoundPoolUtils.soundPool)
        // Nothing plays before loading finishes; the play is expected to wait for the load
        // callback.
        assertFalse(pool.wasResourcePlayed(cards[1].picRaw))
        // Reporting the load as done is what triggers the play, and only for the shown card.
        pool.notifyResourceLoaded(cards[1].picRaw, true)
        assertTrue(pool.wasResourcePlayed(cards[1].picRaw))
        assertFalse(pool.wasResourcePlayed(cards[0].picRaw))
    }
}
