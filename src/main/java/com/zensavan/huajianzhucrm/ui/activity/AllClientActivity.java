package com.zensavan.huajianzhucrm.ui.activity;

/**
 * 全部客户 from the workbench: the customer list of AdminHomeActivity with no filter preset
 * (tag 全部).
 */
public class AllClientActivity extends AdminHomeActivity {
}
