package com.zensavan.huajianzhucrm.ui.activity;

/**
 * The customer detail as opened from the 设计销售 (designSale, commissioner, design) customer list: the same screen as
 * CustomerDetailsActivity.
 */
public class DesignSaleDetailsActivity extends CustomerDetailsActivity {
}
