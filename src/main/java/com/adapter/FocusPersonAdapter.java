/*
 * Binds each followed-person entry to an inflated row and sends taps in two directions. A tap on
 * the follow label goes to the registered listener with the row's position, the person's uid and
 * the action to request. The adapter never changes the entry or the label itself. A tap anywhere
 * else on the row opens ActivityFocusPersonDetail for that uid.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.ActivityFocusPersonDetail;
import com.common.ImageLoad;
import com.entity.FocusPersonEntity;

import java.util.List;

import org.obvaren.stcy.R;

/**
 * Followed people: avatar, name, company and a follow control whose text follows the row's type.
 */
public class FocusPersonAdapter extends RecyclerView.Adapter<FocusPersonAdapter.MyViewHolder> {
    private Context context;
    private List<FocusPersonEntity.ListBean.FocusListBean> mData;
    /**
     * Optional. While it is null, taps on the follow label do nothing.
     */
    private OnItemFocusClickLitener mOnItemFocusClickLitener;

    public FocusPersonAdapter(Context context, List<FocusPersonEntity.ListBean.FocusListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setOnItemFocusClickLitener(OnItemFocusClickLitener mOnItemFocusClickLitener) {
        this.mOnItemFocusClickLitener = mOnItemFocusClickLitener;
    }

    public interface OnItemFocusClickLitener {
        /**
         * type is "cancle" for a person already followed and "add" otherwise.
         */
        void onItemFocusClick(View view, int position, String id, String type);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_focus_person_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final FocusPersonEntity.ListBean.FocusListBean bean = mData.get(position);
        new ImageLoad(context).displayImage(holder.ivHead, bean.getHead_pic());
        holder.tvName.setText(bean.getName());
        holder.tvCompany.setText(bean.getCompany_name());
        holder.tvFocus.setText(bean.isType() ? "已关注" : "关注");
        holder.tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemFocusClickLitener != null) {
                    // When isType is true the tap requests "cancle", and when false it requests
                    // "add". The position is read at tap time from getLayoutPosition, not taken
                    // from the bind, so it matches the row's current place.
                    mOnItemFocusClickLitener.onItemFocusClick(v, holder.getLayoutPosition(), bean.getUid(), bean.isType() ? "cancle" : "add");
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityFocusPersonDetail.class);
                intent.putExtra("id", bean.getUid());
                // The type extra is passed as the string "false", not as a boolean.
                intent.putExtra("type", "false");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvCompany;
        TextView tvFocus;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.ivHead);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvCompany = (TextView) itemView.findViewById(R.id.tvCompany);
            tvFocus = (TextView) itemView.findViewById(R.id.tvFocus);
        }
    }
}
