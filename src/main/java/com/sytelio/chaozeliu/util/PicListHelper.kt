/*
 * Builds the picture lists for a fixed set of categories, chosen by an integer index. Each entry
 * pairs a Chinese label with an image resource ID from R.mipmap and an audio resource ID from
 * R.raw. getList is the only public entry point: it maps the index to one private builder, and
 * that builder fills and returns a new list. Nothing is cached or shared between calls, so each
 * call allocates a fresh list and its entries again. A caller can reorder or trim its copy without
 * affecting later calls.
 */
package com.sytelio.chaozeliu.util

import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.entry.PicBean

/**
 * @description:图片集合帮助类 动物 水果 蔬菜 鸟类  交通工具  天气 电器 文具 办公 衣物 家具 昆虫 鱼类 运动的集合
 */
object PicListHelper {

    /**
     * Returns the entries for one category index, from 0 through 13. The index order matches the
     * category order in the class description above: 0 is animals, 1 is fruit, and so on, ending
     * with 13 for sports. Any other value, such as -1 or 14, gives an empty ArrayList rather than
     * an exception, so callers that index into the result must check its size. For example,
     * getList(3) goes to getNiaoleiList and yields 12 entries, while getList(14) yields 0.
     */
    fun getList(picType: Int): ArrayList<PicBean> {
        // The when branches are the only link between an index and a category. To add a category,
        // add a builder and a new branch here. To keep existing callers' indices stable, put the
        // new branch after 13 rather than shifting the current numbers.
        return when (picType) {
            // Index 0 builds 20 entries.
            0 -> getDongWuList()
            1 -> getShuiGuoList()
            2 -> getShucaiList()
            3 -> getNiaoleiList()
            4 -> getJiaotongList()
            5 -> getTianqiList()
            6 -> getDianqiList()
            7 -> getWenjvList()
            8 -> getBangongList()
            9 -> getYiwuList()
            10 -> getJiajvList()
            11 -> getKunchongList()
            12 -> getYuleiList()
            13 -> getYundongList()
            else -> ArrayList()
        }
    }

