/*
 * Binds recommended products into a RecyclerView: title, short title, a price split into integer
 * and decimal text, and an image loaded as a square. A price string holding a comma is treated as
 * two prices, with the second pair of price views inside llPrice; otherwise llPrice is hidden and
 * only the first pair is used. Row clicks forward the row's layout position to a listener that
 * must be set before binding. LoadImage and StartActivity wrap ImageLoad and an Intent using the
 * stored context.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.ProductDetailEntity;

import java.util.List;

import org.obvaren.stcy.R;

public class ProductDeatilAdapter extends RecyclerView.Adapter<ProductDeatilAdapter.MyViewHolder> {

    protected Context context;
    /**
     * Price text of the row being bound; it is overwritten on every setPrices call and read only
     * there.
     */
    private String mPrice = "";
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    private List<ProductDetailEntity.ListBean.RecommendBean> mDatas;

    public ProductDeatilAdapter(Context context, List<ProductDetailEntity.ListBean.RecommendBean> datas) {
        mDatas = datas;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    private LayoutInflater mInflater;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(mInflater.inflate(R.layout.recyclerview_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProductDeatilAdapter.MyViewHolder holder, int position) {

        ProductDetailEntity.ListBean.RecommendBean productListBean = mDatas.get(position);

        holder.mTvTitle.setText(productListBean.getTitle());
        holder.mTvContent.setText(productListBean.getShort_title());
        setPrices(holder, productListBean);

        // Side length is half the screen width minus what CommonUntil.dip2px returns for 6; with a
        // 1080 px width and 18 from dip2px, the image is requested at 522 by 522.
        LoadImage(holder.mImageView, productListBean.getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6),
                CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));

        // FIT_XY stretches the bitmap to the view's bounds, ignoring its aspect ratio.
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Position is read at click time so it follows rows that moved after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);

                }
            });
        }
    }

    /**
     * Example: "12.50,15" shows llPrice, tvPrice1 "12", tvPrice2 ".50", tvPrice3 "15" and hides
     * tvPrice4; "9.9" hides llPrice and shows "9" and ".9".
     */
    private void setPrices(MyViewHolder holder, ProductDetailEntity.ListBean.RecommendBean productListBean) {

        mPrice = productListBean.getPrice().toString();
        if (mPrice.contains(",")) {

            holder.mLinearLayout.setVisibility(View.VISIBLE);

            // Only the first two comma parts are used; "1,2,3" shows 1 and 2.
            String[] strings = mPrice.split(",");
            String price1 = strings[0];

            String price2 = strings[1];

            if (price1.contains(".")) {

                // split takes a regular expression, so the dot is escaped; an unescaped dot would
                // match every character.
                String[] split = price1.split("\\.");
                holder.mTvPrice1.setText(split[0]);
                holder.mTvPrice2.setText("." + split[1]);
                // Each branch sets visibility both ways because a recycled holder keeps whatever
                // the previous row left.
                holder.mTvPrice2.setVisibility(View.VISIBLE);
            } else {
                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(price1);
            }

            if (price2.contains(".")) {

                String[] split = price2.split("\\.");
                holder.mTvPrice3.setText(split[0]);
                holder.mTvPrice4.setText("." + split[1]);
                holder.mTvPrice4.setVisibility(View.VISIBLE);
            } else {

                holder.mTvPrice4.setVisibility(View.GONE);
                holder.mTvPrice3.setText(price2);

            }

        } else {
            // Hidden for a single price so a previous row's second price is not shown.
            holder.mLinearLayout.setVisibility(View.GONE);
            if (mPrice.contains(".")) {

                String[] split = mPrice.split("\\.");
                holder.mTvPrice1.setText(split[0]);
                holder.mTvPrice2.setText("." + split[1]);
                holder.mTvPrice2.setVisibility(View.VISIBLE);
            } else {

                holder.mTvPrice2.setVisibility(View.GONE);
                holder.mTvPrice1.setText(mPrice);

            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Views are looked up once per inflated item so later binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTvTitle;
        TextView mTvPrice;
        TextView mTvContent;
        TextView mTvPrice1;
        TextView mTvPrice2;
        TextView mTvPrice3;
        TextView mTvPrice4;
        CheckBox mCheckBox;
        LinearLayout mLinearLayout;

        public MyViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.ivImage);
            mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
            mTvPrice = (TextView) view.findViewById(R.id.tvPrice);
            mTvContent = (TextView) view.findViewById(R.id.tvContent);
            mTvPrice1 = (TextView) view.findViewById(R.id.tvPrice1);
            mTvPrice2 = (TextView) view.findViewById(R.id.tvPrice2);
            mTvPrice3 = (TextView) view.findViewById(R.id.tvPrice3);
            mTvPrice4 = (TextView) view.findViewById(R.id.tvPrice4);
            mLinearLayout = (LinearLayout) view.findViewById(R.id.llPrice);
        }

    }

    protected void LoadImage(ImageView imageView, String url) {

        // A new ImageLoad is built for each call from the adapter's context.
        new ImageLoad(context).displayImage(imageView, url);
    }

    protected void LoadImage(ImageView imageView, String url, int w, int h) {

        new ImageLoad(context).displayImage(imageView, url, w, h);
    }

    /**
     * Starts cls from the adapter's context with the bundle's entries as Intent extras.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
