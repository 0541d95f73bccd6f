/*
 * Builds one equal-width TextView per TabData and keeps tabs and the child views in the same
 * order, so index i names both. setLabInfos rebuilds them all unselected; clickTab selects one,
 * restyles every tab through showTab and then tells the listener.
 */
package com.sytelio.chaozeliu.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Bottom tab bar: one TextView per tab, icon above the label.
 */
class ButtomTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    data class TabData(val label: String, val normalIcon: Int, val selectedIcon: Int)

    interface OnTabClickListener {
        fun onTabClicked(index: Int, data: TabData)
    }

    private val tabs = ArrayList<TabData>()
    private var onTabClickListener: OnTabClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Old children and data are dropped first so indexes stay aligned; no tab is selected until
     * clickTab runs.
     */
    fun setLabInfos(infos: ArrayList<TabData>) {
        removeAllViews()
        tabs.clear()
        tabs.addAll(infos)
        for ((index, data) in infos.withIndex()) {
            val tab = TextView(context).apply {
                text = data.label
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setPadding(0, 6, 0, 6)
                setOnClickListener { clickTab(index) }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            // Must follow addView, since showTab reads getChildAt(index) and tabs[index].
            showTab(index, false)
        }
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        onTabClickListener = listener
    }

    /**
     * index must be below the tab count, or tabs[index] throws after the restyling loop; the
     * listener also fires when code calls this.
     */
    fun clickTab(index: Int) {
        for (i in tabs.indices) {
            showTab(i, i == index)
        }
        onTabClickListener?.onTabClicked(index, tabs[index])
    }

    private fun showTab(index: Int, selected: Boolean) {
        (getChildAt(index) as TextView).apply {
            isSelected = selected
            setTextColor(if (selected) Color.parseColor("#0140C3") else Color.parseColor("#999999"))
            val data = tabs[index]
            setCompoundDrawablesWithIntrinsicBounds(0, if (selected) data.selectedIcon else data.normalIcon, 0, 0)
        }
    }
}
