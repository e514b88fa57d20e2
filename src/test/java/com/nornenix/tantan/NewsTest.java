/*
 * Covers the news tab. The back bar must hide its first child and show the tab title, and the
 * banner must move from img1 to img2 after idling. The list must load the channel's news in pages
 * of 20 from the local server and ask for the next page when scrolled to its end. The channel has
 * 26 items, so the second page adds 6 and a further scroll to the end adds none.
 */
package com.nornenix.tantan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornenix.tantan.ui.activity.MainActivity;

import org.junit.Test;

public class NewsTest extends AppTestBase {
    @Test
    public void newsTabShowsBannerAndLoadsNextPageOnScroll() throws Exception {
        MainActivity activity = launch(R.id.main_tab_news);
        ViewGroup bar = activity.findViewById(R.id.mainCaipiao_backBarView);
        assertFalse(bar.getChildAt(0).isShown());
        assertEquals("一句话新闻", ((TextView) bar.getChildAt(1)).getText().toString());
        ImageView banner = (ImageView) ((ViewGroup) activity.findViewById(R.id.mainCaipiao_banner)).getChildAt(0);
        assertEquals(R.mipmap.img1, shadowOf(banner.getDrawable()).getCreatedFromResId());
        // Idling past the banner's delay must show the next image.
        idleFor(3000);
        assertEquals(R.mipmap.img2, shadowOf(banner.getDrawable()).getCreatedFromResId());

        RecyclerView list = activity.findViewById(R.id.mainCaipiao_recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("双色球第26期开奖", ((TextView) list.getChildAt(0).findViewById(R.id.newsItem_title_tv)).getText().toString());
        // A next-page request is made while the server is down. After the server is back,
        // scrolling away and then to the end again must still load page two, so a failed load must
        // not block later ones.
        server.stop(0);
        list.smoothScrollToPosition(19);
        Thread.sleep(300);
        idleFor(1000);
        startServer();
        list.smoothScrollToPosition(0);
        idleFor(1000);
        list.smoothScrollToPosition(19);
        // Offset 20 answers the remaining 6 items, so the count goes from 20 to 26.
        waitFor(() -> list.getAdapter().getItemCount() == 26);
        // Reaching the last item again asks for offset 26, which answers an empty array, so the
        // count stays 26.
        list.smoothScrollToPosition(25);
        Thread.sleep(300);
        idleFor(1000);
        assertEquals(26, list.getAdapter().getItemCount());
    }

    @Test
    public void serverDownShowsEmptyView() throws Exception {
        // The server is stopped before launch, so the very first load fails and the status view
        // must appear.
        server.stop(0);
        MainActivity activity = launch(R.id.main_tab_news);
        waitFor(() -> activity.findViewById(R.id.mainCaipiao_statusView).isShown());
    }
}
