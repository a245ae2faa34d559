/*
 * Wires the views of NotarizeChangeActivity's layout into the activity's fields and clears them
 * again. bind lets the parent binder run first, then looks up each of the 26 ids in source and
 * casts the view to the matching field's type. unbind runs the parent's unbind and then nulls
 * those same 26 fields. bind must run before the activity reads any of these fields, and after
 * unbind they are null again.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import com.zensavan.huajianzhucrm.R;

/**
 * The bound T lets one binder serve the activity and any subclass, because it only touches fields
 * declared on NotarizeChangeActivity.
 */
public class NotarizeChangeActivity$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.activity.NotarizeChangeActivity> extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Delegates to the parent binder first, so whatever it binds is in place before this class
        // assigns its own fields.
        super.bind(finder, target, source);

        // One local is reused for every lookup; each pair of lines finds a view and then stores it
        // cast into its field.
        View view;
        // findRequiredView fails at once if the layout has no view with this id, and the quoted
        // text names the field in that error, so a renamed or missing id surfaces here rather than
        // as a later null.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        // castView converts to the declared field type, so a layout view of the wrong class fails
        // here, again reporting the field description.
        target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
        target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
        view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
        target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
        view = finder.findRequiredView(source, R.id.owner_name, "field 'owner_name'");
        target.owner_name = finder.castView(view, R.id.owner_name, "field 'owner_name'");
        view = finder.findRequiredView(source, R.id.location_ly, "field 'location_ly'");
        target.location_ly = finder.castView(view, R.id.location_ly, "field 'location_ly'");
        view = finder.findRequiredView(source, R.id.location_tv, "field 'location_tv'");
        target.location_tv = finder.castView(view, R.id.location_tv, "field 'location_tv'");
        view = finder.findRequiredView(source, R.id.owner_phone2, "field 'owner_phone2'");
        target.owner_phone2 = finder.castView(view, R.id.owner_phone2, "field 'owner_phone2'");
        view = finder.findRequiredView(source, R.id.tiem_tv, "field 'tiem_tv'");
        target.tiem_tv = finder.castView(view, R.id.tiem_tv, "field 'tiem_tv'");
        view = finder.findRequiredView(source, R.id.location_pic, "field 'location_pic'");
        target.location_pic = finder.castView(view, R.id.location_pic, "field 'location_pic'");
        view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
        target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
        view = finder.findRequiredView(source, R.id.location_pic_lv, "field 'location_pic_lv'");
        target.location_pic_lv = finder.castView(view, R.id.location_pic_lv, "field 'location_pic_lv'");
        view = finder.findRequiredView(source, R.id.pic_number_tv, "field 'pic_number_tv'");
        target.pic_number_tv = finder.castView(view, R.id.pic_number_tv, "field 'pic_number_tv'");
        view = finder.findRequiredView(source, R.id.start_working_time_tv, "field 'start_working_time_tv'");
        target.start_working_time_tv = finder.castView(view, R.id.start_working_time_tv, "field 'start_working_time_tv'");
        view = finder.findRequiredView(source, R.id.change_title_lv, "field 'change_title_lv'");
        target.change_title_lv = finder.castView(view, R.id.change_title_lv, "field 'change_title_lv'");
        // The field name differs from the id (project_tv), and the description string uses the
        // field name so errors point at projectNameTv.
        view = finder.findRequiredView(source, R.id.project_tv, "field 'projectNameTv'");
        target.projectNameTv = finder.castView(view, R.id.project_tv, "field 'projectNameTv'");
        view = finder.findRequiredView(source, R.id.change_type, "field 'change_type'");
        target.change_type = finder.castView(view, R.id.change_type, "field 'change_type'");
        view = finder.findRequiredView(source, R.id.change_projectCode, "field 'change_projectCode'");
        target.change_projectCode = finder.castView(view, R.id.change_projectCode, "field 'change_projectCode'");
        view = finder.findRequiredView(source, R.id.change_reason_tv, "field 'change_reason_tv'");
        target.change_reason_tv = finder.castView(view, R.id.change_reason_tv, "field 'change_reason_tv'");
        view = finder.findRequiredView(source, R.id.change_part_tv, "field 'change_part_tv'");
        target.change_part_tv = finder.castView(view, R.id.change_part_tv, "field 'change_part_tv'");
        view = finder.findRequiredView(source, R.id.change_part_detail_tv, "field 'change_part_detail_tv'");
        target.change_part_detail_tv = finder.castView(view, R.id.change_part_detail_tv, "field 'change_part_detail_tv'");
        view = finder.findRequiredView(source, R.id.change_lv, "field 'change_lv'");
        target.change_lv = finder.castView(view, R.id.change_lv, "field 'change_lv'");
        view = finder.findRequiredView(source, R.id.explain_tv, "field 'explain_tv'");
        target.explain_tv = finder.castView(view, R.id.explain_tv, "field 'explain_tv'");
        view = finder.findRequiredView(source, R.id.user_submit_change, "field 'user_submit_change'");
        target.user_submit_change = finder.castView(view, R.id.user_submit_change, "field 'user_submit_change'");
        view = finder.findRequiredView(source, R.id.subjectImg_lv, "field 'subjectImg_lv'");
        target.subjectImg_lv = finder.castView(view, R.id.subjectImg_lv, "field 'subjectImg_lv'");
        // The only EditText in the set; the activity reads its text as the remarks when
        // submitting.
        view = finder.findRequiredView(source, R.id.et_input_remarks, "field 'et_input_remarks'");
        target.et_input_remarks = finder.castView(view, R.id.et_input_remarks, "field 'et_input_remarks'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    }

    @Override
    public void unbind(T target) {
        // Parent cleanup runs first, then this class nulls exactly the fields bind assigned, in
        // the same order.
        super.unbind(target);

        // Dropping each reference means the activity no longer holds views from the released
        // layout; any access after unbind sees null.
        target.backImg = null;
        target.project_name_tv = null;
        target.type_tv = null;
        target.owner_name = null;
        target.location_ly = null;
        target.location_tv = null;
        target.owner_phone2 = null;
        target.tiem_tv = null;
        target.location_pic = null;
        target.pic_ly = null;
        target.location_pic_lv = null;
        target.pic_number_tv = null;
        target.start_working_time_tv = null;
        target.change_title_lv = null;
        target.projectNameTv = null;
        target.change_type = null;
        target.change_projectCode = null;
        target.change_reason_tv = null;
        target.change_part_tv = null;
        target.change_part_detail_tv = null;
        target.change_lv = null;
        target.explain_tv = null;
        target.user_submit_change = null;
        target.subjectImg_lv = null;
        target.et_input_remarks = null;
        target.submit_tv = null;
    }
}
