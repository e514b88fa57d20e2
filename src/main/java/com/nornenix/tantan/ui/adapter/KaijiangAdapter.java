/*
 * Fills RecyclerView rows from a list of KaijiangFactory items. Each row shows the expect value as
 * an issue label, the open time, and a row of circular TextViews: red ones for code1s followed by
 * blue ones for code2s. Binding reuses circle views already in the holder's LinearLayout and adds
 * new ones only when an item has more codes than that layout holds. Tapping a row builds a page
 * URL from the id passed to the constructor and the item's expect value. It opens that page in a
 * browser activity whose title starts with the name passed to the constructor.
 */
package com.nornenix.tantan.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornenix.lib_common.CommonUiRouter;
import com.nornenix.lib_common.bean.kaijiang.KaijiangFactory;
import com.nornenix.lib_common.utils.Utils;
import com.nornenix.lib_common.utils.ViewUtil;
import com.nornenix.tantan.R;

import java.util.List;

public class KaijiangAdapter extends RecyclerView.Adapter<KaijiangAdapter.ViewHolder> {

    private Context mContext;
    private List<KaijiangFactory> mDataList;
    private String mCpName;
    private String mKaijiangId;

    public KaijiangAdapter(Context context, List<KaijiangFactory> dataList, String cpName,String kaijId) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mCpName = cpName;
        this.mKaijiangId = kaijId;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kaijiang_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final KaijiangFactory item = mDataList.get(position);
        // For example, an expect of "123" is shown as "第123期".
        ViewUtil.showTextNormal(holder.expect_tv, String.format("第%s期", item.getExpect()));
        ViewUtil.showTextNormal(holder.date_tv, item.getOpentime());

        // Taken before any views are added, so only children below this count are reused and all
        // others are created.
        int oldChildCount = holder.codeLayout.getChildCount();
        // A null code array counts as zero codes and adds no views.
        int code1Size = item.code1s == null ? 0 : item.code1s.length;
        if (code1Size > 0) {
            TextView textView;
            for (int i = 0; i < code1Size; i++) {
                // For example, with 5 existing children and 6 red codes, children 0 to 4 are
                // reused and a sixth view is appended.
                if (i < oldChildCount) {
                    textView = (TextView) holder.codeLayout.getChildAt(i);
                } else {
                    textView = createCircleView();
                    holder.codeLayout.addView(textView);
                }
                ViewUtil.showTextNormal(textView, item.code1s[i]);
                // The background is set on every bind because a reused view may have held a blue
                // code on an earlier bind.
                textView.setBackgroundResource(R.drawable.small_circle_red);
            }
        }
        int code2Size = item.code2s == null ? 0 : item.code2s.length;
        if (code2Size > 0) {
            TextView textView;
            for (int i = 0; i < code2Size; i++) {
                // Blue codes follow the red ones in the same layout. With 6 red codes, the first
                // blue code goes to child index 6.
                int childIndex = i + code1Size;
                if (childIndex < oldChildCount) {
                    textView = (TextView) holder.codeLayout.getChildAt(childIndex);
                } else {
                    textView = createCircleView();
                    holder.codeLayout.addView(textView);
                }
                ViewUtil.showTextNormal(textView, item.code2s[i]);
                textView.setBackgroundResource(R.drawable.small_circle_blue);
            }
        }

        // A new listener is set on each bind and replaces the old one, so a tap always uses the
        // item last bound to this holder.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from building the URL or opening the page is caught and dropped,
                // and the tap then does nothing. One case is substring on an expect shorter than
                // two characters.
                try{
                    // With a null or empty id, tapping a row has no effect.
                    if (!TextUtils.isEmpty(mKaijiangId)) {
                        String kaijiangUrl="";
                        if(mKaijiangId.equals("sd")){ // "sd" uses the full issue number
                            kaijiangUrl = String.format("http://m.500.com/info/kaijiang/%s/%s.shtml#index",
                                    mKaijiangId, item.getExpect());
                        }else{
                            // Other ids drop the first two characters of expect: "1234567" becomes
                            // "34567" in the URL.
                            kaijiangUrl = String.format("http://m.500.com/info/kaijiang/%s/%s.shtml#index",
                                    mKaijiangId, item.getExpect().substring(2));
                        }

                        // The page title is the name from the constructor followed by "开奖详情".
                        CommonUiRouter.showCommonBrowserActivity(kaijiangUrl, mCpName + "开奖详情");
                    }
                }catch (Exception e){

                }

            }
        });
    }

    /**
     * Builds one unattached circle label with 15sp white centred text and a 5dp left margin,
     * converted to pixels for this context. The caller adds it to the layout and sets its text and
     * background.
     */
    private TextView createCircleView() {
        TextView textView = new TextView(mContext);
        textView.setTextSize(15);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) Utils.dpToPixel(mContext, 5f), 0, 0, 0);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * ButterKnife fills the four fields in the constructor from the inflated row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.kaijiangItem_rootview)
        View rootView;
        @BindView(R.id.kaijiangItem_expect_tv)
        TextView expect_tv;
        @BindView(R.id.kaijiangItem_date_tv)
        TextView date_tv;
        @BindView(R.id.kaijiangItem_code_ll)
        LinearLayout codeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
