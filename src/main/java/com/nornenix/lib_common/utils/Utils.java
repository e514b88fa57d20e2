/*
 * Converts dp to pixels by screen density; for example, 16dp at density 2 gives 32 pixels.
 */
package com.nornenix.lib_common.utils;

import android.content.Context;

public class Utils {
    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
