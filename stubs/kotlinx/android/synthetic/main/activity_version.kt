// Stand-in for the kotlin-android-extensions synthetic views of activity_version: the one
// VersionActivity uses.
package kotlinx.android.synthetic.main.activity_version

import android.app.Activity
import com.sytelio.chaozeliu.R
import com.sytelio.chaozeliu.ui.view.TitleLayout

val Activity.titlelayout: TitleLayout get() = findViewById(R.id.titlelayout)
