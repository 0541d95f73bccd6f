// Stand-in for the kotlin-android-extensions synthetic views of fragment_read_picture: the one
// ReadPictureFragment uses.
package kotlinx.android.synthetic.main.fragment_read_picture

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sytelio.chaozeliu.R

val Fragment.rv_sort_list: RecyclerView get() = requireView().findViewById(R.id.rv_sort_list)
