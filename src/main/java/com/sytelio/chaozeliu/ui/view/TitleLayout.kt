/*
 * Inflates layout_title into itself and looks up its four views once in init; every setter
 * forwards to one of them, so callers never search the layout. Only titleTextView is exposed
 * directly.
 */
package com.sytelio.chaozeliu.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sytelio.chaozeliu.R

/**
 * Title bar: back icon, title, right text and an optional right icon (hidden until one is set).
 */
class TitleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val titleTextView: TextView
    private val backImageView: ImageView
    private val rightTextView: TextView
    private val rightImageView: ImageView

    init {
        // With this as root the layout is attached as children, which lets the lookups below find
        // its ids.
        LayoutInflater.from(context).inflate(R.layout.layout_title, this)
        // Lookups must follow the inflate; a missing id would fail these non-null properties at
        // construction.
        titleTextView = findViewById(R.id.tv_title)
        backImageView = findViewById(R.id.iv_title_back)
        rightTextView = findViewById(R.id.tv_title_right)
        rightImageView = findViewById(R.id.iv_title_right)
    }

    fun setTitleText(title: String) {
        titleTextView.text = title
    }

    fun setOnBackClickListener(listener: View.OnClickListener) {
        backImageView.setOnClickListener(listener)
    }

    fun setBackIcon(resId: Int) {
        backImageView.setImageResource(resId)
    }

    fun setRightText(text: String) {
        rightTextView.text = text
    }

    fun setRightTextColor(color: Int) {
        rightTextView.setTextColor(color)
    }

    fun setRightTextClickListener(listener: View.OnClickListener) {
        rightTextView.setOnClickListener(listener)
    }

    /**
     * No method hides the icon again once one has been set.
     */
    fun setRightBtnIcon(resId: Int) {
        rightImageView.setImageResource(resId)
        rightImageView.visibility = View.VISIBLE
    }

    fun setRightBtnClickListener(listener: View.OnClickListener) {
        rightImageView.setOnClickListener(listener)
    }
}
