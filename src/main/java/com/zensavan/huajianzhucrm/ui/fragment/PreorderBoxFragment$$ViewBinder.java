/*
 * Butter Knife binder that looks up the fragment's eight views by id in the inflated layout and
 * assigns them to its fields, then sets those fields back to null on unbind. The parent binder
 * always runs first in both directions, so the base fragment's views are handled before these.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;

import com.zensavan.huajianzhucrm.R;

public class PreorderBoxFragment$$ViewBinder<T extends com.zensavan.huajianzhucrm.ui.fragment.PreorderBoxFragment> extends com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the fields the base fragment declares are filled before this
    // subclass's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted field name goes into
    // that error; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_choose_all, "field 'rlChooseAll'");
    target.rlChooseAll = finder.castView(view, R.id.rl_choose_all, "field 'rlChooseAll'");
    view = finder.findRequiredView(source, R.id.iv_is_choose, "field 'ivIsChoose'");
    target.ivIsChoose = finder.castView(view, R.id.iv_is_choose, "field 'ivIsChoose'");
    view = finder.findRequiredView(source, R.id.tv_choose_all, "field 'tvChooseAll'");
    target.tvChooseAll = finder.castView(view, R.id.tv_choose_all, "field 'tvChooseAll'");
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottom_ly'");
    target.bottom_ly = finder.castView(view, R.id.bottom_ly, "field 'bottom_ly'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.go_pay_tv, "field 'go_pay_tv'");
    target.go_pay_tv = finder.castView(view, R.id.go_pay_tv, "field 'go_pay_tv'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind: the parent clears its fields first, then every field bound above is set to
    // null so the fragment keeps no views after unbinding.
    super.unbind(target);

    target.recyclerView = null;
    target.rlChooseAll = null;
    target.ivIsChoose = null;
    target.tvChooseAll = null;
    target.bottom_ly = null;
    target.number_tv = null;
    target.price_tv = null;
    target.go_pay_tv = null;
  }
}
