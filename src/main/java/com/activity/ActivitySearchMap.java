/*
 * Shows the activity_search_map layout through data binding and passes its toolbar to
 * BaseActivity's initToolBar; it loads no data and registers no listeners of its own.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;

import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivitySearchMapBinding;

public class ActivitySearchMap extends BaseActivity {

    private ActivitySearchMapBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_map);
        initToolBar(mBinding.toolbar);
    }
}
