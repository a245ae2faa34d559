package com.zensavan.huajianzhucrm.ui.activity;

/**
 * The customer detail as opened from the 商务 and 财务 (business, finance) customer list: the same screen as
 * CustomerDetailsActivity.
 */
public class BusinessDetailsActivity extends CustomerDetailsActivity {
}
