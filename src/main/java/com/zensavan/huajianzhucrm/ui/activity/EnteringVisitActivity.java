/*
 * Adds a visit date to the follow-up form of WriteFollowUpActivity. The date field starts at today
 * and can be changed with a date picker, and its text joins the save request through the putParams
 * override.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * 录拜访/录来访: a follow-up of the caller's activity type (449900010006 拜访, 449900010008 来访)
 * with the date of the visit (lookDate), which defaults to today.
 */
public class EnteringVisitActivity extends WriteFollowUpActivity {

    TextView timeTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_entering_visit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("449900010008".equals(activityType) ? "录来访" : "录拜访");
        timeTv = findViewById(R.id.time_tv);
        final Calendar c = Calendar.getInstance();
        setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the day held in c, which is read once when the screen opens.
                new DatePickerDialog(mActivity, (view, y, m, d) -> setDate(y, m, d),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void setDate(int year, int month, int day) {
        // Calendar months are zero-based, so month index 2 is written as 03; the text is sent as
        // lookDate exactly as shown.
        timeTv.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
    }

    @Override
    protected void putParams(HashMap<String, String> param) {
        param.put("lookDate", timeTv.getText().toString());
    }
}
