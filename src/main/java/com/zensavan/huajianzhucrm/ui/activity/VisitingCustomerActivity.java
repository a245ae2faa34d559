package com.zensavan.huajianzhucrm.ui.activity;

/**
 * 来访客户: the same day list as VisitingClientsActivity for the customers coming to visit.
 */
public class VisitingCustomerActivity extends VisitingClientsActivity {

    @Override
    protected String getVisitType() {
        return "comeVisit";
    }
}
