// Stand-in for the kotlin-android-extensions synthetic views of activity_user_header: the ones
// UserHeaderActivity uses.
package kotlinx.android.synthetic.main.activity_user_header

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.ui.view.TitleLayout

val Activity.titlelayout: TitleLayout get() = findViewById(R.id.titlelayout)
val Activity.tv_pick_iamge: TextView get() = findViewById(R.id.tv_pick_iamge)
val Activity.tv_mark: TextView get() = findViewById(R.id.tv_mark)
val Activity.rounded_imageview: ImageView get() = findViewById(R.id.rounded_imageview)
