/*
 * Helpers that set up a TitleLayout: title text, background colour, back button, right-side icon
 * or text. Most of them go through initTitle, and the later calls override its styling.
 */
package com.sytelio.chaozeliu.extension

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.ui.view.TitleLayout

/**
 * Zeroes all padding on the inner wrapper view; throws if that id is missing from the layout.
 */
fun TitleLayout.removeTopPadding() {
    this.findViewById<View>(R.id.ll_title_wraper).setPadding(0,0,0,0)
}

/**
 * The background "#00FFFFFF" has alpha 00, so it is fully transparent, and back finishes the
 * activity.
 */
fun TitleLayout.extInitCommonBgAutoBack(activity: Activity,title:String) {
    initTitle(activity,
        title,
        "#00FFFFFF",
        true)
}

/**
 * Runs initTitle first, then sets a bold white title, black right text and the back icon; the
 * listener is set again here.
 */
fun TitleLayout.extInitWhiteBgAutoBack(activity: Activity,title:String){
    initTitle(activity,
        title,
        "#00FFFFFF",
        true)
    titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    titleTextView.setTextColor(Color.parseColor("#FFFFFF"))
    setRightTextColor(Color.parseColor("#000000"))
    setBackIcon(R.mipmap.title_back)
    setOnBackClickListener(View.OnClickListener { activity.finish() })

}

/**
 * Wraps the Kotlin lambda so the tapped view is passed through to it.
 */
fun TitleLayout.extSetRightBtnInfo(resouceId:Int,onClickListener: ((View)->Unit)) {
    setRightBtnIcon(resouceId)
    setRightBtnClickListener {
        onClickListener.invoke(it)
    }
}

/**
 * Right-side text is drawn in a fixed blue and uses the given listener.
 */
fun TitleLayout.initCommonRightTextView(msg:String,onClickListener: View.OnClickListener) {
    setRightText(msg)
    setRightTextColor(Color.parseColor("#0140C3"))
    setRightTextClickListener(onClickListener)
}

/**
 * Color.parseColor throws IllegalArgumentException on a malformed bg string; when isBack is false,
 * no back listener is set.
 */
fun TitleLayout.initTitle(activity:Activity,title:String,bg:String,isBack:Boolean) {
    setTitleText(title)
    setBackgroundColor(Color.parseColor(bg))
    if (isBack) {
        setOnBackClickListener(View.OnClickListener { activity.finish() })
    }
}
