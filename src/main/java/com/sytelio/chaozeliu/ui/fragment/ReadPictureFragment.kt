/*
 * Fills a vertical RecyclerView with the entries from SortListHelper.getList() and, when a row is
 * tapped, opens PicListActivity for that row. Both lateinit fields are first set in initView, so
 * initView must run before either field is read.
 */
package com.sytelio.chaozeliu.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseFragment
import com.sytelio.chaozeliu.entry.SortBean
import com.sytelio.chaozeliu.ui.activity.PicListActivity
import com.sytelio.chaozeliu.ui.adapter.SortAdapter
import com.sytelio.chaozeliu.util.SortListHelper
import kotlinx.android.synthetic.main.fragment_read_picture.*

class ReadPictureFragment : BaseFragment() {

    private lateinit var sortList: List<SortBean>
    private lateinit var sortAdapter: SortAdapter


    override fun getLayoutId()= R.layout.fragment_read_picture

    override fun initView() {
        rv_sort_list.layoutManager = LinearLayoutManager(activity)
        sortAdapter = SortAdapter(R.layout.item_sort)
        rv_sort_list.adapter = sortAdapter
        sortList = SortListHelper.getList()
        sortAdapter.setNewData(sortList)

        sortAdapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                activity?.let {
                    // Only the row index is passed, not the SortBean. The let block skips the
                    // launch when the fragment has no host activity.
                    PicListActivity.startMe(it,position)
                }

            }

        })
    }



}
