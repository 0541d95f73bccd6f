/*
 * Holds one static, replaceable attachBaseContext hook: registering overwrites any earlier
 * callback, and the field stays null until something registers.
 */
package com.lzy.imagepicker;

import android.content.Context;

/**
 * <p>注入工具，用于注册 attachBaseContext 的替换实现
 * </p>
 */
public class ImagePickerXcInjectUtils {
    public static AttachBaseContext attachBaseContext;

    public static void registerActivity_AttachBaseContext(AttachBaseContext callback) {
        attachBaseContext = callback;
    }

    public interface AttachBaseContext {
        Context attachBaseContext(Context base);
    }
}
