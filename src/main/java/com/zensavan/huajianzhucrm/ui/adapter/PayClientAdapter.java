package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;

import com.zensavan.huajianzhucrm.javabean.SaleExchangeOrderListBean;

import java.util.List;

/**
 * A partner's paying customers: the purchase records, shown as PurchaseRecordAdapter shows them.
 */
public class PayClientAdapter extends PurchaseRecordAdapter {

    public PayClientAdapter(Context context, List<SaleExchangeOrderListBean.ResultDTO.ListDTO> listdata) {
        super(context, listdata);
    }
}
