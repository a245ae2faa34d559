/*
 * Binds the view fields of an AddEarnestActivity to the views in its layout and releases them
 * again. bind first lets the parent binder fill the inherited fields, then looks up each of this
 * activity's views by id and casts it to the field's declared type. unbind mirrors this order: the
 * parent clears its fields first, then each field set here is set back to null. The fields must
 * not be read before bind has run or after unbind has run.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddEarnestActivity$$ViewBinder<T extends AddEarnestActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when the id is absent from source, and the quoted field
   * description goes into that error. So every id listed here must exist in the layout being
   * bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields inherited from SwipeRefreshBaseActivity are set before this class
    // adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    // castView casts the found view to the type of the target field, such as a TextView here.
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.client_phone1, "field 'client_phone1'");
    target.client_phone1 = finder.castView(view, R.id.client_phone1, "field 'client_phone1'");
    view = finder.findRequiredView(source, R.id.client_phone2, "field 'client_phone2'");
    target.client_phone2 = finder.castView(view, R.id.client_phone2, "field 'client_phone2'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
    target.et_input_content = finder.castView(view, R.id.et_input_content, "field 'et_input_content'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.remark_title_tv, "field 'remark_title_tv'");
    target.remark_title_tv = finder.castView(view, R.id.remark_title_tv, "field 'remark_title_tv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.pdf_ly, "field 'pdf_ly'");
    target.pdf_ly = finder.castView(view, R.id.pdf_ly, "field 'pdf_ly'");
    view = finder.findRequiredView(source, R.id.up_pdf, "field 'up_pdf'");
    target.up_pdf = finder.castView(view, R.id.up_pdf, "field 'up_pdf'");
    view = finder.findRequiredView(source, R.id.pdf_name, "field 'pdfTv'");
    target.pdfTv = finder.castView(view, R.id.pdf_name, "field 'pdfTv'");
  }

  @Override public void unbind(T target) {
    // The parent's fields are released before this class's own fields.
    super.unbind(target);

    // Clears the same thirteen fields that bind sets, so the activity stops holding its views. Any
    // field added to bind needs a matching line here.
    target.titleTv = null;
    target.backImg = null;
    target.client_name = null;
    target.client_phone1 = null;
    target.client_phone2 = null;
    target.addressTv = null;
    target.et_input_content = null;
    target.picLv = null;
    target.remark_title_tv = null;
    target.submitTv = null;
    target.pdf_ly = null;
    target.up_pdf = null;
    target.pdfTv = null;
  }
}
