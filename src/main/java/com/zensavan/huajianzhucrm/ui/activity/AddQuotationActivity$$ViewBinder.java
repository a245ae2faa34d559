/*
 * Binds the quotation screen's layout views to the activity's fields and later releases them. bind
 * first lets the superclass bind its own views. It then looks up each required view by resource id
 * and casts it to the type the field declares. unbind runs the superclass cleanup and then clears
 * every field it set, so the activity keeps no view references after unbinding.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddQuotationActivity$$ViewBinder<T extends AddQuotationActivity>
    extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds first, so the base screen's views are in place before this screen's
    // fields are filled.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // inflated layout, so every id listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.client_name, "field 'client_name'");
    // castView converts the found view to whatever the target field declares, for example EditText
    // for client_name and RecyclerView for select_lv.
    target.client_name = finder.castView(view, R.id.client_name, "field 'client_name'");
    view = finder.findRequiredView(source, R.id.client_phone1, "field 'client_phone1'");
    target.client_phone1 = finder.castView(view, R.id.client_phone1, "field 'client_phone1'");
    view = finder.findRequiredView(source, R.id.input_area, "field 'input_area'");
    target.input_area = finder.castView(view, R.id.input_area, "field 'input_area'");
    view = finder.findRequiredView(source, R.id.select_lv, "field 'select_lv'");
    target.select_lv = finder.castView(view, R.id.select_lv, "field 'select_lv'");
    view = finder.findRequiredView(source, R.id.immediately_add, "field 'immediately_add'");
    target.immediately_add = finder.castView(view, R.id.immediately_add, "field 'immediately_add'");
    view = finder.findRequiredView(source, R.id.partyAChoice_lv, "field 'partyAChoice_lv'");
    target.partyAChoice_lv = finder.castView(view, R.id.partyAChoice_lv, "field 'partyAChoice_lv'");
    view = finder.findRequiredView(source, R.id.paymentDetails_lv, "field 'paymentDetails_lv'");
    target.paymentDetails_lv = finder.castView(view, R.id.paymentDetails_lv, "field 'paymentDetails_lv'");
    view = finder.findRequiredView(source, R.id.all_price, "field 'all_price'");
    target.all_price = finder.castView(view, R.id.all_price, "field 'all_price'");
    view = finder.findRequiredView(source, R.id.remarks_lv, "field 'remarks_lv'");
    target.remarks_lv = finder.castView(view, R.id.remarks_lv, "field 'remarks_lv'");
    view = finder.findRequiredView(source, R.id.list_ly, "field 'list_ly'");
    target.list_ly = finder.castView(view, R.id.list_ly, "field 'list_ly'");
    view = finder.findRequiredView(source, R.id.add_pdf_tv, "field 'add_pdf_tv'");
    target.add_pdf_tv = finder.castView(view, R.id.add_pdf_tv, "field 'add_pdf_tv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Fields are cleared in the order they were bound. A field added to bind needs a matching line
    // here, or the activity keeps holding that view.
    target.client_name = null;
    target.client_phone1 = null;
    target.input_area = null;
    target.select_lv = null;
    target.immediately_add = null;
    target.partyAChoice_lv = null;
    target.paymentDetails_lv = null;
    target.all_price = null;
    target.remarks_lv = null;
    target.list_ly = null;
    target.add_pdf_tv = null;
    target.submit_tv = null;
  }
}
