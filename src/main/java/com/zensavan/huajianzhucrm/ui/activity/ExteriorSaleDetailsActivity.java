package com.zensavan.huajianzhucrm.ui.activity;

/**
 * The customer detail as opened from the 外观销售 (exteriorSale) customer list: the same screen as
 * CustomerDetailsActivity.
 */
public class ExteriorSaleDetailsActivity extends CustomerDetailsActivity {
}
