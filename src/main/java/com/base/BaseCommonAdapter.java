/*
 * Generic RecyclerView adapter. onCreateViewHolder inflates the single layout id from the
 * constructor for every row, onBindViewHolder passes the item at that position to the subclass's
 * convert, and the item count is the list size. CommonViewolder looks views up by id on each call
 * and casts them, so setText and setLoadImage need a TextView or an ImageView at that id.
 */
package com.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;

import java.util.List;

/**
 * RecyclerView adapter over the list given to the constructor or set by a subclass, one row layout
 * for all items; subclasses fill a row in convert.
 */
public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<BaseCommonAdapter.CommonViewolder> {

    private final Context mContext;
    /**
     * Protected so subclasses can replace it. Count and bind read it on every call, so a replaced
     * list shows only after a notify call.
     */
    protected List<T> mItems;
    private final int mLayout;

    public BaseCommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mItems = datas;
        mLayout = layoutId;
    }

    public abstract void convert(CommonViewolder holder, T bean, int position);

    @Override
    public CommonViewolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewolder(LayoutInflater.from(mContext).inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewolder holder, int position) {
        convert(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    protected void LoadImage(ImageView imageView, String url) {
        new ImageLoad(mContext).displayImage(imageView, url);
    }

    public static class CommonViewolder extends RecyclerView.ViewHolder {

        public CommonViewolder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            return itemView.findViewById(id);
        }

        public void setText(int id, String text) {
            ((TextView) getView(id)).setText(text);
        }

        /**
         * Uses the row's own context rather than the adapter's, so the static holder needs no
         * reference to the adapter.
         */
        public void setLoadImage(int id, String url) {
            new ImageLoad(itemView.getContext()).displayImage((ImageView) getView(id), url);
        }
    }
}
