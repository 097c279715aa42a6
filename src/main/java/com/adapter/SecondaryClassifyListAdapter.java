/*
 * RecyclerView adapter that binds product entries to one row layout and reports row taps through
 * an optional listener. The price string is split on commas. The first part fills the first pair
 * of price views, and a second part, when present, fills the second pair inside llPrice. setPrice
 * splits each part at its first dot into a whole view and a decimal view.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.ProductEntity;

import java.util.List;

import org.obvaren.stcy.R;

/**
 * Single-column product rows: picture, title, short title and the price ("9.9,19" is a range).
 */
public class SecondaryClassifyListAdapter extends RecyclerView.Adapter<SecondaryClassifyListAdapter.MyHodler> {
    private Context context;
    private List<ProductEntity.ListBean.ProductListBean> beanList;
    /**
     * Null until set, and taps are ignored while it is null.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public SecondaryClassifyListAdapter(Context context, List<ProductEntity.ListBean.ProductListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHodler(LayoutInflater.from(context).inflate(R.layout.recyclerview_secondary_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, int position) {
        ProductEntity.ListBean.ProductListBean bean = beanList.get(position);
        new ImageLoad(context).displayImage(holder.ivImage, bean.getImg());
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getShort_title());
        // "9.9,19" gives two parts: 9 and .9 go in the first pair, and 19 goes in the second pair
        // with its decimal view hidden. "15" gives one part, and llPrice is hidden. Any parts
        // after the second are ignored.
        String[] prices = bean.getPrice().split(",");
        setPrice(holder.tvPrice1, holder.tvPrice2, prices[0]);
        // Visibility is set on every bind, in both directions, because a recycled holder may still
        // carry another product's state.
        holder.llPrice.setVisibility(prices.length > 1 ? View.VISIBLE : View.GONE);
        if (prices.length > 1) {
            setPrice(holder.tvPrice3, holder.tvPrice4, prices[1]);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // getLayoutPosition is read at tap time, so the reported position is the row's
                    // place when it is tapped.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * "12.50" shows "12" and ".50"; "15" shows "15" and hides the decimal view.
     */
    private void setPrice(TextView whole, TextView decimal, String price) {
        // Only the first dot splits the text. For "1.2.3" the whole view shows "1" and the decimal
        // view shows ".2.3".
        int dot = price.indexOf('.');
        whole.setText(dot < 0 ? price : price.substring(0, dot));
        decimal.setText(dot < 0 ? "" : price.substring(dot));
        decimal.setVisibility(dot < 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    class MyHodler extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle, tvContent, tvPrice1, tvPrice2, tvPrice3, tvPrice4;
        LinearLayout llPrice;

        public MyHodler(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvPrice1 = (TextView) itemView.findViewById(R.id.tvPrice1);
            tvPrice2 = (TextView) itemView.findViewById(R.id.tvPrice2);
            tvPrice3 = (TextView) itemView.findViewById(R.id.tvPrice3);
            tvPrice4 = (TextView) itemView.findViewById(R.id.tvPrice4);
            llPrice = (LinearLayout) itemView.findViewById(R.id.llPrice);
        }
    }
}
