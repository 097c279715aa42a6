package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.NewsListEntity;

import java.util.List;

import org.obvaren.stcy.R;

/**
 * Search result rows for news items; the first image is shown when there is one.
 */
public class NewsSearchAdapter extends BaseCommonAdapter<NewsListEntity.ListBean.NewslistBean> {

    List<NewsListEntity.ListBean.NewslistBean> mList;

    public NewsSearchAdapter(Context mContext, List<NewsListEntity.ListBean.NewslistBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    public void convert(CommonViewolder holder, NewsListEntity.ListBean.NewslistBean bean, int position) {
        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvComment = (TextView) holder.getView(R.id.tvComment);
        TextView tvTime = (TextView) holder.getView(R.id.tvTime);
        TextView view = (TextView) holder.getView(R.id.tv_short_title);

        if (bean.getImage() != null && bean.getImage().size() > 0) {
            LoadImage(ivImage, bean.getImage().get(0));
        } else {
            // Sets a background, not the image source, so a recycled view may still show the
            // previous row's image on top.
            ivImage.setBackgroundResource(R.mipmap.ic_acquiescent);
        }
        // An empty list hides the image, but a non-empty list never makes it visible again, so
        // recycled rows can stay hidden.
        if (bean.getImage() != null && bean.getImage().size() == 0) {
            ivImage.setVisibility(View.GONE);
        }

        tvComment.setText(bean.getComment_count());
        tvTime.setText(bean.getAddtime());

        tvTitle.setText(bean.getTitle());
    }

    /**
     * Stores the list in mList only; the base adapter keeps the list given to the constructor, so
     * rows do not change unless that list was edited.
     */
    public void refresh(List<NewsListEntity.ListBean.NewslistBean> mDatas) {
        mList = mDatas;
        this.notifyDataSetChanged();
    }
}
