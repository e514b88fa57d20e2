/*
 * Hosts the three tab fragments in main_content. onCreate wires every id in TAB_IDS to onClick,
 * then calls onClick for the cards tab, so the first tab is chosen at start by the same path as a
 * real tap.
 */
package com.nornenix.tantan.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.tantan.R;
import com.nornenix.tantan.ui.fragment.MainMyFragment;
import com.nornenix.tantan.ui.fragment.MainXinwenFragment;
import com.nornenix.tantan.ui.fragment.TTFragment;

/**
 * The start: three tabs, cards, news and my, switched from the bottom bar.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static final int[] TAB_IDS = {R.id.main_tab_cards, R.id.main_tab_news, R.id.main_tab_my};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        onClick(findViewById(R.id.main_tab_cards));
    }

    @Override
    public void onClick(View tab) {
        for (int id : TAB_IDS) {
            // Marks only the tapped tab as selected and clears the other two.
            findViewById(id).setSelected(id == tab.getId());
        }
        Fragment fragment;
        switch (tab.getId()) {
            case R.id.main_tab_cards:
                fragment = new TTFragment();
                break;
            case R.id.main_tab_news:
                fragment = new MainXinwenFragment();
                break;
            default:
                // Only the three TAB_IDS are wired here, so this branch is main_tab_my.
                fragment = new MainMyFragment();
                break;
        }
        // Each tap builds a new fragment and replaces the old one, even on the tab already shown,
        // so a tab's state is not kept.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
