/*
 * Binds each SortBean into the item layout, its name into tv_sort_name and its drawable resource
 * into iv_sort_pic, so that layout needs both ids.
 */
package com.sytelio.chaozeliu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.entry.SortBean

class SortAdapter(layoutResId: Int) : BaseQuickAdapter<SortBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: SortBean) {
        helper.setText(R.id.tv_sort_name, item.sortName)
        helper.setImageResource(R.id.iv_sort_pic, item.sortPic)
    }
}
