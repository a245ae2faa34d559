/*
 * Binds the views of the ItemDetilsActivity1 screen to that activity's fields, and clears them
 * again when the binding ends. bind first lets the parent binder fill the fields it owns. It then
 * looks up each required view by its resource id, casts it to the type of the matching field and
 * stores it on the target. unbind reverses this: the parent clears its fields, then this class
 * sets each of its own 69 fields to null. The two methods must stay paired, so any field added to
 * one needs the matching line in the other.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T extends ItemDetilsActivity1 lets bind and unbind write the activity's fields
 * directly. Extending SwipeRefreshBaseActivity$$ViewBinder chains the inherited fields to the
 * parent binder, so this class handles only the fields the subclass adds.
 */
public class ItemDetilsActivity1$$ViewBinder<T extends ItemDetilsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Runs the lookups one after another and fails fast. ButterKnife's findRequiredView throws an
   * IllegalStateException when an id is not found under source. The description string, such as
   * "field 'backImg'", is put into that message so the missing field can be named. Fields assigned
   * before the failing lookup keep their views, and the later ones are left unchanged.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first binds the base activity's fields before any subclass field. If the
    // parent's binding throws, none of the lines below run.
    super.bind(finder, target, source);

    // One local is reused for every lookup. It only holds the untyped View between
    // findRequiredView and castView; no result is kept in it.
    View view;
    // The id passed here must exist in the layout that source holds. A layout variant that drops
    // finish_back_img would make bind throw at this line instead of leaving backImg null.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    // castView infers its return type from the field being assigned, so the field's declared type
    // decides the cast. If the view in the layout is of another class, ButterKnife reports a
    // wrong-type error that names the same field and id.
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.radio, "field 'radio'");
    target.radio = finder.castView(view, R.id.radio, "field 'radio'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    target.radioBtn_bei = finder.castView(view, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    // The numbered views are looked up from tv12 down to tv1. The order has no effect on the
    // result, because each pair of lines reads and writes only its own id and field. It does
    // decide which missing id is reported first, when several are absent.
    view = finder.findRequiredView(source, R.id.tv12, "field 'tv12'");
    target.tv12 = finder.castView(view, R.id.tv12, "field 'tv12'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
    target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    // Each name ending in _ly is bound exactly like the others, with a required lookup and a cast.
    // Nothing here hides or shows a view; visibility is left to the activity.
    view = finder.findRequiredView(source, R.id.over_time_ly, "field 'over_time_ly'");
    target.over_time_ly = finder.castView(view, R.id.over_time_ly, "field 'over_time_ly'");
    view = finder.findRequiredView(source, R.id.over_time, "field 'over_time'");
    target.over_time = finder.castView(view, R.id.over_time, "field 'over_time'");
    view = finder.findRequiredView(source, R.id.total_time, "field 'total_time'");
    target.total_time = finder.castView(view, R.id.total_time, "field 'total_time'");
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
    view = finder.findRequiredView(source, R.id.owner_phone3, "field 'owner_phone3'");
    target.owner_phone3 = finder.castView(view, R.id.owner_phone3, "field 'owner_phone3'");
    view = finder.findRequiredView(source, R.id.tiem_tv, "field 'tiem_tv'");
    target.tiem_tv = finder.castView(view, R.id.tiem_tv, "field 'tiem_tv'");
    view = finder.findRequiredView(source, R.id.design_ly, "field 'design_ly'");
    target.design_ly = finder.castView(view, R.id.design_ly, "field 'design_ly'");
    // recyclerView1 and recyclerView2 are only stored here. No adapter or layout manager is
    // attached, so the activity must set those up after bind returns.
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.mainBodyOrderProject_ly, "field 'mainBodyOrderProject_ly'");
    target.mainBodyOrderProject_ly = finder.castView(view, R.id.mainBodyOrderProject_ly, "field 'mainBodyOrderProject_ly'");
    view = finder.findRequiredView(source, R.id.totalAmount_tv, "field 'totalAmount_tv'");
    target.totalAmount_tv = finder.castView(view, R.id.totalAmount_tv, "field 'totalAmount_tv'");
    view = finder.findRequiredView(source, R.id.receivedPayment_tv, "field 'receivedPayment_tv'");
    target.receivedPayment_tv = finder.castView(view, R.id.receivedPayment_tv, "field 'receivedPayment_tv'");
    view = finder.findRequiredView(source, R.id.pendingPayment_tv, "field 'pendingPayment_tv'");
    target.pendingPayment_tv = finder.castView(view, R.id.pendingPayment_tv, "field 'pendingPayment_tv'");
    // The list fields ending in _lv are bound by reference only. Filling them with data is up to
    // the activity once binding has finished.
    view = finder.findRequiredView(source, R.id.mainBodyOrderProject_lv, "field 'mainBodyOrderProject_lv'");
    target.mainBodyOrderProject_lv = finder.castView(view, R.id.mainBodyOrderProject_lv, "field 'mainBodyOrderProject_lv'");
    view = finder.findRequiredView(source, R.id.builtinOrderProject_lv, "field 'builtinOrderProject_lv'");
    target.builtinOrderProject_lv = finder.castView(view, R.id.builtinOrderProject_lv, "field 'builtinOrderProject_lv'");
    view = finder.findRequiredView(source, R.id.motify_ly, "field 'motify_ly'");
    target.motify_ly = finder.castView(view, R.id.motify_ly, "field 'motify_ly'");
    view = finder.findRequiredView(source, R.id.lockout_log_ly, "field 'lockout_log_ly'");
    target.lockout_log_ly = finder.castView(view, R.id.lockout_log_ly, "field 'lockout_log_ly'");
    view = finder.findRequiredView(source, R.id.lockout_log_lv, "field 'lockout_log_lv'");
    target.lockout_log_lv = finder.castView(view, R.id.lockout_log_lv, "field 'lockout_log_lv'");
    // recyclerview6 uses a lower-case v, unlike recyclerView1 and recyclerView2. The id and the
    // field name must match the layout and the activity exactly as written, since both are used
    // verbatim.
    view = finder.findRequiredView(source, R.id.recyclerview6, "field 'recyclerview6'");
    target.recyclerview6 = finder.castView(view, R.id.recyclerview6, "field 'recyclerview6'");
    view = finder.findRequiredView(source, R.id.write_followup_ly, "field 'write_followup_ly'");
    target.write_followup_ly = finder.castView(view, R.id.write_followup_ly, "field 'write_followup_ly'");
    view = finder.findRequiredView(source, R.id.alter_location_ly, "field 'alter_location_ly'");
    target.alter_location_ly = finder.castView(view, R.id.alter_location_ly, "field 'alter_location_ly'");
    view = finder.findRequiredView(source, R.id.alter_location_img, "field 'alter_location_img'");
    target.alter_location_img = finder.castView(view, R.id.alter_location_img, "field 'alter_location_img'");
    view = finder.findRequiredView(source, R.id.alter_stop_ly, "field 'alter_stop_ly'");
    target.alter_stop_ly = finder.castView(view, R.id.alter_stop_ly, "field 'alter_stop_ly'");
    view = finder.findRequiredView(source, R.id.alter_stop_img, "field 'alter_stop_img'");
    target.alter_stop_img = finder.castView(view, R.id.alter_stop_img, "field 'alter_stop_img'");
    view = finder.findRequiredView(source, R.id.alter_zwg_ly, "field 'alter_zwg_ly'");
    target.alter_zwg_ly = finder.castView(view, R.id.alter_zwg_ly, "field 'alter_zwg_ly'");
    view = finder.findRequiredView(source, R.id.alter_zwg_img, "field 'alter_zwg_img'");
    target.alter_zwg_img = finder.castView(view, R.id.alter_zwg_img, "field 'alter_zwg_img'");
    view = finder.findRequiredView(source, R.id.turn_project_ly, "field 'turn_project_ly'");
    target.turn_project_ly = finder.castView(view, R.id.turn_project_ly, "field 'turn_project_ly'");
    view = finder.findRequiredView(source, R.id.turn_project_img, "field 'turn_project_img'");
    target.turn_project_img = finder.castView(view, R.id.turn_project_img, "field 'turn_project_img'");
    // From here to the end, each line follows the same two-step pattern. Adding a field means
    // adding a lookup and a cast here and a matching null line in unbind; otherwise the field
    // keeps its view after unbind runs.
    view = finder.findRequiredView(source, R.id.maintenance_record_tv, "field 'maintenance_record_tv'");
    target.maintenance_record_tv = finder.castView(view, R.id.maintenance_record_tv, "field 'maintenance_record_tv'");
    view = finder.findRequiredView(source, R.id.img_gh, "field 'img_gh'");
    target.img_gh = finder.castView(view, R.id.img_gh, "field 'img_gh'");
    view = finder.findRequiredView(source, R.id.img_fqbg, "field 'img_fqbg'");
    target.img_fqbg = finder.castView(view, R.id.img_fqbg, "field 'img_fqbg'");
    view = finder.findRequiredView(source, R.id.img_qrbg, "field 'img_qrbg'");
    target.img_qrbg = finder.castView(view, R.id.img_qrbg, "field 'img_qrbg'");
    // The id channge_title_lv and the field of the same name are spelled identically here.
    // Renaming one of them without the other breaks either compilation or the lookup.
    view = finder.findRequiredView(source, R.id.channge_title_lv, "field 'channge_title_lv'");
    target.channge_title_lv = finder.castView(view, R.id.channge_title_lv, "field 'channge_title_lv'");
    view = finder.findRequiredView(source, R.id.start_working_time_tv, "field 'start_working_time_tv'");
    target.start_working_time_tv = finder.castView(view, R.id.start_working_time_tv, "field 'start_working_time_tv'");
    view = finder.findRequiredView(source, R.id.location_pic, "field 'location_pic'");
    target.location_pic = finder.castView(view, R.id.location_pic, "field 'location_pic'");
    view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
    target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
    view = finder.findRequiredView(source, R.id.location_pic_lv, "field 'location_pic_lv'");
    target.location_pic_lv = finder.castView(view, R.id.location_pic_lv, "field 'location_pic_lv'");
    view = finder.findRequiredView(source, R.id.pic_number_tv, "field 'pic_number_tv'");
    target.pic_number_tv = finder.castView(view, R.id.pic_number_tv, "field 'pic_number_tv'");
    // The change_ group is bound in one run, from change_name to change_type_lv. No lookup depends
    // on an earlier one, so the run can be reordered freely.
    view = finder.findRequiredView(source, R.id.change_name, "field 'change_name'");
    target.change_name = finder.castView(view, R.id.change_name, "field 'change_name'");
    view = finder.findRequiredView(source, R.id.change_type, "field 'change_type'");
    target.change_type = finder.castView(view, R.id.change_type, "field 'change_type'");
    view = finder.findRequiredView(source, R.id.change_number, "field 'change_number'");
    target.change_number = finder.castView(view, R.id.change_number, "field 'change_number'");
    view = finder.findRequiredView(source, R.id.change_cause, "field 'change_cause'");
    target.change_cause = finder.castView(view, R.id.change_cause, "field 'change_cause'");
    view = finder.findRequiredView(source, R.id.change_process, "field 'change_process'");
    target.change_process = finder.castView(view, R.id.change_process, "field 'change_process'");
    view = finder.findRequiredView(source, R.id.change_content_lv, "field 'change_content_lv'");
    target.change_content_lv = finder.castView(view, R.id.change_content_lv, "field 'change_content_lv'");
    // change_type_lv and change_content_lv are separate ids, each with its own field. Both must be
    // present in the layout, or bind throws on whichever is reached first.
    view = finder.findRequiredView(source, R.id.change_type_lv, "field 'change_type_lv'");
    target.change_type_lv = finder.castView(view, R.id.change_type_lv, "field 'change_type_lv'");
    view = finder.findRequiredView(source, R.id.explain_tv, "field 'explain_tv'");
    target.explain_tv = finder.castView(view, R.id.explain_tv, "field 'explain_tv'");
    view = finder.findRequiredView(source, R.id.change_initiator, "field 'change_initiator'");
    target.change_initiator = finder.castView(view, R.id.change_initiator, "field 'change_initiator'");
    view = finder.findRequiredView(source, R.id.change_is_owner, "field 'change_is_owner'");
    // This is the last required lookup. Once it returns, every field of the subclass holds a view
    // from source, which the activity can then read.
    target.change_is_owner = finder.castView(view, R.id.change_is_owner, "field 'change_is_owner'");
  }

  /**
   * Clears every field that bind set, in the same order. Nothing is looked up or cast, so it
   * cannot fail over a missing or mistyped view.
   */
  @Override public void unbind(T target) {
    // The parent clears the inherited fields first, mirroring the order in bind, so the whole
    // hierarchy's view references are dropped by the time this method returns.
    super.unbind(target);

    // Setting the fields to null releases the target's references to the views. Any code that
    // reads these fields after unbind will see null and must check for it.
    target.backImg = null;
    target.radio = null;
    target.radio_group = null;
    target.radioBtn_bei = null;
    target.tv12 = null;
    target.tv11 = null;
    target.tv10 = null;
    target.tv9 = null;
    target.tv8 = null;
    target.tv7 = null;
    target.tv6 = null;
    target.tv5 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.over_time_ly = null;
    target.over_time = null;
    target.total_time = null;
    target.project_name_tv = null;
    target.type_tv = null;
    target.owner_name = null;
    target.location_ly = null;
    target.location_tv = null;
    target.owner_phone2 = null;
    target.owner_phone3 = null;
    target.tiem_tv = null;
    target.design_ly = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    // Only the fields are cleared. Adapters or listeners that the activity attached to these views
    // are not detached here.
    target.mainBodyOrderProject_ly = null;
    target.totalAmount_tv = null;
    target.receivedPayment_tv = null;
    target.pendingPayment_tv = null;
    target.mainBodyOrderProject_lv = null;
    target.builtinOrderProject_lv = null;
    target.motify_ly = null;
    target.lockout_log_ly = null;
    target.lockout_log_lv = null;
    target.recyclerview6 = null;
    target.write_followup_ly = null;
    target.alter_location_ly = null;
    target.alter_location_img = null;
    target.alter_stop_ly = null;
    target.alter_stop_img = null;
    target.alter_zwg_ly = null;
    target.alter_zwg_img = null;
    target.turn_project_ly = null;
    target.turn_project_img = null;
    target.maintenance_record_tv = null;
    target.img_gh = null;
    target.img_fqbg = null;
    target.img_qrbg = null;
    target.channge_title_lv = null;
    target.start_working_time_tv = null;
    target.location_pic = null;
    target.pic_ly = null;
    target.location_pic_lv = null;
    target.pic_number_tv = null;
    target.change_name = null;
    target.change_type = null;
    target.change_number = null;
    target.change_cause = null;
    target.change_process = null;
    target.change_content_lv = null;
    target.change_type_lv = null;
    target.explain_tv = null;
    target.change_initiator = null;
    // The last clear matches the last lookup in bind. Keeping the two lists the same length and
    // order makes a missed field easy to spot.
    target.change_is_owner = null;
  }
}
