/*
 * Fragment extensions that build an explicit Intent from the host activity to a target Activity
 * class, optionally copy a Bundle's extras into it, then start it directly or for a result.
 */
package com.soldatra.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

fun Fragment.extStartActivity(activity: Class<out Activity>){
    // this.activity is the fragment's host, while the parameter named activity is the target
    // class.
    startActivity(Intent(this.activity,activity))
}

fun Fragment.extStartActivityForResult(activity: Class<out Activity>,bundle:Bundle,requestCode: Int){
    val intent = Intent(this.activity, activity)
    intent.putExtras(bundle)
    startActivityForResult(intent,requestCode)
}

fun Fragment.extStartActivityForResult(activity: Class<out Activity>,requestCode:Int){
    startActivityForResult(Intent(this.activity,activity),requestCode)
}

fun Fragment.extStartActivity(activity: Class<out Activity>,bundle:Bundle){
    val intent = Intent(this.activity, activity)
    intent.putExtras(bundle)
    startActivity(intent)
}
