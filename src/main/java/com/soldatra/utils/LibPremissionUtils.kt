/*
 * Requests runtime storage or camera permissions through AndPermission from a Fragment or
 * Activity. When the permissions are granted, it runs the caller's success callback. When they are
 * denied, it shows a short toast. On denial, storage requests also run any failure callbacks
 * passed in, while camera requests take none. The Fragment storage overload asks for write access
 * only, and the Activity overload asks for both write and read.
 */
package com.soldatra.utils

import android.Manifest
import android.app.Activity
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.sytelio.chaozeliu.component.App
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

object LibPremissionUtils {
    fun needStore(fragment: Fragment, success: PermissonSuccess, vararg failure: PermissonFailure) {
        // The builder chain requests nothing until start() is called at its end.
        AndPermission.with(fragment)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(Action<List<String>> {
                    // The granted permission list passed to the action is ignored; only the
                    // callback runs.
                    success.hasSuccess()
                })
                .onDenied(Action<List<String>> {
                    // On denial a toast shows and the failure callbacks run; success is not called.
                    Toast.makeText(App.application,"权限不足",Toast.LENGTH_SHORT).show()
                    // Failure is vararg, so with zero callbacks a denial only shows the toast;
                    // otherwise they run in the order they were passed.
                    failure.forEach { it.failure() }
                })
                .start()

    }
    fun needStore(activity: Activity, success: PermissonSuccess, vararg failure: PermissonFailure) {
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(Action<List<String>> {
                    success.hasSuccess()
                })
                .onDenied(Action<List<String>> {
                    Toast.makeText(App.application,"权限不足",Toast.LENGTH_SHORT).show()
                    failure.forEach { it.failure() }
                })
                .start()
    }

    fun needCamera(activity: Activity, success: PermissonSuccess){
        AndPermission.with(activity)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(Action<List<String>> {
                    success.hasSuccess()
                })
                .onDenied(Action<List<String>> {
                    // A denied camera request only shows the toast, so the caller is never
                    // notified of it.
                    Toast.makeText(App.application,"权限不足",Toast.LENGTH_SHORT).show()
                })
                .start()
    }

    fun needCamera(fragment: Fragment, success: PermissonSuccess){
        AndPermission.with(fragment)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(Action<List<String>> {
                    success.hasSuccess()
                })
                .onDenied(Action<List<String>> {
                    Toast.makeText(App.application,"权限不足",Toast.LENGTH_SHORT).show()
                })
                .start()
    }
}
