package com.zensavan.huajianzhucrm.ui.activity;

/**
 * A visit that has not taken place yet ("id", "type"), opened from the visit list: the clock-in
 * of that visit.
 */
public class NoComeToVisitActivity extends ImmediatelyClockInActivity {
}
