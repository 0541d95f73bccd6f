/*
 * Lets the user enter text, choose a source and a target language from two spinners, translate the
 * text on a background thread, and copy or speak either side. Each result goes to the front of an
 * in-memory history list, which the RecyclerView shows. The list is saved through
 * TranslationHistoryUtil after every add or delete. speechLanguage and translationLanguage hold
 * the codes that the spinners pick, and every translation and playback call reads them.
 */
package com.sytelio.chaozeliu.ui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.soldatra.extension.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaredrummler.materialspinner.MaterialSpinner
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.base.BaseFragment
import com.sytelio.chaozeliu.core.tts.TTSManager
import com.sytelio.chaozeliu.core.translation.TranslateCallBack
import com.sytelio.chaozeliu.core.translation.TranslateGoogle
import com.sytelio.chaozeliu.entry.LanguageItemHelper
import com.sytelio.chaozeliu.entry.Translation
import com.sytelio.chaozeliu.ui.adapter.TranHistoryAdapter
import com.sytelio.chaozeliu.util.APPUtil
import com.sytelio.chaozeliu.util.LogHelper
import com.sytelio.chaozeliu.util.StringHelper
import com.sytelio.chaozeliu.util.TranslationHistoryUtil
import kotlinx.android.synthetic.main.activity_speech_to_text.*

class SpeechToTextFragment : BaseFragment() {

    // Language codes used by the translator and by TTS. They change only in the spinner listeners,
    // so these defaults stay in use until the user makes a selection.
    internal var speechLanguage = "zh"
    internal var translationLanguage = "en"
    private lateinit var historyAdapter: TranHistoryAdapter
    // Changed in place when an entry is deleted and when a result arrives, then saved and followed
    // by notifyDataSetChanged. New results are inserted at index 0, so the newest entry comes
    // first.
    private lateinit var translateHistory: ArrayList<Translation>
    override fun getLayoutId() = R.layout.activity_speech_to_text


    override fun initView() {
        translateHistory = TranslationHistoryUtil.getHistory()

        historyAdapter = TranHistoryAdapter(R.layout.item_translation_history)
        historyAdapter.setNewData(translateHistory)

        historyAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                LogHelper.d("position=" + position)
                when (view.id) {
                    R.id.ll_center_content -> {
                        // Tapping the row body loads the entry's left and right texts back into
                        // the two text fields without translating again.
                        tv_speech_text.setText(translateHistory[position].left)
                        tv_translation_text.setText(translateHistory[position].right)
                    }
                    R.id.ll_right_del -> {
                        // position is used directly as an index into translateHistory, so the
                        // adapter rows and this list must stay in the same order.
                        translateHistory.removeAt(position)
                        TranslationHistoryUtil.saveHistory(translateHistory)
                        historyAdapter.notifyDataSetChanged()
                    }
                }
            }

        })

        tv_translation_history.layoutManager = LinearLayoutManager(activity)
        tv_translation_history.adapter = historyAdapter


        val speechData = ArrayList<String>()
        // Both spinners list the same language items, so a spinner position maps back to
        // getTranslationLanguageList()[position].
        for (item in LanguageItemHelper.getTranslationLanguageList()) {
            speechData.add(item.title)
        }
        speech_spinner.setItems(speechData)
        speech_spinner.setOnItemSelectedListener(object :
            MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(
                view: MaterialSpinner,
                position: Int,
                id: Long,
                item: Any?
            ) {
                LogHelper.d("position=" + position)
                speechLanguage = LanguageItemHelper.getTranslationLanguageList()[position].language
            }
        })


        val translationData = ArrayList<String>()
        for (item in LanguageItemHelper.getTranslationLanguageList()) {
            translationData.add(item.title)
        }
        translation_spinner.setItems(translationData)
        // translationLanguage is not assigned here, so it keeps its initial value unless the
        // listener below runs.
        translation_spinner.setSelectedIndex(1)
        translation_spinner.setOnItemSelectedListener(object :
            MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(
                view: MaterialSpinner,
                position: Int,
                id: Long,
                item: Any?
            ) {
                translationLanguage =
                    LanguageItemHelper.getTranslationLanguageList()[position].language
                // Changing the target language translates any existing text again right away.
                // Changing the source language only stores the new code.
                if (StringHelper.isNotEmpty(tv_speech_text.text.toString())) {
                    startTranslation()
                }
            }
        })




        iv_copy_speech_text.setOnClickListener {
            if (tv_speech_text.text.toString().isNotEmpty()) {
                APPUtil.copy(activity!!, tv_speech_text.text.toString())
                showToast("复制成功")
            }

        }

        iv_play_speech_text.setOnClickListener {
            if (tv_speech_text.text.toString().isNotEmpty()) {
                TTSManager.getInstance().stopTTS()
                // Speaks the text with speechLanguage, the code picked in the source spinner. The
                // translation button uses translationLanguage instead.
                TTSManager.getInstance().startTTS(tv_speech_text.text.toString(), speechLanguage)
            }
        }


        iv_copy_translation_text.setOnClickListener {
            if (tv_translation_text.text.toString().isNotEmpty()) {
                APPUtil.copy(activity!!, tv_translation_text.text.toString())
                showToast("复制成功")
            }
        }

        iv_play_translation_text.setOnClickListener {
            if (tv_translation_text.text.toString().isNotEmpty()) {
                TTSManager.getInstance().stopTTS()
                TTSManager.getInstance()
                    .startTTS(tv_translation_text.text.toString(), translationLanguage)
            }
        }
        iv_start_tran.setOnClickListener {
            // The keyboard is hidden before the empty check, so it closes even when only the toast
            // appears.
            hideInputKeyboard(tv_speech_text)
            when {
                tv_speech_text.text.toString().isEmpty()  -> {
                    Toast.makeText(activity,"请输入有效内容",Toast.LENGTH_SHORT).show()
                }
                else -> {
                    startTranslation()
                }
            }

        }


    }


    private fun startTranslation(){
        // The translation request runs off the main thread. Its callback can arrive on another
        // thread, so every view and list update is posted back with runOnUiThread.
        Thread{
            TranslateGoogle.startTranslate(speechLanguage,
                translationLanguage,
                tv_speech_text.text.toString(),
                object : TranslateCallBack {
                    // status is not checked, so whatever result arrives is shown and stored.
                    // question becomes the left side of the new history entry.
                    override fun translateResult(status: Int, question: String, result: String) {
                        // When the fragment has no activity, the result is dropped and neither the
                        // view nor the history is updated.
                        activity?.runOnUiThread {
                            tv_translation_text.text = result
                            translateHistory.add(0, Translation(question, result))
                            TranslationHistoryUtil.saveHistory(translateHistory)
                            historyAdapter.notifyDataSetChanged()
                        }

                    }
                }
            )
        }.start()
    }




    private fun hideInputKeyboard(view: View) {
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard with no extra conditions. The window token comes
        // from the view passed in, which is the input field here.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
