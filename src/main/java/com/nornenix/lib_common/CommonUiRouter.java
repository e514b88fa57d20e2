/*
 * Starts screens without the caller holding a Context: the browser launches from whichever
 * activity AppManager holds as newest, while sharing uses the Context it is given.
 */
package com.nornenix.lib_common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.nornenix.lib_common.app.AppManager;
import com.nornenix.lib_common.ui.CommonBrowserActivity;

public class CommonUiRouter {

    /**
     * Opens url in the in-app browser, from the current activity.
     */
    public static void showCommonBrowserActivity(String url, String title) {
        // Null when no activity is registered, and then the next line throws.
        Activity activity = AppManager.getInstance().currentActivity();
        activity.startActivity(new Intent(activity, CommonBrowserActivity.class)
                .putExtra(CommonBrowserActivity.EXTRA_URL, url)
                .putExtra(CommonBrowserActivity.EXTRA_TITLE, title));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // createChooser always shows the app picker, even when the user has set a default share
        // target.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
