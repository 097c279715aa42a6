/*
 * Binds product entries to grid cells, showing each title and loading the image into ivImage3 as a
 * square while ivImage is hidden. Row clicks forward the current layout position to a listener
 * that is attached only if it was set before the row was bound. LoadImage and StartActivity wrap
 * ImageLoad and an Intent using the stored context.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductEntity;

import java.util.List;

import org.obvaren.stcy.R;

public class SecondaryClassifyGridAdapter extends RecyclerView.Adapter<SecondaryClassifyGridAdapter.MyHodler> {

    private Context context;
    private List<ProductEntity.ListBean.ProductListBean> beanList;

    public SecondaryClassifyGridAdapter(Context context, List<ProductEntity.ListBean.ProductListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_classify_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, int position) {
        ProductEntity.ListBean.ProductListBean bean = beanList.get(position);

        holder.mTvTitle.setText(bean.getTitle());
        // Both visibilities are set on every bind so a recycled cell always shows ivImage3 and not
        // ivImage.
        holder.ivImage3.setVisibility(View.VISIBLE);
        holder.mImageView.setVisibility(View.GONE);

        // Requested side is half the screen width minus dip2px of 6; a 1080 px width with 18 from
        // dip2px gives 522.
        LoadImage(holder.ivImage3, bean.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6),
                CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        // FIT_XY stretches the image to fill the view regardless of its aspect ratio.
        holder.ivImage3.setScaleType(ImageView.ScaleType.FIT_XY);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Read at click time so the position follows rows moved after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // beanList is used by reference, so changes to it show after the caller notifies the
        // adapter.
        return beanList.size();
    }

    public class MyHodler extends RecyclerView.ViewHolder {
        ImageView mImageView;
        ImageView ivImage3;
        TextView mTvTitle;

        public MyHodler(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.ivImage);
            ivImage3 = (ImageView) itemView.findViewById(R.id.ivImage3);
            mTvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    protected void LoadImage(ImageView imageView, String url) {

        // Each call builds a new ImageLoad from the stored context.
        new ImageLoad(context).displayImage(imageView, url);
    }

    protected void LoadImage(ImageView imageView, String url, int w, int h) {

        new ImageLoad(context).displayImage(imageView, url, w, h);
    }

    /**
     * Starts cls from the stored context with the bundle's entries as Intent extras.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //条目点击事件的回调
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Rows bound before this call keep no click handler until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
