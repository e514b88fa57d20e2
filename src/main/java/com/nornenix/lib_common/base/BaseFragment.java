package com.nornenix.lib_common.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's tab screens.
 */
public class BaseFragment extends Fragment {
}
