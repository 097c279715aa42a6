/*
 * Shows the member's name, company and head picture from the MyInfo object passed as the
 * serializable "myInfo" extra; no network request is made.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;
import com.entity.MyInfo;

import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityPersonDataBinding;

/**
 * Shows the member data passed as "myInfo": name, company and head picture.
 */
public class ActivityPersonData extends BaseActivity {
    private ActivityPersonDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_data);
        initToolBar(binding.toolbar);
        // Needs the caller to have put a MyInfo under "myInfo"; getExtras() and the cast assume it
        // is there.
        MyInfo myInfo = (MyInfo) getIntent().getExtras().getSerializable("myInfo");
        binding.tvName.setText(myInfo.getName());
        binding.tvCompany.setText(myInfo.getCompany_name());
        LoadImage(binding.imgHead, myInfo.getHead_pic());
    }
}
