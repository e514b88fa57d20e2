/*
 * Drives the draw-results screen end to end. openDraws launches MainActivity on the cards tab,
 * clicks the right button cardIndex times and calls CardsTest.drag to start a KaijiangActivity,
 * then waits until either its status view shows or the list has a first row. The tests then read
 * that row's issue, time and ball views, or tap it through openRow, which reads the title and last
 * loaded WebView url of the activity the tap started. The data comes from the server field held by
 * the base class, and stopping that server exercises the empty-state path.
 */
package com.nornenix.tantan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.nornenix.tantan.ui.activity.KaijiangActivity;
import com.nornenix.tantan.ui.activity.MainActivity;

import org.junit.Test;

public class KaijiangTest extends AppTestBase {
    @Test
    public void ssqDrawsShowBallsAndRowOpensDetailPage() throws Exception {
        // Card 6 is the game whose row shows seven balls: the last red one is at index 5 and the
        // single blue one at index 6.
        View row = firstRow(openDraws(6));
        assertEquals("第2026145期 2026-12-14 21:15", text(row, R.id.kaijiangItem_expect_tv) + " " + text(row, R.id.kaijiangItem_date_tv));
        ViewGroup balls = row.findViewById(R.id.kaijiangItem_code_ll);
        assertEquals(7, balls.getChildCount());
        assertEquals("31", ((TextView) balls.getChildAt(5)).getText().toString());
        assertEquals(R.drawable.small_circle_red, shadowOf(balls.getChildAt(5).getBackground()).getCreatedFromResId());
        assertEquals("13", ((TextView) balls.getChildAt(6)).getText().toString());
        assertEquals(R.drawable.small_circle_blue, shadowOf(balls.getChildAt(6).getBackground()).getCreatedFromResId());
        // The detail url takes the issue without its first two digits, so 2026145 becomes 26145;
        // the next test shows a game that keeps the whole issue.
        assertEquals("双色球开奖详情 http://m.500.com/info/kaijiang/ssq/26145.shtml#index", openRow(row));
    }

    @Test
    public void fc3dKeepsWholeIssueAndNoDrawIdOpensNothing() throws Exception {
        // Card 1 keeps the full issue, 2026330, in its url.
        assertEquals("福彩3D开奖详情 http://m.500.com/info/kaijiang/sd/2026330.shtml#index", openRow(firstRow(openDraws(1))));
        KaijiangActivity keno = openDraws(9);
        // Card 9's rows carry no draw id, so a tap must start no activity at all.
        firstRow(keno).performClick();
        assertNull(shadowOf(keno).getNextStartedActivity());
    }

    @Test
    public void noDrawsOrNoServerShowsEmptyState() throws Exception {
        // Card 2 has no draws in the server data, so the status view shows instead of rows.
        assertTrue(openDraws(2).findViewById(R.id.kaijiang_statusView).isShown());
        // With the server stopped the request cannot connect, and the same status view is expected
        // for that case.
        server.stop(0);
        assertTrue(openDraws(6).findViewById(R.id.kaijiang_statusView).isShown());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * This is null while the list has laid out no row, because getChildAt answers null out of
     * range; openDraws' wait relies on that.
     */
    static View firstRow(Activity draws) {
        return ((RecyclerView) draws.findViewById(R.id.kaijiang_recycleview)).getChildAt(0);
    }

    /** Taps the row; answers the title and url of the in-app browser that it opens. */
    static String openRow(View row) throws Exception {
        row.performClick();
        // The browser page is taken as the content view's first child: its first child is a bar
        // whose second child holds the title, and its second child is the WebView.
        ViewGroup page = (ViewGroup) ((ViewGroup) next((Activity) row.getContext()).findViewById(android.R.id.content)).getChildAt(0);
        String title = ((TextView) ((ViewGroup) page.getChildAt(0)).getChildAt(1)).getText().toString();
        return title + " " + shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl();
    }

    /** Opens the draw results of the card at cardIndex from the cards tab and waits for them. */
    static KaijiangActivity openDraws(int cardIndex) throws Exception {
        MainActivity main = launch(R.id.main_tab_cards);
        // cardIndex is the number of right-button clicks made before the drag, so index 0 drags
        // the first card.
        for (int i = 0; i < cardIndex; i++) {
            main.findViewById(R.id.card_right_btn).performClick();
        }
        CardsTest.drag(main, 0);
        KaijiangActivity draws = next(main);
        // The draws load asynchronously, so this waits for either outcome: the status view for an
        // empty or failed load, or a first row.
        waitFor(() -> draws.findViewById(R.id.kaijiang_statusView).isShown() || firstRow(draws) != null);
        return draws;
    }
}
