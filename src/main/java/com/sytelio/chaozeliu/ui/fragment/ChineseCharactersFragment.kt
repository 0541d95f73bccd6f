/*
 * On a search tap, empty text only toasts, one character is queried through queryZidian and longer
 * text through queryChengyu, both queued with Retrofit's enqueue. Each callback either formats the
 * result fields or picks a message and passes both to showResult, which on the UI thread fills
 * tv_result or toasts the message.
 */
package com.sytelio.chaozeliu.ui.fragment

import android.widget.EditText
import android.widget.TextView
import com.soldatra.extension.showToast
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseFragment
import com.sytelio.chaozeliu.net.chineseApi
import com.sytelio.chaozeliu.net.extCreateErrorString
import com.sytelio.chaozeliu.net.model.ChengYuResp
import com.sytelio.chaozeliu.net.model.ZiDianResp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 字典：一个字查汉字，多个字查成语
 */
class ChineseCharactersFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_chinese_characters

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val word = requireView().findViewById<EditText>(R.id.et_word).text.toString()
            val key = getString(R.string.juhe_key)
            when {
                word.isEmpty() -> showToast("请输入要查询的字或成语")
                // length counts UTF-16 units, so a single character outside the basic plane
                // (length 2) is sent to the idiom lookup.
                word.length == 1 -> chineseApi.queryZidian(key, word).enqueue(object : Callback<ZiDianResp> {
                    override fun onResponse(call: Call<ZiDianResp>, response: Response<ZiDianResp>) {
                        // A missing body toasts the HTTP status message and ends onResponse early.
                        val resp = response.body() ?: return showResult(null, response.message())
                        // Any error_code other than 0 leaves text null, so the server's reason is
                        // toasted instead.
                        showResult(if (resp.error_code == 0) resp.result.run {
                            "汉字：$zi\n拼音：$pinyin\n部首：$bushou\n笔画：$bihua\n" +
                                    "简解：${jijie.joinToString("\n")}\n详解：${xiangjie.joinToString("\n")}"
                        } else null, resp.reason)
                    }

                    override fun onFailure(call: Call<ZiDianResp>, t: Throwable) = showResult(null, t.extCreateErrorString())
                })
                else -> chineseApi.queryChengyu(key, word).enqueue(object : Callback<ChengYuResp> {
                    override fun onResponse(call: Call<ChengYuResp>, response: Response<ChengYuResp>) {
                        val resp = response.body() ?: return showResult(null, response.message())
                        // tongyi may be null and then prints nothing after its label; fanyi
                        // entries join with 、, so [画龙点睛, 恰到好处] gives 画龙点睛、恰到好处.
                        showResult(if (resp.error_code == 0) resp.result.run {
                            "拼音：$pinyin\n解释：$chengyujs\n出处：$from_\n例子：$example\n语法：$yufa\n" +
                                    "同义词：${tongyi?.joinToString("、") ?: ""}\n反义词：${fanyi.joinToString("、")}"
                        } else null, resp.reason)
                    }

                    override fun onFailure(call: Call<ChengYuResp>, t: Throwable) = showResult(null, t.extCreateErrorString())
                })
            }
        }
    }

    /**
     * The callback may come on a background thread, so views are touched on the UI thread.
     */
    private fun showResult(text: String?, error: String) {
        // If the fragment is no longer attached, activity is null and nothing is shown.
        activity?.runOnUiThread {
            if (text == null) {
                showToast(error)
            } else {
                requireView().findViewById<TextView>(R.id.tv_result).text = text
            }
        }
    }
}
