/*
 * Ties each activity's lifetime to AppManager's list: it is added once super.onCreate has run and
 * removed before super.onDestroy, so after onDestroy it is no longer handed out as current.
 */
package com.nornenix.lib_common.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.nornenix.lib_common.app.AppManager;

/**
 * Registers every screen with AppManager while it exists.
 */
public class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
