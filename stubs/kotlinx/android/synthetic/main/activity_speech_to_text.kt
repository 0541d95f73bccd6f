// Stand-in for the kotlin-android-extensions synthetic views of activity_speech_to_text: the ones
// SpeechToTextFragment uses.
package kotlinx.android.synthetic.main.activity_speech_to_text

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.materialspinner.MaterialSpinner
import com.sytelio.chaozeliu.R

/**
 * Without a fragment view these throw through requireView, where the plugin's lookup gives null;
 * each access also searches anew instead of caching.
 */
val Fragment.speech_spinner: MaterialSpinner get() = requireView().findViewById(R.id.speech_spinner)
val Fragment.translation_spinner: MaterialSpinner get() = requireView().findViewById(R.id.translation_spinner)
val Fragment.tv_speech_text: EditText get() = requireView().findViewById(R.id.tv_speech_text)
val Fragment.tv_translation_text: TextView get() = requireView().findViewById(R.id.tv_translation_text)
val Fragment.tv_translation_history: RecyclerView get() = requireView().findViewById(R.id.tv_translation_history)
val Fragment.iv_copy_speech_text: ImageView get() = requireView().findViewById(R.id.iv_copy_speech_text)
val Fragment.iv_play_speech_text: ImageView get() = requireView().findViewById(R.id.iv_play_speech_text)
val Fragment.iv_copy_translation_text: ImageView get() = requireView().findViewById(R.id.iv_copy_translation_text)
val Fragment.iv_play_translation_text: ImageView get() = requireView().findViewById(R.id.iv_play_translation_text)
val Fragment.iv_start_tran: ImageView get() = requireView().findViewById(R.id.iv_start_tran)
