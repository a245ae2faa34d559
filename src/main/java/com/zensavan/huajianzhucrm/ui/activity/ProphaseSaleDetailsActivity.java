package com.zensavan.huajianzhucrm.ui.activity;

/**
 * The customer detail as opened from the 前期销售 (prophaseSale) customer list: the same screen as
 * CustomerDetailsActivity.
 */
public class ProphaseSaleDetailsActivity extends CustomerDetailsActivity {
}
