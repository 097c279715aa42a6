/*
 * Binds search result rows with the item's first image when it has one, its comment count, add
 * time and title; refresh swaps in a new list and redraws.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.NewsListEntity;

import java.util.List;

import org.obvaren.stcy.R;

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

        // Example: a list of three URLs loads only the first; a null or empty list takes the
        // placeholder branch.
        if (bean.getImage() != null && bean.getImage().size() > 0) {
            ivImage.setVisibility(View.VISIBLE);
            LoadImage(ivImage, bean.getImage().get(0));
        } else {
            // The placeholder is a background, so the previous row's image source is cleared.
            ivImage.setImageDrawable(null);
            ivImage.setBackgroundResource(R.mipmap.ic_acquiescent);
        }
        // An empty list hides the image; a non-empty list shows it again above.
        if (bean.getImage() != null && bean.getImage().size() == 0) {
            ivImage.setVisibility(View.GONE);
        }

        tvComment.setText(bean.getComment_count());
        tvTime.setText(bean.getAddtime());

        tvTitle.setText(bean.getTitle());
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void refresh(List<NewsListEntity.ListBean.NewslistBean> mDatas) {
        // Replaces the list held in the inherited mItems field, and notifyDataSetChanged makes the
        // list rebind every row from it.
        mItems = mDatas;
        this.notifyDataSetChanged();
    }
}
