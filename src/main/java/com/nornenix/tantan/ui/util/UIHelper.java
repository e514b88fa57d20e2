/*
 * Opens KaijiangActivity for one lottery from the newest registered activity, passing the
 * lottery's code, name and draw-detail id under KaijiangActivity's extra keys.
 */
package com.nornenix.tantan.ui.util;

import android.app.Activity;
import android.content.Intent;

import com.nornenix.lib_common.app.AppManager;
import com.nornenix.tantan.ui.activity.KaijiangActivity;

public class UIHelper {

    /**
     * Opens the draw results of one lottery, from the current activity.
     */
    public static void showKaiJiangActivity(String simpleId, String name, String kjDetailId) {
        // Null when no activity is registered, and then the next line throws.
        Activity activity = AppManager.getInstance().currentActivity();
        activity.startActivity(new Intent(activity, KaijiangActivity.class)
                .putExtra(KaijiangActivity.EXTRA_SIMPLE_ID, simpleId)
                .putExtra(KaijiangActivity.EXTRA_NAME, name)
                .putExtra(KaijiangActivity.EXTRA_KJ_DETAIL_ID, kjDetailId));
    }
}
