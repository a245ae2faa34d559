package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;

/**
 * The customer list of one category, opened from the older workbench with "code" (the status
 * code of the category) and "clickPosition" (its tag, as text). It is AdminHomeActivity's list,
 * which reads the category as "type" and the tag as a number.
 */
public class PassengerSourceActivity extends AdminHomeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("type", getIntent().getStringExtra("code"));
        String clickPosition = getIntent().getStringExtra("clickPosition");
        if (clickPosition != null) {
            getIntent().putExtra("clickPosition", Integer.parseInt(clickPosition));
        }
        super.onCreate(savedInstanceState);
    }
}
