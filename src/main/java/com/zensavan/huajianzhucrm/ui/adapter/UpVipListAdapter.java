package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;

import com.zensavan.huajianzhucrm.javabean.VipListBean;

import java.util.List;

/**
 * A partner's VIP upgrades, shown as VipUpgradeRecordAdapter shows them.
 */
public class UpVipListAdapter extends VipUpgradeRecordAdapter {

    public UpVipListAdapter(Context context, List<VipListBean.ListDTO> list) {
        super(context, list);
    }
}
