/*
 * Renders one card. This LinearLayout inflates its own layout into itself during construction and
 * binds three child views. loadData then fills those views from a CaiPiaoFactory: Glide loads the
 * background and icon resource ids, and ViewUtil.showTextNormal shows the name.
 */
package com.nornenix.tantan.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoFactory;
import com.nornenix.lib_common.utils.ViewUtil;
import com.nornenix.tantan.R;

public class CardItemView extends LinearLayout {
    @BindView(R.id.img_iv)
    ImageView mImgIv;
    @BindView(R.id.cpImg_iv)
    ImageView mCpImgIv;
    @BindView(R.id.cpName_tv)
    TextView mCpNameTv;

    /**
     * All three constructors call init, so the children get bound whether the card is created in
     * code or from XML.
     */
    public CardItemView(Context context) {
        super(context);
        init();
    }

    public CardItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's children to this card and
        // returns the card itself, so the binding below searches only this card's own subtree.
        View view = inflate(getContext(), R.layout.main_card_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Call this only after construction has bound the views. The entry must not be null, since a
     * getter is called on it for every view.
     */
    public void loadData(CaiPiaoFactory caiPiaoFactory) {
        Glide.with(getContext()).load(caiPiaoFactory.getBgImgId()).into(mImgIv);
        Glide.with(getContext()).load(caiPiaoFactory.getIconId()).into(mCpImgIv);
        ViewUtil.showTextNormal(mCpNameTv, caiPiaoFactory.getName());
    }
}
