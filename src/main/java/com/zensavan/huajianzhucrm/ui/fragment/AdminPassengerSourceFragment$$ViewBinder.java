/*
 * Finds each view of AdminPassengerSourceFragment that the fragment needs and assigns it to the
 * matching field. It looks each view up by its layout id and casts it to the field's type, after
 * the parent binder has run. unbind clears the same fields. The text passed with each lookup names
 * the field, so a failed lookup or cast reports which field it was.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;

public class AdminPassengerSourceFragment$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.fragment.AdminPassengerSourceFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so inherited fields are set before this class binds its own.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is absent from the layout, so the layout must contain
    // every id below or bind stops here.
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
    view = finder.findRequiredView(source, R.id.add_client, "field 'add_client'");
    target.add_client = finder.castView(view, R.id.add_client, "field 'add_client'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.recyclerView_2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView_2, "field 'recyclerView2'");
    // The field is declared as EmptyRecyclerView, so castView casts the recyclerview1 view to that
    // type.
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields drops the fragment's references to its views, so none of them may be
    // used after unbind.
    super.unbind(target);
    target.numberTv = null;
    target.etSearch = null;
    target.allTv = null;
    target.add_client = null;
    target.ftlHistory = null;
    target.recyclerView2 = null;
    target.recyclerView = null;
  }
}
