/*
 * Adapts a list of NewsModel to RecyclerView rows. onCreateViewHolder inflates main_news_item, and
 * the ViewHolder looks up its three text views once. onBindViewHolder then copies one model's
 * fields into them per position. The list is held by reference and not copied here, so the
 * caller's changes show once the adapter is notified.
 */
package com.nornenix.tantan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.lib_common.bean.NewsModel;
import com.nornenix.lib_common.utils.ViewUtil;
import com.nornenix.tantan.R;

import java.util.List;

/**
 * Lists news, one row per NewsModel: its title, source and time.
 */
public class MainNewsAdapter extends RecyclerView.Adapter<MainNewsAdapter.ViewHolder> {

    private Context mContext;
    private List<NewsModel> mDataList;

    public MainNewsAdapter(Context context, List<NewsModel> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_news_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsModel item = mDataList.get(position);
        ViewUtil.showTextNormal(holder.title_tv, item.getTitle());
        ViewUtil.showTextNormal(holder.source_tv, item.getSource());
        ViewUtil.showTextNormal(holder.time_tv, item.getPtime());
    }

    /**
     * Caches the three text views so binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv;
        TextView source_tv;
        TextView time_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.newsItem_title_tv);
            source_tv = itemView.findViewById(R.id.newsItem_source_tv);
            time_tv = itemView.findViewById(R.id.newsItem_time_tv);
        }
    }
}
