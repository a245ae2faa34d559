package com.zensavan.huajianzhucrm.ui.activity;

/**
 * The same picture viewer for follow-up (WeChat) pictures, which come as "weChatPics".
 */
public class SeeMorePicAcitivity extends SeeMorePicAcitivity3 {

    @Override
    protected String getPics() {
        return getIntent().getStringExtra("weChatPics");
    }
}
