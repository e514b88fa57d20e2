/*
 * Shows one lottery's draw results. onCreate reads the name and draw-detail id from the intent
 * that UIHelper sets, then requests the draws by code. Both callbacks arrive on the request
 * thread, so they hop to the main thread before showDraws touches views. showDraws either fills
 * the RecyclerView with a KaijiangAdapter or reveals the StatusLayout.
 */
package com.nornenix.tantan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.lib_common.bean.kaijiang.KaijiangFactory;
import com.nornenix.lib_common.interfaces.IHttpKaijiangListener;
import com.nornenix.lib_common.manager.KaijiangHttpManager;
import com.nornenix.lib_common.utils.ListUtil;
import com.nornenix.lib_common.view.SimpleBackBarView;
import com.nornenix.lib_common.view.StatusLayout;
import com.nornenix.tantan.R;
import com.nornenix.tantan.ui.adapter.KaijiangAdapter;

import java.util.List;

/**
 * The draws of one lottery, newest first; the empty state when none come.
 */
public class KaijiangActivity extends BaseActivity {
    public static final String EXTRA_SIMPLE_ID = "simpleId";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_KJ_DETAIL_ID = "kjDetailId";

    private StatusLayout mStatusView;
    private RecyclerView mRecyclerView;
    private String mName;
    private String mKjDetailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kaijiang_activity);
        mName = getIntent().getStringExtra(EXTRA_NAME);
        mKjDetailId = getIntent().getStringExtra(EXTRA_KJ_DETAIL_ID);
        this.<SimpleBackBarView>findViewById(R.id.kaijiang_backBarView).setTitleText(mName);
        mStatusView = findViewById(R.id.kaijiang_statusView);
        mRecyclerView = findViewById(R.id.kaijiang_recycleview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        KaijiangHttpManager.getKaijiangData(getIntent().getStringExtra(EXTRA_SIMPLE_ID), new IHttpKaijiangListener() {
            @Override
            public void onSuccess(List<KaijiangFactory> datasList) {
                // runOnUiThread posts from the request thread, keeping all view changes on the
                // main thread.
                runOnUiThread(() -> showDraws(datasList));
            }

            @Override
            public void onFailed(String errorInfo) {
                // A failure takes the same path as an empty result, so the user sees the empty
                // view and no error text.
                runOnUiThread(() -> showDraws(null));
            }
        });
    }

    private void showDraws(List<KaijiangFactory> datasList) {
        if (ListUtil.isListEmpty(datasList)) {
            mStatusView.setEmptyLayoutState(StatusLayout.EmptyState.EMPTY);
        } else {
            // A new adapter is set for each result, carrying the name and draw-detail id along
            // with the rows; the empty view is left untouched.
            mRecyclerView.setAdapter(new KaijiangAdapter(this, datasList, mName, mKjDetailId));
        }
    }
}
