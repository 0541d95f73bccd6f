package com.sytelio.chaozeliu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.entry.Translation

/**
 * Taps on the centre content and on the delete area reach the item child click listener.
 */
class TranHistoryAdapter(layoutResId: Int) : BaseQuickAdapter<Translation, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Translation) {
        helper.setText(R.id.tv_left_text, item.left)
        helper.setText(R.id.tv_right_text, item.right)
        helper.addOnClickListener(R.id.ll_center_content, R.id.ll_right_del)
    }
}
