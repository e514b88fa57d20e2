/*
 * Two CardItemView children make up the whole stack, and only the top one listens for touches.
 * mShowIndex picks the top card's item. vanish advances it modulo the list size, and showCards
 * reloads both cards' data rather than moving views, so the same two views are reused forever.
 * fillData and setCardSwitchListener must run before any swipe or button press.
 */
package com.nornenix.tantan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.nornenix.lib_common.bean.caipiaoInfo.CaiPiaoFactory;
import com.nornenix.lib_common.utils.Utils;
import com.nornenix.tantan.R;

import java.util.List;

/**
 * A stack of lottery cards: the current card on top of the next. Dragging the top card sideways
 * past a threshold, or pressing the left or right button, sends it off to that side and the next
 * card comes up; after the last card the first comes again. A tap on the top card is an item click.
 */
public class CardSlidePanel extends FrameLayout implements View.OnTouchListener {
    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;

    private CardItemView mTopView;
    private CardItemView mNextView;
    private List<CaiPiaoFactory> mDataList;
    private int mShowIndex;
    private CardSwitchListener mCardSwitchListener;
    private float mDownX;

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mNextView = addCard();
        mTopView = addCard();
        mTopView.setOnTouchListener(this);
        // The buttons come from the inflated layout, so this must wait for onFinishInflate.
        findViewById(R.id.card_left_btn).setOnClickListener(v -> vanish(VANISH_TYPE_LEFT));
        findViewById(R.id.card_right_btn).setOnClickListener(v -> vanish(VANISH_TYPE_RIGHT));
    }

    private CardItemView addCard() {
        CardItemView card = new CardItemView(getContext());
        int margin = (int) Utils.dpToPixel(getContext(), 16);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(margin, margin, margin, (int) Utils.dpToPixel(getContext(), 80));
        // Inserted just before the last child. The cards therefore sit under the child the layout
        // declares last, and the later-added top card sits above the next card.
        addView(card, getChildCount() - 1, params);
        return card;
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        mCardSwitchListener = cardSwitchListener;
    }

    public void fillData(List<CaiPiaoFactory> dataList) {
        mDataList = dataList;
        mShowIndex = 0;
        showCards();
    }

    private void showCards() {
        // Clears the drag offset and tilt, because the view that just left becomes the new top
        // card.
        mTopView.setTranslationX(0);
        mTopView.setRotation(0);
        mTopView.loadData(mDataList.get(mShowIndex));
        // The modulo wraps the next card: with 7 items and index 6, the next card shows item 0;
        // with one item, both cards show it.
        mNextView.loadData(mDataList.get((mShowIndex + 1) % mDataList.size()));
    }

    private void vanish(int type) {
        // The listener hears the old index before it changes; onShow then gets the new one.
        mCardSwitchListener.onCardVanish(mShowIndex, type);
        mShowIndex = (mShowIndex + 1) % mDataList.size();
        showCards();
        mCardSwitchListener.onShow(mShowIndex);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Computed before the switch, so on ACTION_DOWN it uses the previous mDownX and is not
        // used.
        float dx = event.getRawX() - mDownX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                v.setTranslationX(dx);
                // The tilt follows the drag: 200 pixels to the left gives -10 degrees.
                v.setRotation(dx / 20);
                break;
            case MotionEvent.ACTION_UP:
                // Past 100dp the release is a swipe, and the sign of dx picks the side: -300
                // pixels at density 1 vanishes left.
                if (Math.abs(dx) > Utils.dpToPixel(getContext(), 100)) {
                    vanish(dx < 0 ? VANISH_TYPE_LEFT : VANISH_TYPE_RIGHT);
                    break;
                }
                // A release under the touch slop is a tap and goes to onItemClick with the current
                // index.
                if (Math.abs(dx) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mCardSwitchListener.onItemClick(v, mShowIndex);
                }
                // fall through: a drag short of the threshold puts the card back
            case MotionEvent.ACTION_CANCEL:
                v.setTranslationX(0);
                v.setRotation(0);
                break;
        }
        // Consumes every event so this view keeps receiving the rest of the gesture.
        return true;
    }

    public interface CardSwitchListener {
        void onShow(int index);

        void onCardVanish(int index, int type);

        void onItemClick(View cardImageView, int index);
    }
}
