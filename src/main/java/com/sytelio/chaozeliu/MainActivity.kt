/*
 * Hosts four tab screens in one container and switches between them by hiding every fragment the
 * manager holds and then showing the one for the tapped tab. Each tab's click passes its index to
 * changeTab, which maps the index to one of four lazily created fragments. A fragment is added
 * only the first time it is shown, so later switches only change visibility and the fragment keeps
 * its state. The first tab is selected by a click posted to the main handler.
 */
package com.sytelio.chaozeliu

import com.sytelio.chaozeliu.base.BaseActivity
import com.sytelio.chaozeliu.component.App
import com.sytelio.chaozeliu.ui.fragment.ChineseCharactersFragment
import com.sytelio.chaozeliu.ui.fragment.MineFragment
import com.sytelio.chaozeliu.ui.fragment.ReadPictureFragment
import com.sytelio.chaozeliu.ui.fragment.SpeechToTextFragment
import com.sytelio.chaozeliu.ui.view.ButtomTabView

class MainActivity : BaseActivity() {

    private val readPictureFragment by lazy { ReadPictureFragment() }
    private val speechToTextFragment by lazy { SpeechToTextFragment() }
    private val chineseCharactersFragment by lazy { ChineseCharactersFragment() }
    private val mineFragment by lazy { MineFragment() }

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        //init tab
        val btvTab = findViewById<ButtomTabView>(R.id.btv_tab)
        // The order of these entries sets the tab indices, so it must match the branches in
        // changeTab: the first entry is index 0 and opens readPictureFragment.
        btvTab.setLabInfos(arrayListOf(
                ButtomTabView.TabData("识字", R.mipmap.xuexi_icon, R.mipmap.xuexi_icon),
                ButtomTabView.TabData("翻译", R.mipmap.fanyi_icon, R.mipmap.fanyi_icon),
                ButtomTabView.TabData("字典", R.mipmap.zidian_icon, R.mipmap.zidian_icon),
                ButtomTabView.TabData("我的", R.mipmap.home_tab_home_main, R.mipmap.home_tab_home_main)))
        btvTab.setOnTabClickListener(object : ButtomTabView.OnTabClickListener {
            override fun onTabClicked(index: Int, data: ButtomTabView.TabData) {
                changeTab(index)
            }
        })

        // Posting runs the initial click after initView has returned rather than inside it.
        App.mainHandler.post {
            findViewById<ButtomTabView>(R.id.btv_tab).clickTab(0)
        }
    }

    private fun changeTab(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments
        // On the first switch no fragment has been added yet, so the list is empty and nothing is
        // hidden.
        if (fragments != null && fragments.isNotEmpty()) {
            for (fragment in supportFragmentManager.fragments) {
                ft.hide(fragment)
            }
        }
        // An index outside 0 to 3 matches no branch, so every fragment stays hidden and the
        // container shows nothing.
        when (index) {
            0 -> {
                readPictureFragment.let {
                    // FragmentManager throws if the same fragment instance is added twice, so it
                    // is added only on its first display.
                    if (!it.isAdded) {
                        ft.add(R.id.fl_container, it)
                    }
                    ft.show(it)
                }
            }
            1 -> {
                speechToTextFragment.let {
                    if (!it.isAdded) {
                        ft.add(R.id.fl_container, it)
                    }
                    ft.show(it)
                }
            }
            2 -> {
                chineseCharactersFragment.let {
                    if (!it.isAdded) {
                        ft.add(R.id.fl_container, it)
                    }
                    ft.show(it)
                }
            }
            3 -> {
                mineFragment.let {
                    if (!it.isAdded) {
                        ft.add(R.id.fl_container, it)
                    }
                    ft.show(it)
                }
            }
        }

        // This commits even after the activity has saved its state, so a switch made then may be
        // lost when the activity is restored.
        ft.commitAllowingStateLoss()
    }
}
