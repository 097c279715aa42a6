/*
 * ListView adapter that binds company entries to a data-bound row. getView either reuses the
 * binding stored on a recycled view or inflates a new one, then sets the logo, name and main
 * products from the entry. The row position serves as the item id.
 */
package com.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.common.ImageLoad;
import com.entity.ShopClassifyEntity;

import java.util.List;

import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.FragmentItemShopclassifyBinding;

/**
 * Companies of one category: logo, name and main products.
 */
public class ShopClassifyAdapter extends BaseAdapter {
    private Context context;
    private List<ShopClassifyEntity.ListBean.CompanyListBean> mData;

    public ShopClassifyAdapter(Context context, List<ShopClassifyEntity.ListBean.CompanyListBean> mData) {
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
        FragmentItemShopclassifyBinding itemBinding;
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_item_shopclassify, parent, false);
        } else {
            // getBinding returns the binding that inflate attached to the row's root, so a
            // recycled row keeps its typed views. This relies on getView returning getRoot().
            itemBinding = DataBindingUtil.getBinding(convertView);
        }
        ShopClassifyEntity.ListBean.CompanyListBean bean = mData.get(position);
        new ImageLoad(context).displayImage(itemBinding.logo, bean.getLogo());
        itemBinding.name.setText(bean.getName());
        itemBinding.mainProduct.setText(bean.getMain_product());
        return itemBinding.getRoot();
    }
}
