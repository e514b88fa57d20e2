/*
 * Drives the card panel on the cards tab through a short drag, a long drag, the right button and a
 * tap. It checks the top card's name after each step and, for the tap, the extras of the started
 * activity.
 */
package com.nornenix.tantan;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornenix.tantan.ui.activity.KaijiangActivity;
import com.nornenix.tantan.ui.activity.MainActivity;

import org.junit.Test;

public class CardsTest extends AppTestBase {
    @Test
    public void swipeOrButtonBringsNextCardAndTapOpensItsDraws() throws Exception {
        MainActivity activity = launch(R.id.main_tab_cards);
        assertEquals("大乐透", topName(activity));
        final View card = topCard(activity);
        // Waits until both image views of the top card have a drawable before any gesture.
        waitFor(() -> ((ImageView) card.findViewById(R.id.img_iv)).getDrawable() != null
                && ((ImageView) card.findViewById(R.id.cpImg_iv)).getDrawable() != null);
        // -30 pixels is meant to pass the tap slop but stay short of the swipe threshold, so the
        // card springs back.
        drag(activity, -30);
        assertEquals("大乐透", topName(activity));
        assertEquals(0f, card.getTranslationX(), 0);
        // -300 pixels passes the threshold, bringing up the next lottery in order.
        drag(activity, -300);
        assertEquals("福彩3D", topName(activity));
        activity.findViewById(R.id.card_right_btn).performClick();
        assertEquals("排列3", topName(activity));
        // A zero drag is a tap, which opens the draws of the current card.
        drag(activity, 0);
        KaijiangActivity draws = next(activity);
        assertEquals("pl3", draws.getIntent().getStringExtra(KaijiangActivity.EXTRA_SIMPLE_ID));
        assertEquals("排列3", draws.getIntent().getStringExtra(KaijiangActivity.EXTRA_NAME));
        assertEquals("pls", draws.getIntent().getStringExtra(KaijiangActivity.EXTRA_KJ_DETAIL_ID));
    }

    static View topCard(MainActivity activity) {
        // Index 1 is the top card: the next card sits at 0, both inserted before the panel's last
        // child.
        return ((ViewGroup) activity.findViewById(R.id.image_slide_panel)).getChildAt(1);
    }

    static String topName(MainActivity activity) {
        return ((TextView) topCard(activity).findViewById(R.id.cpName_tv)).getText().toString();
    }

    /** Drags the top card dx pixels sideways; 0 is a tap. */
    static void drag(MainActivity activity, float dx) {
        View card = topCard(activity);
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 300 + dx, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300 + dx, 300, 0));
    }
}
