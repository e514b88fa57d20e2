/*
 * Shows text as a short-duration toast in one call.
 */
package com.nornenix.lib_common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void toastShowShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
