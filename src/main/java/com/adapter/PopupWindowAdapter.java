/*
 * Shows a list of strings in a RecyclerView, drawing the row at index in the theme color and every
 * other row in dark text. Click and long-click on each row's LinearLayout are forwarded with the
 * row's current layout position to one listener, which must be set before rows are bound because
 * handlers are attached only when it is non-null at bind time.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.obvaren.stcy.R;

public class PopupWindowAdapter extends RecyclerView.Adapter<PopupWindowAdapter.MyViewHolder> {
    private List<String> mList;
    /**
     * Position to highlight, fixed at construction; index 2 colors the third row.
     */
    private int index = 0;
    private Context context;
    private RecyclerView mRecyclerView;
    private LayoutInflater mLayoutInflater;

    public PopupWindowAdapter( List<String> mList, Context context, int index) {
        this.mList = mList;
        this.context = context;
        this.index = index;
        mLayoutInflater = LayoutInflater.from(context);
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         return new MyViewHolder(mLayoutInflater.inflate(R.layout.recyclerview_item_only_char, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the RecyclerView this adapter was attached to.
        mRecyclerView = recyclerView;

    }

    @Override
    public void onBindViewHolder( final MyViewHolder holder, int position) {
        if (position == index) {
            holder.tv.setTextColor(context.getResources().getColor(R.color.app_theme));
        } else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.app_text_dark));
        }
        holder.tv.setText(mList.get(position));
        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the position at click time rather than capturing the bound position
                    // keeps it correct if rows shift after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.lin.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);

                    // Returning false leaves the long press unhandled, so Android may still
                    // deliver a normal click when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // mList is read by reference, so its size at each call sets how many rows exist.
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lin;
        private TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            lin = (LinearLayout) itemView.findViewById(R.id.lin);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;
}
