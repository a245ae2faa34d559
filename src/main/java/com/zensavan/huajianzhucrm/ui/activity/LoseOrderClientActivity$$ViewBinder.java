/*
 * Binds the lost-order screen's remarks field, picture grid, reason label and submit button after
 * the base activity's views. bind finds each required view by id and casts it into the matching
 * target field. unbind clears the base first, then nulls all four fields.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class LoseOrderClientActivity$$ViewBinder<T extends LoseOrderClientActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
    target.et_input_content = finder.castView(view, R.id.et_input_content, "field 'et_input_content'");
    // The field is named picLv but is bound to the pic_rlv id; the description string uses the
    // field name.
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.lose_tv1, "field 'lose_tv1'");
    target.lose_tv1 = finder.castView(view, R.id.lose_tv1, "field 'lose_tv1'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  /**
   * Nulling the fields after the base unbind drops this screen's view references once it is
   * unbound.
   */
  public void unbind(T target) {
    super.unbind(target);

    target.et_input_content = null;
    target.picLv = null;
    target.lose_tv1 = null;
    target.submitTv = null;
  }
}
