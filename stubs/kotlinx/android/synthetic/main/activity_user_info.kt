// Stand-in for the kotlin-android-extensions synthetic views of activity_user_info: the ones
// UserInfoActivity uses.
package kotlinx.android.synthetic.main.activity_user_info

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.ui.view.TitleLayout

/**
 * Each access runs findViewById again, while the plugin's synthetic properties cache found views
 * per Activity.
 */
val Activity.titlelayout: TitleLayout get() = findViewById(R.id.titlelayout)
val Activity.ll_header: LinearLayout get() = findViewById(R.id.ll_header)
val Activity.ll_nickname: LinearLayout get() = findViewById(R.id.ll_nickname)
val Activity.ll_sign: LinearLayout get() = findViewById(R.id.ll_sign)
val Activity.tv_login_account: TextView get() = findViewById(R.id.tv_login_account)
val Activity.tv_nickname: TextView get() = findViewById(R.id.tv_nickname)
val Activity.tv_sign: TextView get() = findViewById(R.id.tv_sign)
val Activity.rounded_imageview: ImageView get() = findViewById(R.id.rounded_imageview)