    /**
     * Animal entries. Every image uses the a_ mipmap prefix, and every sound uses the matching
     * cn_a_ raw name with the same suffix. The list position of each item is its add order, so
     * inserting a line shifts the positions of every item after it.
     */
    private fun getDongWuList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        // The PicBean arguments are, in order, the displayed label, the image resource and the
        // sound resource. The three must describe the same item, because nothing here checks that
        // they agree.
        list.add(PicBean("大象", R.mipmap.a_daxiang, R.raw.cn_a_daxiang))
        list.add(PicBean("狗", R.mipmap.a_gou, R.raw.cn_a_gou))
        list.add(PicBean("海豚", R.mipmap.a_haitun, R.raw.cn_a_haitun))
        list.add(PicBean("狐狸", R.mipmap.a_huli, R.raw.cn_a_huli))
        list.add(PicBean("狼", R.mipmap.a_lang, R.raw.cn_a_lang))
        list.add(PicBean("老虎", R.mipmap.a_laohu, R.raw.cn_a_laohu))
        list.add(PicBean("鹿", R.mipmap.a_lu, R.raw.cn_a_lu))
        list.add(PicBean("骆驼", R.mipmap.a_luotuo, R.raw.cn_a_luotuo))
        list.add(PicBean("驴", R.mipmap.a_lv, R.raw.cn_a_lv))
        list.add(PicBean("马", R.mipmap.a_ma, R.raw.cn_a_ma))
        list.add(PicBean("猫", R.mipmap.a_mao, R.raw.cn_a_mao))
        list.add(PicBean("牛", R.mipmap.a_niu, R.raw.cn_a_niu))
        list.add(PicBean("青蛙", R.mipmap.a_qingwa, R.raw.cn_a_qingwa))
        list.add(PicBean("狮子", R.mipmap.a_shizi, R.raw.cn_a_shizi))
        list.add(PicBean("鼠", R.mipmap.a_shu, R.raw.cn_a_shu))
        list.add(PicBean("兔子", R.mipmap.a_tuzi, R.raw.cn_a_tuzi))
        list.add(PicBean("熊", R.mipmap.a_xiong, R.raw.cn_a_xiong))
        list.add(PicBean("熊猫", R.mipmap.a_xiongmao, R.raw.cn_a_xiongmao))
        list.add(PicBean("羊", R.mipmap.a_yang, R.raw.cn_a_yang))
        list.add(PicBean("猪", R.mipmap.a_zhu, R.raw.cn_a_zhu))
        return list
    }

    /**
     * Fruit entries, returned as 19 items. Images use the c_ prefix and sounds use cn_c_, each
     * with the same suffix as its image.
     */
    private fun getShuiGuoList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("菠萝", R.mipmap.c_boluo, R.raw.cn_c_boluo))
        list.add(PicBean("草莓", R.mipmap.c_caomei, R.raw.cn_c_caomei))
        list.add(PicBean("橙子", R.mipmap.c_chengzi, R.raw.cn_c_chengzi))
        list.add(PicBean("核桃", R.mipmap.c_hetao, R.raw.cn_c_hetao))
        list.add(PicBean("橘子", R.mipmap.c_juzi, R.raw.cn_c_juzi))
        list.add(PicBean("荔枝", R.mipmap.c_lizhi, R.raw.cn_c_lizhi))
        list.add(PicBean("李子", R.mipmap.c_lizi, R.raw.cn_c_lizi))
        list.add(PicBean("芒果", R.mipmap.c_mangguo, R.raw.cn_c_mangguo))
        list.add(PicBean("猕猴桃", R.mipmap.c_mihoutao, R.raw.cn_c_mihoutao))
        list.add(PicBean("木瓜", R.mipmap.c_mugua, R.raw.cn_c_mugua))
        list.add(PicBean("柠檬", R.mipmap.c_ningmeng, R.raw.cn_c_ningmeng))
        list.add(PicBean("苹果", R.mipmap.c_pingguo, R.raw.cn_c_pingguo))
        list.add(PicBean("葡萄", R.mipmap.c_putao, R.raw.cn_c_putao))
        list.add(PicBean("石榴", R.mipmap.c_shiliu, R.raw.cn_c_shiliu))
        list.add(PicBean("桃子", R.mipmap.c_taozi, R.raw.cn_c_taozi))
        list.add(PicBean("香蕉", R.mipmap.c_xiangjiao, R.raw.cn_c_xiangjiao))
        list.add(PicBean("西瓜", R.mipmap.c_xigua, R.raw.cn_c_xigua))
        list.add(PicBean("椰子", R.mipmap.c_yezi, R.raw.cn_c_yezi))
        list.add(PicBean("樱桃", R.mipmap.c_yingtao, R.raw.cn_c_yingtao))
        return list
    }

    /**
     * Vegetable entries, returned as 16 items. Images are named d_<suffix> and sounds
     * cn_d_<suffix>. A new vegetable needs both resources to exist, or the R references will not
     * resolve at build time.
     */
    private fun getShucaiList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("菠菜", R.mipmap.d_bocai, R.raw.cn_d_bocai))
        list.add(PicBean("葱", R.mipmap.d_cong, R.raw.cn_d_cong))
        list.add(PicBean("大蒜", R.mipmap.d_dasuan, R.raw.cn_d_dasuan))
        list.add(PicBean("黄瓜", R.mipmap.d_huanggua, R.raw.cn_d_huanggua))
        list.add(PicBean("胡萝卜", R.mipmap.d_huluobo, R.raw.cn_d_huluobo))
        list.add(PicBean("姜", R.mipmap.d_jiang, R.raw.cn_d_jiang))
        list.add(PicBean("萝卜", R.mipmap.d_luobo, R.raw.cn_d_luobo))
        list.add(PicBean("南瓜", R.mipmap.d_nangua, R.raw.cn_d_nangua))
        list.add(PicBean("藕", R.mipmap.d_ou, R.raw.cn_d_ou))
        list.add(PicBean("茄子", R.mipmap.d_qiezi, R.raw.cn_d_qiezi))
        list.add(PicBean("芹菜", R.mipmap.d_qincai, R.raw.cn_d_qincai))
        list.add(PicBean("生菜", R.mipmap.d_shengcai, R.raw.cn_d_shengcai))
        list.add(PicBean("豌豆", R.mipmap.d_wandou, R.raw.cn_d_wandou))
        list.add(PicBean("西红柿", R.mipmap.d_xihongshi, R.raw.cn_d_xihongshi))
        list.add(PicBean("洋葱", R.mipmap.d_yangcong, R.raw.cn_d_yangcong))
        list.add(PicBean("玉米", R.mipmap.d_yumi, R.raw.cn_d_yumi))
        return list
    }

    /**
     * Bird entries, returned as 12 items. Images use the f_ prefix and sounds cn_f_. The suffix of
     * each pair must be identical so that picture and audio stay in step.
     */
    private fun getNiaoleiList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("鹅", R.mipmap.f_e, R.raw.cn_f_e))
        list.add(PicBean("鸽子", R.mipmap.f_gezi, R.raw.cn_f_gezi))
        list.add(PicBean("公鸡", R.mipmap.f_gongji, R.raw.cn_f_gongji))
        list.add(PicBean("海鸥", R.mipmap.f_haiou, R.raw.cn_f_haiou))
        list.add(PicBean("孔雀", R.mipmap.f_kongque, R.raw.cn_f_kongque))
        list.add(PicBean("猫头鹰", R.mipmap.f_maotouying, R.raw.cn_f_maotouying))
        // The resource suffix on this line is taken as given. The label is set independently of
        // the resource names, so changing either side means editing this line only.
        list.add(PicBean("乌鸦", R.mipmap.f_niao, R.raw.cn_f_niao))
        list.add(PicBean("企鹅", R.mipmap.f_qie, R.raw.cn_f_qie))
        list.add(PicBean("喜鹊", R.mipmap.f_xique, R.raw.cn_f_xique))
        list.add(PicBean("燕子", R.mipmap.f_yanzi, R.raw.cn_f_yanzi))
        list.add(PicBean("鸭子", R.mipmap.f_yazi, R.raw.cn_f_yazi))
        list.add(PicBean("鹦鹉", R.mipmap.f_yingwu, R.raw.cn_f_yingwu))
        return list
    }

    /**
     * Vehicle entries, returned as 11 items. Images are g_<suffix> and sounds cn_g_<suffix>.
     */
    private fun getJiaotongList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("船", R.mipmap.g_chuan, R.raw.cn_g_chuan))
        list.add(PicBean("电车", R.mipmap.g_dianche, R.raw.cn_g_dianche))
        list.add(PicBean("地铁", R.mipmap.g_ditie, R.raw.cn_g_ditie))
        list.add(PicBean("飞机", R.mipmap.g_feiji, R.raw.cn_g_feiji))
        list.add(PicBean("滑板", R.mipmap.g_huaban, R.raw.cn_g_huaban))
        list.add(PicBean("火车", R.mipmap.g_huoche, R.raw.cn_g_huoche))
        list.add(PicBean("卡车", R.mipmap.g_kache, R.raw.cn_g_kache))
        list.add(PicBean("马车", R.mipmap.g_mache, R.raw.cn_g_mache))
        list.add(PicBean("汽车", R.mipmap.g_qiche, R.raw.cn_g_qiche))
        list.add(PicBean("热气球", R.mipmap.g_reqiqiu, R.raw.cn_g_reqiqiu))
        list.add(PicBean("自行车", R.mipmap.g_zixingche, R.raw.cn_g_zixingche))
        return list
    }

    /**
     * Weather entries, returned as 11 items. Images use h_ and sounds use cn_h_. Single-character
     * labels such as the ones for dew, frost and fog are kept as they stand.
     */
    private fun getTianqiList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("冰雹", R.mipmap.h_bingbao, R.raw.cn_h_bingbao))
        list.add(PicBean("干旱", R.mipmap.h_ganhan, R.raw.cn_h_ganhan))
        list.add(PicBean("露", R.mipmap.h_lu, R.raw.cn_h_lu))
        list.add(PicBean("沙暴", R.mipmap.h_shabao, R.raw.cn_h_shabao))
        list.add(PicBean("闪电", R.mipmap.h_shandian, R.raw.cn_h_shandian))
        list.add(PicBean("霜", R.mipmap.h_shuang, R.raw.cn_h_shuang))
        list.add(PicBean("台风", R.mipmap.h_taifeng, R.raw.cn_h_taifeng))
        list.add(PicBean("雾", R.mipmap.h_wu, R.raw.cn_h_wu))
        list.add(PicBean("雪", R.mipmap.h_xue, R.raw.cn_h_xue))
        list.add(PicBean("雨", R.mipmap.h_yu, R.raw.cn_h_yu))
        list.add(PicBean("云", R.mipmap.h_yun, R.raw.cn_h_yun))
        return list
    }

    /**
     * Appliance entries, returned as 18 items. Here the naming differs from the single-letter
     * categories: images are named i_17_<suffix>, but sounds drop the i and are named
     * cn_17_<suffix>. A maintainer copying the earlier pattern would reference a raw name that
     * does not exist.
     */
    private fun getDianqiList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("冰箱", R.mipmap.i_17_bingxiang, R.raw.cn_17_bingxiang))
        list.add(PicBean("电磁炉", R.mipmap.i_17_diancilu, R.raw.cn_17_diancilu))
        list.add(PicBean("电饭锅", R.mipmap.i_17_dianfanguo, R.raw.cn_17_dianfanguo))
        list.add(PicBean("电扇", R.mipmap.i_17_dianshan, R.raw.cn_17_dianshan))
        list.add(PicBean("电视", R.mipmap.i_17_dianshi, R.raw.cn_17_dianshi))
        list.add(PicBean("豆浆机", R.mipmap.i_17_doujiangji, R.raw.cn_17_doujiangji))
        list.add(PicBean("空调", R.mipmap.i_17_kongtiao, R.raw.cn_17_kongtiao))
        list.add(PicBean("录音机", R.mipmap.i_17_luyinji, R.raw.cn_17_luyinji))
        list.add(PicBean("燃气灶", R.mipmap.i_17_ranqizao, R.raw.cn_17_ranqizao))
        list.add(PicBean("热水器", R.mipmap.i_17_reshuiqi, R.raw.cn_17_reshuiqi))
        list.add(PicBean("台灯", R.mipmap.i_17_taideng, R.raw.cn_17_taideng))
        list.add(PicBean("剃须刀", R.mipmap.i_17_tixudao, R.raw.cn_17_tixudao))
        list.add(PicBean("微波炉", R.mipmap.i_17_weibolu, R.raw.cn_17_weibolu))
        list.add(PicBean("吸尘器", R.mipmap.i_17_xichenqi, R.raw.cn_17_xichenqi))
        list.add(PicBean("洗衣机", R.mipmap.i_17_xiyiji, R.raw.cn_17_xiyiji))
        list.add(PicBean("遥控器", R.mipmap.i_17_yaokongqi, R.raw.cn_17_yaokongqi))
        list.add(PicBean("饮水机", R.mipmap.i_17_yinshuiji, R.raw.cn_17_yinshuiji))
        list.add(PicBean("游戏机", R.mipmap.i_17_youxiji, R.raw.cn_17_youxiji))
        return list
    }

    /**
     * Stationery entries, returned as 14 items. These follow the same split as the appliances:
     * images are i_18_<suffix> and sounds are cn_18_<suffix>.
     */
    private fun getWenjvList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("表", R.mipmap.i_18_biao, R.raw.cn_18_biao))
        list.add(PicBean("笔筒", R.mipmap.i_18_bitong, R.raw.cn_18_bitong))
        list.add(PicBean("彩笔", R.mipmap.i_18_caibi, R.raw.cn_18_caibi))
        list.add(PicBean("刀", R.mipmap.i_18_dao, R.raw.cn_18_dao))
        list.add(PicBean("地球仪", R.mipmap.i_18_diqiuyi, R.raw.cn_18_diqiuyi))
        list.add(PicBean("钢笔", R.mipmap.i_18_gangbi, R.raw.cn_18_gangbi))
        list.add(PicBean("胶水", R.mipmap.i_18_jiaoshui, R.raw.cn_18_jiaoshui))
        list.add(PicBean("计算器", R.mipmap.i_18_jisuanqi, R.raw.cn_18_jisuanqi))
        list.add(PicBean("毛笔", R.mipmap.i_18_maobi, R.raw.cn_18_maobi))
        list.add(PicBean("墨水", R.mipmap.i_18_moshui, R.raw.cn_18_moshui))
        list.add(PicBean("书包", R.mipmap.i_18_shubao, R.raw.cn_18_shubao))
        list.add(PicBean("橡皮", R.mipmap.i_18_xiangpi, R.raw.cn_18_xiangpi))
        list.add(PicBean("圆珠笔", R.mipmap.i_18_yuanzhubi, R.raw.cn_18_yuanzhubi))
        list.add(PicBean("纸篓", R.mipmap.i_18_zhilou, R.raw.cn_18_zhilou))
        return list
    }

    /**
     * Office items, returned as 10 items. Images are i_19_<suffix> and sounds are cn_19_<suffix>,
     * again without the i in the raw name.
     */
    private fun getBangongList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("白纸", R.mipmap.i_19_baizhi, R.raw.cn_19_baizhi))
        list.add(PicBean("插座", R.mipmap.i_19_chazuo, R.raw.cn_19_chazuo))
        list.add(PicBean("传真机", R.mipmap.i_19_chuanzhenji, R.raw.cn_19_chuanzhenji))
        list.add(PicBean("放大镜", R.mipmap.i_19_fangdajing, R.raw.cn_19_fangdajing))
        list.add(PicBean("光盘", R.mipmap.i_19_guangpan, R.raw.cn_19_guangpan))
        list.add(PicBean("键盘", R.mipmap.i_19_jianpan, R.raw.cn_19_jianpan))
        list.add(PicBean("卷尺", R.mipmap.i_19_juanchi, R.raw.cn_19_juanchi))
        list.add(PicBean("鼠标", R.mipmap.i_19_shubiao, R.raw.cn_19_shubiao))
        list.add(PicBean("椅子", R.mipmap.i_19_yizi, R.raw.cn_19_yizi))
        list.add(PicBean("纸袋", R.mipmap.i_19_zhidai, R.raw.cn_19_zhidai))
        return list
    }

    /**
     * Clothing and accessory entries, returned as 15 items. Images are i_21_<suffix> and sounds
     * cn_21_<suffix>. This builder is reached through index 9.
     */
    private fun getYiwuList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("草帽", R.mipmap.i_21_caomao, R.raw.cn_21_caomao))
        list.add(PicBean("戒指", R.mipmap.i_21_jiezhi, R.raw.cn_21_jiezhi))
        list.add(PicBean("口红", R.mipmap.i_21_kouhong, R.raw.cn_21_kouhong))
        list.add(PicBean("领带", R.mipmap.i_21_lingdai, R.raw.cn_21_lingdai))
        list.add(PicBean("毛巾", R.mipmap.i_21_maojin, R.raw.cn_21_maojin))
        list.add(PicBean("皮带", R.mipmap.i_21_pidai, R.raw.cn_21_pidai))
        list.add(PicBean("钱包", R.mipmap.i_21_qianbao, R.raw.cn_21_qianbao))
        list.add(PicBean("手表", R.mipmap.i_21_shoubiao, R.raw.cn_21_shoubiao))
        list.add(PicBean("手套", R.mipmap.i_21_shoutao, R.raw.cn_21_shoutao))
        list.add(PicBean("围巾", R.mipmap.i_21_weijin, R.raw.cn_21_weijin))
        list.add(PicBean("项链", R.mipmap.i_21_xianglian, R.raw.cn_21_xianglian))
        list.add(PicBean("香水", R.mipmap.i_21_xiangshui, R.raw.cn_21_xiangshui))
        list.add(PicBean("鞋子", R.mipmap.i_21_xiezi, R.raw.cn_21_xiezi))
        list.add(PicBean("眼镜", R.mipmap.i_21_yanjing, R.raw.cn_21_yanjing))
        list.add(PicBean("衣服", R.mipmap.i_21_yifu, R.raw.cn_21_yifu))
        return list
    }

    /**
     * Furniture and household entries, returned as 9 items, the smallest list. Images are
     * i_22_<suffix> and sounds cn_22_<suffix>. This builder is reached through index 10.
     */
    private fun getJiajvList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("床", R.mipmap.i_22_chuang, R.raw.cn_22_chuang))
        list.add(PicBean("窗帘", R.mipmap.i_22_chuanglian, R.raw.cn_22_chuanglian))
        list.add(PicBean("灯泡", R.mipmap.i_22_dengpao, R.raw.cn_22_dengpao))
        list.add(PicBean("镜子", R.mipmap.i_22_jingzi, R.raw.cn_22_jingzi))
        list.add(PicBean("沙发", R.mipmap.i_22_shafa, R.raw.cn_22_shafa))
        list.add(PicBean("水龙头", R.mipmap.i_22_shuilongtou, R.raw.cn_22_shuilongtou))
        list.add(PicBean("拖把", R.mipmap.i_22_tuoba, R.raw.cn_22_tuoba))
        list.add(PicBean("休闲椅", R.mipmap.i_22_xiuxianyi, R.raw.cn_22_xiuxianyi))
        list.add(PicBean("鱼缸", R.mipmap.i_22_yugang, R.raw.cn_22_yugang))
        return list
    }

    /**
     * Insect entries, returned as 13 items. Unlike the numbered groups above, the images here have
     * only the i_ prefix, and the sounds keep it as cn_i_<suffix>. As a result, the image names
     * share a prefix with the i_17_ to i_22_ groups while the sound names do not.
     */
    private fun getKunchongList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("苍蝇", R.mipmap.i_cangying, R.raw.cn_i_cangying))
        list.add(PicBean("蝗虫", R.mipmap.i_huangchong, R.raw.cn_i_huangchong))
        list.add(PicBean("蝴蝶", R.mipmap.i_hudie, R.raw.cn_i_hudie))
        list.add(PicBean("甲虫", R.mipmap.i_jiachong, R.raw.cn_i_jiachong))
        list.add(PicBean("蚂蚁", R.mipmap.i_mayi, R.raw.cn_i_mayi))
        list.add(PicBean("蜜蜂", R.mipmap.i_mifeng, R.raw.cn_i_mifeng))
        list.add(PicBean("瓢虫", R.mipmap.i_piaochong, R.raw.cn_i_piaochong))
        list.add(PicBean("蜻蜓", R.mipmap.i_qingting, R.raw.cn_i_qingting))
        list.add(PicBean("螳螂", R.mipmap.i_tanglang, R.raw.cn_i_tanglang))
        list.add(PicBean("蝎子", R.mipmap.i_xiezi, R.raw.cn_i_xiezi))
        list.add(PicBean("蟋蟀", R.mipmap.i_xishuai, R.raw.cn_i_xishuai))
        list.add(PicBean("蟑螂", R.mipmap.i_zhanglang, R.raw.cn_i_zhanglang))
        list.add(PicBean("蜘蛛", R.mipmap.i_zhizhu, R.raw.cn_i_zhizhu))
        return list
    }

    /**
     * Fish and sea-creature entries, returned as 11 items. Images are j_<suffix> and sounds
     * cn_j_<suffix>.
     */
    private fun getYuleiList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("金枪鱼", R.mipmap.j_jinqiangyu, R.raw.cn_j_jinqiangyu))
        list.add(PicBean("金鱼", R.mipmap.j_jinyu, R.raw.cn_j_jinyu))
        list.add(PicBean("鲤鱼", R.mipmap.j_liyu, R.raw.cn_j_liyu))
        list.add(PicBean("龙虾", R.mipmap.j_longxia, R.raw.cn_j_longxia))
        list.add(PicBean("鲶鱼", R.mipmap.j_nianyu, R.raw.cn_j_nianyu))
        list.add(PicBean("螃蟹", R.mipmap.j_pangxie, R.raw.cn_j_pangxie))
        list.add(PicBean("沙丁鱼", R.mipmap.j_shadingyu, R.raw.cn_j_shadingyu))
        list.add(PicBean("鲨鱼", R.mipmap.j_shayu, R.raw.cn_j_shayu))
        list.add(PicBean("鳕鱼", R.mipmap.j_xueyu, R.raw.cn_j_xueyu))
        list.add(PicBean("鱿鱼", R.mipmap.j_youyu, R.raw.cn_j_youyu))
        list.add(PicBean("章鱼", R.mipmap.j_zhangyu, R.raw.cn_j_zhangyu))
        return list
    }

    /**
     * Sports entries, returned as 19 items. Images are k_<suffix> and sounds cn_k_<suffix>. This
     * builder is reached through index 13, the last index getList accepts, so any higher index
     * falls through to the empty list.
     */
    private fun getYundongList(): ArrayList<PicBean> {
        val list = arrayListOf<PicBean>()
        list.add(PicBean("棒球", R.mipmap.k_bangqiu, R.raw.cn_k_bangqiu))
        list.add(PicBean("保龄球", R.mipmap.k_baolingqiu, R.raw.cn_k_baolingqiu))
        list.add(PicBean("冰球", R.mipmap.k_bingqiu, R.raw.cn_k_bingqiu))
        list.add(PicBean("冲浪", R.mipmap.k_chonglang, R.raw.cn_k_chonglang))
        list.add(PicBean("高尔夫球", R.mipmap.k_gaoerfuqiu, R.raw.cn_k_gaoerfuqiu))
        list.add(PicBean("滑冰", R.mipmap.k_huabing, R.raw.cn_k_huabing))
        list.add(PicBean("滑雪", R.mipmap.k_huaxue, R.raw.cn_k_huaxue))
        list.add(PicBean("击剑", R.mipmap.k_jijian, R.raw.cn_k_jijian))
        list.add(PicBean("篮球", R.mipmap.k_lanqiu, R.raw.cn_k_lanqiu))
        list.add(PicBean("排球", R.mipmap.k_paiqiu, R.raw.cn_k_paiqiu))
        list.add(PicBean("跑步", R.mipmap.k_paobu, R.raw.cn_k_paobu))
        list.add(PicBean("乒乓球", R.mipmap.k_pingpangqiu, R.raw.cn_k_pingpangqiu))
        list.add(PicBean("拳击", R.mipmap.k_quanji, R.raw.cn_k_quanji))
        list.add(PicBean("曲棍球", R.mipmap.k_qugunqiu, R.raw.cn_k_qugunqiu))
        list.add(PicBean("体操", R.mipmap.k_ticao, R.raw.cn_k_ticao))
        list.add(PicBean("网球", R.mipmap.k_wangqiu, R.raw.cn_k_wangqiu))
        list.add(PicBean("武术", R.mipmap.k_wushu, R.raw.cn_k_wushu))
        list.add(PicBean("游泳", R.mipmap.k_youyong, R.raw.cn_k_youyong))
        list.add(PicBean("足球", R.mipmap.k_zuqiu, R.raw.cn_k_zuqiu))
        return list
    }
}
