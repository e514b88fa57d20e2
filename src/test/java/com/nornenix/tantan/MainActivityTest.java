/*
 * Clicks each bottom-bar entry in turn. Each click must put a visible fragment of the matching
 * class into main_content and mark that entry selected.
 */
package com.nornenix.tantan;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.nornenix.tantan.ui.activity.MainActivity;
import com.nornenix.tantan.ui.fragment.MainMyFragment;
import com.nornenix.tantan.ui.fragment.MainXinwenFragment;
import com.nornenix.tantan.ui.fragment.TTFragment;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {
    @Test
    public void eachBottomBarEntryShowsItsTab() {
        MainActivity activity = launch(R.id.main_tab_cards);
        assertTab(activity, R.id.main_tab_cards, TTFragment.class);
        assertTab(activity, R.id.main_tab_news, MainXinwenFragment.class);
        assertTab(activity, R.id.main_tab_my, MainMyFragment.class);
    }

    private static void assertTab(MainActivity activity, int tabId, Class<?> type) {
        click(activity, tabId);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // isInstance is false for null, so when no fragment is found the && stops before isVisible
        // is called and the assert fails instead of throwing.
        assertTrue(type.isInstance(shown) && shown.isVisible() && activity.findViewById(tabId).isSelected());
    }
}
