/*
 * Sets a TextView's text; a null text shows as empty.
 */
package com.nornenix.lib_common.utils;

import android.widget.TextView;

public class ViewUtil {
    public static void showTextNormal(TextView textView, String text) {
        textView.setText(text);
    }
}
