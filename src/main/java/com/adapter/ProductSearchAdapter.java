/*
 * Binds product search rows through BaseCommonAdapter: image, title, short title and a price. The
 * price string is split at a comma into two prices shown with llPrice visible, or shown alone with
 * llPrice hidden, and each price is split at its dot into integer text and a ".decimals" text.
 * refresh swaps in a new list and redraws.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.ProductListEntity;

import java.util.List;

import org.obvaren.stcy.R;

public class ProductSearchAdapter extends BaseCommonAdapter<ProductListEntity.ListBean.ProductListBean> {

    private Context context;
    private int mLayoutId; //item的布局
    private List<ProductListEntity.ListBean.ProductListBean> mList; //数据集合

    public ProductSearchAdapter(Context mContext, List<ProductListEntity.ListBean.ProductListBean> mDatas,
                                int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        context = mContext;
        this.mLayoutId = mLayoutId;
        this.mList = mDatas;
    }

    @Override
    public void convert(CommonViewolder holder, ProductListEntity.ListBean.ProductListBean bean, int position) {
        LinearLayout mLinearLayout = (LinearLayout) holder.getView(R.id.llPrice);
        TextView view = (TextView) holder.getView(R.id.tvPrice);
        TextView mTvPrice1 = (TextView) holder.getView(R.id.tvPrice1);
        TextView mTvPrice2 = (TextView) holder.getView(R.id.tvPrice2);
        TextView mTvPrice3 = (TextView) holder.getView(R.id.tvPrice3);
        TextView mTvPrice4 = (TextView) holder.getView(R.id.tvPrice4);

        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvTitleaSsistant = (TextView) holder.getView(R.id.tvTitleaSsistant);
        LoadImage(ivImage, bean.getImg());
        tvTitle.setText(bean.getTitle());
        tvTitleaSsistant.setText(bean.getShort_title());

        // getPrice() is turned into its string form; a price such as "3.5,4" takes the two-price
        // branch.
        String mPrice = bean.getPrice().toString();

        if (mPrice.contains(",")) {
            mLinearLayout.setVisibility(View.VISIBLE);

            // Parts after the second are ignored; "1,2,3" shows 1 and 2.
            String[] strings = mPrice.split(",");
            String price1 = strings[0];

            String price2 = strings[1];

            if (price1.contains(".")) {

                // split takes a regular expression, so the dot is escaped; "12.50" gives "12" and
                // ".50".
                String[] split = price1.split("\\.");
                mTvPrice1.setText(split[0]);
                mTvPrice2.setText("." + split[1]);
                mTvPrice2.setVisibility(View.VISIBLE);
            } else {
                // Hidden when there is no decimal part, since recycled views keep the last row's
                // visibility.
                mTvPrice2.setVisibility(View.GONE);
                mTvPrice1.setText(price1);
            }

            if (price2.contains(".")) {

                String[] split = price2.split("\\.");
                mTvPrice3.setText(split[0]);
                mTvPrice4.setText("." + split[1]);
                mTvPrice4.setVisibility(View.VISIBLE);
            } else {

                mTvPrice4.setVisibility(View.GONE);
                mTvPrice3.setText(price2);

            }

        } else {
            // For a single price llPrice is hidden so a previous row's second price does not show.
            mLinearLayout.setVisibility(View.GONE);
            if (mPrice.contains(".")) {

                String[] split = mPrice.split("\\.");
                mTvPrice1.setText(split[0]);
                mTvPrice2.setText("." + split[1]);
                mTvPrice2.setVisibility(View.VISIBLE);
            } else {

                mTvPrice2.setVisibility(View.GONE);
                mTvPrice1.setText(mPrice);

            }
        }
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void refresh(List<ProductListEntity.ListBean.ProductListBean> mDatas) {
        // Replaces the inherited mItems list; notifyDataSetChanged rebinds every row from it.
        mItems = mDatas;
        this.notifyDataSetChanged();
    }
}
