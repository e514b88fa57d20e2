/*
 * Shows a swipeable stack of cards, one per CaiPiaoFactory entry. onCreateView inflates the
 * layout, binds the annotated views through ButterKnife, and then calls init. init builds the data
 * list, attaches a listener to the CardSlidePanel and hands the list to it. The same mDataList
 * backs both the panel and the click handler, so a card index reported by the panel is looked up
 * in that list. Tapping a card calls UIHelper.showKaiJiangActivity with that entry's simple id,
 * name and kj detail id.
 */
package com.nornenix.tantan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornenix.lib_common.base.BaseFragment;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoDltBean;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoFactory;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoFc3dBean;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoPl3Bean;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoPl5Bean;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoQlcBean;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoQxcBean;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoSsqBean;
import com.nornenix.tantan.R;
import com.nornenix.tantan.ui.util.UIHelper;
import com.nornenix.tantan.ui.widget.CardSlidePanel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TTFragment extends BaseFragment {
    /**
     * These four fields stay null until ButterKnife.bind runs in onCreateView, and of them only
     * mImageSlidePanel is used in this class.
     */
    @BindView(R.id.card_left_btn)
    Button mCardLeftBtn;
    @BindView(R.id.card_right_btn)
    Button mCardRightBtn;
    @BindView(R.id.card_bottom_layout)
    LinearLayout mCardBottomLayout;
    @BindView(R.id.image_slide_panel)
    CardSlidePanel mImageSlidePanel;

    /**
     * The list is created once with the fragment and reused. initData clears it before refilling,
     * so each init leaves exactly 33 entries instead of appending more. The card indices passed to
     * onItemClick are read against this list.
     */
    private List<CaiPiaoFactory> mDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tt_fragment, container, false);
        // Binding has to happen before init, because init calls methods on mImageSlidePanel, which
        // is null until this line has run.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // The list is filled before fillData below. The listener reads mDataList only when a tap
        // happens, not when it is attached.
        initData();
        // onShow and onCardVanish are empty, so only a tap on a card leads to any action.
        mImageSlidePanel.setCardSwitchListener(new CardSlidePanel.CardSwitchListener() {
            @Override
            public void onShow(int index) {
            }

            @Override
            public void onCardVanish(int index, int type) {

            }

            @Override
            public void onItemClick(View cardImageView, int index) {
                // The index comes from the panel, and mDataList.get throws
                // IndexOutOfBoundsException unless it is below the list size, so the panel must be
                // filled from this same list. For example, tapping the first card (index 0) passes
                // the entry whose detail id was set to "dlt".
                CaiPiaoFactory caiPiaoFactory = mDataList.get(index);
                UIHelper.showKaiJiangActivity(caiPiaoFactory.getSimpleId(), caiPiaoFactory.getName(), caiPiaoFactory.getKjDetailId());
            }
        });
        // The list is handed to the panel only after initData has filled it and the listener is in
        // place.
        mImageSlidePanel.fillData(mDataList);
    }

    /**
     * Refills the list with 33 entries, 7 typed beans plus 26 built from the constructor.
     */
    private void initData() {
        // These are the fifteen background images that the entries draw from.
        int[] wallList = {
                R.mipmap.wall01, R.mipmap.wall02, R.mipmap.wall03, R.mipmap.wall04, R.mipmap.wall05,
                R.mipmap.wall06, R.mipmap.wall07, R.mipmap.wall08, R.mipmap.wall09, R.mipmap.wall10,
                R.mipmap.wall11, R.mipmap.wall12, R.mipmap.wall13, R.mipmap.wall14, R.mipmap.wall15
        };
        int length = wallList.length;
        // A new Random is made on each call, so backgrounds can differ from one initData call to
        // the next, and two entries may end up with the same image.
        Random random = new Random();
        mDataList.clear();
        // The first entry always gets wallList[0]. Every later entry uses random.nextInt(15),
        // which yields 0 to 14 and so always stays inside the array.
        mDataList.add(new CaiPiaoDltBean().setKjDetailId("dlt").setBgImgId(wallList[0]));
        mDataList.add(new CaiPiaoFc3dBean().setKjDetailId("sd").setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoPl3Bean().setKjDetailId("pls").setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoPl5Bean().setKjDetailId("plw").setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoQlcBean().setKjDetailId("qlc").setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoQxcBean().setKjDetailId("qxc").setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoSsqBean().setKjDetailId("ssq").setBgImgId(wallList[random.nextInt(length)]));

        // The rest are built with the three-argument constructor from a name, a simple id and an
        // icon resource. Only this entry and the next one set a kj detail id.
        mDataList.add(new CaiPiaoFactory("六场半全场", "zcbqc", R.mipmap.cpicon_liuchangban).setKjDetailId("zc6").setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("四场半进球彩", "zcjqc", R.mipmap.cpicon_sichangban).setKjDetailId("jq4").setBgImgId(wallList[random.nextInt(length)]));
        // From this entry down, setKjDetailId is never called, so getKjDetailId in onItemClick
        // returns whatever CaiPiaoFactory holds by default.
        mDataList.add(new CaiPiaoFactory("北京快乐8", "bjkl8", R.mipmap.cpicon_kuaile8).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("山东快乐扑克3", "sdklpk3", R.mipmap.cpicon_klpuke).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("山东群英会", "sdqyh", R.mipmap.cpicon_qunyinghui).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("上海时时乐", "shssl", R.mipmap.cpicon_shishile).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("新疆喜乐彩", "xjxlc", R.mipmap.cpicon_xilecai).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("北京11选5", "bj11x5", R.mipmap.cpicon_11xuan5).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("山东11选5", "sd11x5", R.mipmap.cpicon_11xuan5).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("安徽11选5", "ah11x5", R.mipmap.cpicon_11xuan5).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("广东11选5", "gd11x5", R.mipmap.cpicon_11xuan5).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("北京快3", "bjk3", R.mipmap.cpicon_kuai3).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("安徽快3", "ahk3", R.mipmap.cpicon_kuai3).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("福建快3", "fjk3", R.mipmap.cpicon_kuai3).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("上海快3", "shk3", R.mipmap.cpicon_kuai3).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("广东快乐10分", "gdklsf", R.mipmap.cpicon_kuaile10).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("山西快乐10分", "sxklsf", R.mipmap.cpicon_kuaile10).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("云南快乐10分", "ynklsf", R.mipmap.cpicon_kuaile10).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("广西快乐10分", "gxklsf", R.mipmap.cpicon_kuaile10).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("辽宁快乐12", "lnkl12", R.mipmap.cpicon_kuaile12).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("四川快乐12", "sckl12", R.mipmap.cpicon_kuaile12).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("浙江快乐12", "zjkl12", R.mipmap.cpicon_kuaile12).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("重庆时时彩", "cqssc", R.mipmap.cpicon_ssc).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("天津时时彩", "tjssc", R.mipmap.cpicon_ssc).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("云南时时彩", "ynssc", R.mipmap.cpicon_ssc).setBgImgId(wallList[random.nextInt(length)]));
        mDataList.add(new CaiPiaoFactory("新疆时时彩", "xjssc", R.mipmap.cpicon_ssc).setBgImgId(wallList[random.nextInt(length)]));
    }
}
