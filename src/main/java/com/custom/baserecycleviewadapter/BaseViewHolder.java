package com.custom.baserecycleviewadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of BaseQuickAdapter; getView finds a view of the row by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(Context context, View view) {
        super(view);
    }

    /**
     * Unchecked cast: asking for the wrong V throws ClassCastException at the call site, and an id
     * absent from the row gives null.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }
}
