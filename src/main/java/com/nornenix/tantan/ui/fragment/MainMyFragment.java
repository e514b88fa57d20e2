/*
 * Shows a page of rows whose clicks are all routed through one onClick switch on the view id. The
 * settings and clear-cache rows only show a toast, the exit row calls AppManager, and the share
 * row sends a fixed text. The update row opens a progress dialog and posts a delayed message to
 * MyHandler. When that message arrives, the handler turns the same dialog into a success dialog
 * saying the version is already the latest, with no other check made. checkUpdate, the handler and
 * onDestroy all share the dialog field. onDestroy dismisses the dialog and removes pending
 * messages, so the delayed message is not handled after destroy.
 */
package com.nornenix.tantan.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.nornenix.lib_common.CommonUiRouter;
import com.nornenix.lib_common.app.AppManager;
import com.nornenix.lib_common.base.BaseFragment;
import com.nornenix.lib_common.utils.ToastUtil;
import com.nornenix.tantan.R;

public class MainMyFragment extends BaseFragment {
    /**
     * The message code used by checkUpdate and MyHandler to end the update check.
     */
    private static final int HANDLER_WHAT_HIDE_DIALOG = 1;
    @BindView(R.id.my_setting)
    public View mSetting_btn;
    @BindView(R.id.my_frag_feedback_ll)
    public View mFeedBack_btn;
    @BindView(R.id.my_frag_clearCache_ll)
    public View mClearCache_btn;
    @BindView(R.id.my_frag_checkUpdate_ll)
    public View mCheckUpdate_btn;
    @BindView(R.id.my_frag_exit_ll)
    public View mExit_btn;
    /**
     * Created with the no-argument Handler constructor, so messages are handled on the looper of
     * the thread that builds the fragment.
     */
    private MyHandler mHandler=new MyHandler();
    private SweetAlertDialog mSweetAlertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_my_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSweetAlertDialog != null) {
            mSweetAlertDialog.dismiss();
            mSweetAlertDialog = null;
        }
        // A null token removes every pending message and callback, including an update message
        // that has not fired yet.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The share row has no bound field but is still listed here, so clicks on all six ids reach
     * this method.
     */
    @OnClick({R.id.my_setting, R.id.my_frag_feedback_ll, R.id.my_frag_clearCache_ll,
            R.id.my_frag_checkUpdate_ll, R.id.my_frag_exit_ll, R.id.my_frag_share_ll})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_setting:
                ToastUtil.toastShowShort(getActivity(), "消息提醒已打开");
                break;
            case R.id.my_frag_feedback_ll:
                break;
            case R.id.my_frag_clearCache_ll:
                ToastUtil.toastShowShort(getContext(),"缓存清理成功");
                break;
            case R.id.my_frag_checkUpdate_ll:
                checkUpdate();
                break;
            case R.id.my_frag_exit_ll:
                AppManager.getInstance().finishAllActivity();
                break;
            case R.id.my_frag_share_ll:
                CommonUiRouter.shareText(getContext(),"我在时时彩体验到了前所未有的乐趣，快来加入我吧！");
                break;
        }
    }

    private void checkUpdate() {
        // Each call creates a new dialog and stores it in the field. The handler then updates
        // whichever dialog the field holds when the message arrives.
        mSweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("正在检测更新..").setCancelText("取消");
        mSweetAlertDialog.show();
        // The progress dialog stays for 3000 ms before the handler changes it.
        mHandler.sendEmptyMessageDelayed(HANDLER_WHAT_HIDE_DIALOG, 3000);
    }

    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_WHAT_HIDE_DIALOG:
                    // The field may be null once onDestroy has cleared it.
                    if (mSweetAlertDialog != null) {
                        mSweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        // Changes the open dialog in place to the success type with a new title
                        // and confirm text, and passes null for the cancel text.
                        mSweetAlertDialog.setTitleText("当前已为最新版本").setConfirmText("确定").setCancelText(null);
                    }
                    break;
            }
        }
    }
}
