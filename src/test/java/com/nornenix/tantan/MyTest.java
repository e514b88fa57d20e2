/*
 * Walks through every row of the my tab in one activity. Two rows answer with toasts. Check-update
 * opens a SweetAlertDialog that must switch to success after idling. Share starts a chooser that
 * wraps a text intent. Exit must finish both the main activity and a KaijiangActivity that was
 * opened from the cards tab beforehand.
 */
package com.nornenix.tantan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.nornenix.tantan.ui.activity.KaijiangActivity;
import com.nornenix.tantan.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class MyTest extends AppTestBase {
    @Test
    public void rowsToastCheckUpdateShareAndExit() throws Exception {
        MainActivity activity = launch(R.id.main_tab_my);
        click(activity, R.id.my_setting);
        assertEquals("消息提醒已打开", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.my_frag_clearCache_ll);
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.my_frag_checkUpdate_ll);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text);
        assertEquals("正在检测更新..", title.getText().toString());
        // The same title view read above is expected to be rewritten by now, together with the
        // alert type and the confirm button text.
        idleFor(3000);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog.getAlerType());
        assertEquals("当前已为最新版本", title.getText().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button)).getText().toString());
        dialog.dismiss();

        click(activity, R.id.my_frag_share_ll);
        // No earlier click in this test starts an activity, so the next started intent is the
        // chooser from the share row.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the wrapped EXTRA_INTENT, not on the chooser intent itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("我在时时彩体验到了前所未有的乐趣，快来加入我吧！", share.getStringExtra(Intent.EXTRA_TEXT));

        // A draw-results page is opened first, so exit is shown to finish the activity started
        // above the main one as well as the main one.
        click(activity, R.id.main_tab_cards);
        CardsTest.drag(activity, 0);
        KaijiangActivity draws = next(activity);
        click(activity, R.id.main_tab_my);
        click(activity, R.id.my_frag_exit_ll);
        assertTrue(activity.isFinishing() && draws.isFinishing());
    }
}
