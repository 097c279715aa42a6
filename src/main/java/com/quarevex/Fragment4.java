/*
 * Inflates the fragment4 layout through data binding as this page's whole view; no binding object
 * is kept.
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
 * Fourth spare tab page: shows the fragment4 layout.
 */
public class Fragment4 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment4, container, false).getRoot();
    }
}
