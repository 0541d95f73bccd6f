/*
 * Builds the fixed list of category entries, each a SortBean pairing a label with a mipmap icon
 * resource. Nothing is cached: every getList call builds a new list, so a caller can change its
 * copy without affecting others.
 */
package com.sytelio.chaozeliu.util

import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.entry.SortBean

object  SortListHelper {

    /**
     * The order of the adds is the order callers receive. Any code that picks a category by
     * position depends on this order of fourteen entries.
     */
    fun getList(): ArrayList<SortBean> {
        var list = ArrayList<SortBean>()
        list.add(SortBean("动物",R.mipmap.a_mao_icon))
        list.add(SortBean("水果",R.mipmap.c_mangguo_icon))
        list.add(SortBean("蔬菜",R.mipmap.d_nangua_icon))
        list.add(SortBean("鸟类",R.mipmap.f_niao_icon))
        list.add(SortBean("交通",R.mipmap.g_reqiqiu_icon))
        list.add(SortBean("天气",R.mipmap.h_shandian_icon))
        list.add(SortBean("电器",R.mipmap.i_17_bingxiang_icon))
        list.add(SortBean("文具",R.mipmap.i_18_shubao_icon))
        list.add(SortBean("数码",R.mipmap.i_19_shubiao_icon))

        list.add(SortBean("衣服",R.mipmap.i_21_yifu_icon))
        list.add(SortBean("家具",R.mipmap.i_22_chuang_icon))
        list.add(SortBean("昆虫",R.mipmap.i_mifeng_icon))
        list.add(SortBean("鱼类",R.mipmap.j_jinyu_icon))
        list.add(SortBean("运动",R.mipmap.k_paobu_icon))
        return list
    }

}
