/*
 * ListView adapter that turns a member's post list into rows. It reuses a recycled row when the
 * list offers one and rebinds every view on each call. The row position also serves as the item
 * id.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.FriendCicleHistoryEntity;

import java.util.List;

import org.obvaren.stcy.R;

/**
 * A member's posts: content, time and the first picture (hidden when the post has none).
 */
public class FriendCicleHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<FriendCicleHistoryEntity.ListBean.CircleBean> mData;

    public FriendCicleHistoryAdapter(Context context, List<FriendCicleHistoryEntity.ListBean.CircleBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView inflates a new row. No holder is kept, so the views are looked
        // up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_friendciclehistory, parent, false);
        }
        FriendCicleHistoryEntity.ListBean.CircleBean bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tvContent)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.tvTime)).setText(bean.getAddtime());
        ImageView ivImage = (ImageView) convertView.findViewById(R.id.ivImage);
        // A null picture list and an empty one both hide the image. VISIBLE is set again in the
        // other branch because a recycled row may have been hidden for an earlier post.
        if (bean.getImage() == null || bean.getImage().isEmpty()) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            new ImageLoad(context).displayImage(ivImage, bean.getImage().get(0));
        }
        return convertView;
    }
}
