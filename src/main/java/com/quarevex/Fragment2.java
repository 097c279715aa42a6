/*
 * Inflates the fragment2 layout through data binding as this tab page's whole view, keeping no
 * binding object.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.stcy.R;

/**
 * Second spare tab page: shows the fragment2 layout.
 */
public class Fragment2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment2, container, false).getRoot();
    }
}
