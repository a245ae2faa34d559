/*
 * Contract page fragment built on SwipeRefreshBaseFragment. It supplies the two hooks the base
 * class declares, getLayoutId and createView, and loads no data of its own.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;

/**
 * 合同
 */
public class ContractFragment extends SwipeRefreshBaseFragment {


    public ContractFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void createView(ViewGroup mViewGroup, View mRootView, Bundle savedInstanceState) throws Exception {
    }


}
