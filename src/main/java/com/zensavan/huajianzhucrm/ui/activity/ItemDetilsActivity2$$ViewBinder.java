/*
 * Attaches the Android views of an ItemDetilsActivity2 layout to that activity's view fields, and
 * detaches them again. The bind method first lets the parent binder handle the fields it knows
 * about. It then takes each field in turn: it looks up the view under that field's resource id in
 * the source and casts it to the field's declared type. The unbind method runs the parent step
 * first and then clears every field that bind set, so the pair must be called as bind before
 * unbind on the same target. The finder is the only helper used, and the target activity's fields
 * are the only state the two methods touch.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound on T lets the same binder serve ItemDetilsActivity2 or any subclass of it. Extending
 * the base activity's binder means the base class's own view fields are bound and cleared through
 * the super calls, and this class only covers the fields added by ItemDetilsActivity2.
 */
public class ItemDetilsActivity2$$ViewBinder<T extends ItemDetilsActivity2> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Fills the target's view fields from source, which ButterKnife's Finder interprets (for an
   * activity, the activity whose content view holds the ids). Each field costs one lookup and one
   * cast, so the work grows with the number of fields, which here is seventy-two.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder runs before any of this class's lookups. Its fields are therefore already
    // set, and if one of its required views is missing, its exception is thrown before this method
    // assigns anything.
    super.bind(finder, target, source);

    // A single local is reused for every lookup. Each value is consumed by the cast on the next
    // line before the following lookup replaces it.
    View view;
    // findRequiredView fails when no view with this id exists in the source, and the quoted
    // description names the field in the error message. Nothing is skipped: one absent id stops
    // binding at that point, and the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    // castView converts the found View to whatever type the backImg field is declared with. It
    // takes the same id and description, so a layout element of the wrong widget type is reported
    // against this field rather than failing later as a bare cast error.
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    // radio and radio_group are two distinct ids with two distinct fields. Each is looked up and
    // assigned on its own, so the layout must contain both.
    view = finder.findRequiredView(source, R.id.radio, "field 'radio'");
    target.radio = finder.castView(view, R.id.radio, "field 'radio'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    // The quoted description must match the field name exactly, including any unusual spelling. It
    // appears only in error text and has no effect on which view is found.
    view = finder.findRequiredView(source, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    target.radioBtn_bei = finder.castView(view, R.id.radioBtn_bei, "field 'radioBtn_bei'");
    view = finder.findRequiredView(source, R.id.allocation_tv, "field 'allocation_tv'");
    target.allocation_tv = finder.castView(view, R.id.allocation_tv, "field 'allocation_tv'");
    view = finder.findRequiredView(source, R.id.owner_phone4, "field 'owner_phone4'");
    target.owner_phone4 = finder.castView(view, R.id.owner_phone4, "field 'owner_phone4'");
    // The numbered text fields are bound from tv12 down to tv1. Every line is an independent
    // find-and-cast on a separate id, so the order matters only for which missing id is reported
    // first.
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
    // A container id and the value view inside it are bound as separate fields. That lets the
    // activity toggle the container while writing into the inner view, but both ids must exist in
    // the layout even when the container is hidden.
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
    view = finder.findRequiredView(source, R.id.owner_user3, "field 'owner_user3'");
    target.owner_user3 = finder.castView(view, R.id.owner_user3, "field 'owner_user3'");
    view = finder.findRequiredView(source, R.id.owner_phone3, "field 'owner_phone3'");
    target.owner_phone3 = finder.castView(view, R.id.owner_phone3, "field 'owner_phone3'");
    view = finder.findRequiredView(source, R.id.tiem_tv, "field 'tiem_tv'");
    target.tiem_tv = finder.castView(view, R.id.tiem_tv, "field 'tiem_tv'");
    view = finder.findRequiredView(source, R.id.basic_ly, "field 'basic_ly'");
    target.basic_ly = finder.castView(view, R.id.basic_ly, "field 'basic_ly'");
    view = finder.findRequiredView(source, R.id.design_ly, "field 'design_ly'");
    target.design_ly = finder.castView(view, R.id.design_ly, "field 'design_ly'");
    // The list views here and further down (recyclerView1, recyclerView2, recyclerview6,
    // step_recycle) are only located and cast. Adapters and layout managers are not touched in
    // this binder.
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.motify_ly, "field 'motify_ly'");
    target.motify_ly = finder.castView(view, R.id.motify_ly, "field 'motify_ly'");
    view = finder.findRequiredView(source, R.id.lockout_log_ly, "field 'lockout_log_ly'");
    target.lockout_log_ly = finder.castView(view, R.id.lockout_log_ly, "field 'lockout_log_ly'");
    view = finder.findRequiredView(source, R.id.lockout_log_lv, "field 'lockout_log_lv'");
    target.lockout_log_lv = finder.castView(view, R.id.lockout_log_lv, "field 'lockout_log_lv'");
    view = finder.findRequiredView(source, R.id.recyclerview6, "field 'recyclerview6'");
    target.recyclerview6 = finder.castView(view, R.id.recyclerview6, "field 'recyclerview6'");
    view = finder.findRequiredView(source, R.id.write_followup_ly, "field 'write_followup_ly'");
    target.write_followup_ly = finder.castView(view, R.id.write_followup_ly, "field 'write_followup_ly'");
    // Each alter_* area is bound as a pair of a container and an image. A change to one of these
    // layouts must keep both ids, or bind stops at the first one that is missing.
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
    view = finder.findRequiredView(source, R.id.maintenance_record_tv, "field 'maintenance_record_tv'");
    target.maintenance_record_tv = finder.castView(view, R.id.maintenance_record_tv, "field 'maintenance_record_tv'");
    view = finder.findRequiredView(source, R.id.step_lv_ly, "field 'step_lv_ly'");
    target.step_lv_ly = finder.castView(view, R.id.step_lv_ly, "field 'step_lv_ly'");
    view = finder.findRequiredView(source, R.id.step_recycle, "field 'step_recycle'");
    target.step_recycle = finder.castView(view, R.id.step_recycle, "field 'step_recycle'");
    view = finder.findRequiredView(source, R.id.right_ly, "field 'right_ly'");
    target.right_ly = finder.castView(view, R.id.right_ly, "field 'right_ly'");
    // The four img_ fields are separate required lookups with no fallback between them. Removing
    // any one of these images from the layout breaks binding for this field and for every field
    // bound after it.
    view = finder.findRequiredView(source, R.id.img_fjd, "field 'img_fjd'");
    target.img_fjd = finder.castView(view, R.id.img_fjd, "field 'img_fjd'");
    view = finder.findRequiredView(source, R.id.img_gh, "field 'img_gh'");
    target.img_gh = finder.castView(view, R.id.img_gh, "field 'img_gh'");
    view = finder.findRequiredView(source, R.id.img_fqbg, "field 'img_fqbg'");
    target.img_fqbg = finder.castView(view, R.id.img_fqbg, "field 'img_fqbg'");
    view = finder.findRequiredView(source, R.id.img_qrbg, "field 'img_qrbg'");
    target.img_qrbg = finder.castView(view, R.id.img_qrbg, "field 'img_qrbg'");
    // The description string repeats the field name exactly as it is declared, including its
    // spelling. A mismatch here would only mislead the error text; it would not change the view
    // that is found.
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
    view = finder.findRequiredView(source, R.id.top_up_img, "field 'top_up_img'");
    target.top_up_img = finder.castView(view, R.id.top_up_img, "field 'top_up_img'");
    // The change_ fields are bound one after another in a single block. They follow the same rule
    // as every other field: each id must be present and must have the type its field declares.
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
    view = finder.findRequiredView(source, R.id.change_type_lv, "field 'change_type_lv'");
    target.change_type_lv = finder.castView(view, R.id.change_type_lv, "field 'change_type_lv'");
    view = finder.findRequiredView(source, R.id.explain_tv, "field 'explain_tv'");
    target.explain_tv = finder.castView(view, R.id.explain_tv, "field 'explain_tv'");
    view = finder.findRequiredView(source, R.id.change_initiator, "field 'change_initiator'");
    target.change_initiator = finder.castView(view, R.id.change_initiator, "field 'change_initiator'");
    // change_is_owner is the last field bound. When bind returns normally, every field listed in
    // unbind holds a non-null view.
    view = finder.findRequiredView(source, R.id.change_is_owner, "field 'change_is_owner'");
    target.change_is_owner = finder.castView(view, R.id.change_is_owner, "field 'change_is_owner'");
  }

  /**
   * Releases the target's references to its views so that a destroyed activity's view tree is not
   * kept alive by these fields. After this call, code that reads any of these fields gets null.
   */
  @Override
  public void unbind(T target) {
    // The parent's fields are cleared before this class's fields, in the reverse role of bind.
    // Calling unbind twice is harmless here, because these lines only assign null.
    super.unbind(target);

    // The fields are cleared in the same order bind assigned them. Each line corresponds to
    // exactly one find-and-cast pair above, so adding or removing a field means editing both
    // methods.
    target.backImg = null;
    target.radio = null;
    target.radio_group = null;
    target.radioBtn_bei = null;
    target.allocation_tv = null;
    target.owner_phone4 = null;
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
    target.owner_user3 = null;
    target.owner_phone3 = null;
    target.tiem_tv = null;
    target.basic_ly = null;
    target.design_ly = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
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
    target.step_lv_ly = null;
    target.step_recycle = null;
    target.right_ly = null;
    target.img_fjd = null;
    target.img_gh = null;
    target.img_fqbg = null;
    target.img_qrbg = null;
    target.channge_title_lv = null;
    target.start_working_time_tv = null;
    target.location_pic = null;
    target.pic_ly = null;
    target.location_pic_lv = null;
    target.pic_number_tv = null;
    target.top_up_img = null;
    target.change_name = null;
    target.change_type = null;
    target.change_number = null;
    target.change_cause = null;
    target.change_process = null;
    target.change_content_lv = null;
    target.change_type_lv = null;
    target.explain_tv = null;
    target.change_initiator = null;
    // This is the last of the seventy-two assignments, matching the last field set in bind. No
    // further cleanup, such as removing listeners, happens in this class.
    target.change_is_owner = null;
  }
}
