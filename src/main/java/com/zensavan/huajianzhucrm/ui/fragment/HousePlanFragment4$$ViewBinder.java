/*
 * Connects a HousePlanFragment4 instance to the views of its inflated layout. bind looks up each
 * required view by resource id and stores it in the matching target field. For every view except
 * the two_tier layout and the remarks input, it also installs a click listener that forwards to
 * target.onClick. unbind clears the same fields after the parent binder's cleanup, so it must pair
 * with an earlier bind.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Auto-created bind class by ButterKnifeProcessor.
 */
public class HousePlanFragment4$$ViewBinder<T extends HousePlanFragment4> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Each lookup happens once per bind call, so repeated binds with a fresh layout replace every
   * field and listener with the new views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent binder first fills the fields declared in SwipeRefreshBaseFragment before
    // this fragment's own views are looked up.
    super.bind(finder, target, source);

    // One local View is reused for every lookup. Each block reassigns it, casts it into the field
    // and, where a click method is declared, attaches the listener to that same view before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails with the description string in its message when the id is absent. A
    // layout missing any of these ids stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv' and method 'onClick'");
    target.deliveryStatus_tv = finder.castView(view, R.id.deliveryStatus_tv, "field 'deliveryStatus_tv'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a fast double tap opens one dialog or sends one request, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          // Every listener in this method calls the same onClick, which switches on view.getId()
          // to choose the action. The view passed in is the clicked view, not the reused local.
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.mainStructure_tv, "field 'mainStructure_tv' and method 'onClick'");
    target.mainStructure_tv = finder.castView(view, R.id.mainStructure_tv, "field 'mainStructure_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.floor_tv, "field 'floor_tv' and method 'onClick'");
    target.floor_tv = finder.castView(view, R.id.floor_tv, "field 'floor_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.roomNum_tv1, "field 'roomNum_tv1' and method 'onClick'");
    target.roomNum_tv1 = finder.castView(view, R.id.roomNum_tv1, "field 'roomNum_tv1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.bathroomNum_tv1, "field 'bathroomNum_tv1' and method 'onClick'");
    target.bathroomNum_tv1 = finder.castView(view, R.id.bathroomNum_tv1, "field 'bathroomNum_tv1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.other_tv1, "field 'other_tv1' and method 'onClick'");
    target.other_tv1 = finder.castView(view, R.id.other_tv1, "field 'other_tv1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    // two_tier is only stored as a field; it gets no listener because its id is not in the
    // fragment's click list.
    view = finder.findRequiredView(source, R.id.two_tier, "field 'two_tier'");
    target.two_tier = finder.castView(view, R.id.two_tier, "field 'two_tier'");
    view = finder.findRequiredView(source, R.id.roomNum_tv2, "field 'roomNum_tv2' and method 'onClick'");
    target.roomNum_tv2 = finder.castView(view, R.id.roomNum_tv2, "field 'roomNum_tv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.bathroomNum_tv2, "field 'bathroomNum_tv2' and method 'onClick'");
    target.bathroomNum_tv2 = finder.castView(view, R.id.bathroomNum_tv2, "field 'bathroomNum_tv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.other_tv2, "field 'other_tv2' and method 'onClick'");
    target.other_tv2 = finder.castView(view, R.id.other_tv2, "field 'other_tv2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    // The remarks EditText is found under the id et_input_content, whose name differs from the
    // field remarksEt. It gets no listener because text is read only when the form is submitted.
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'remarksEt'");
    target.remarksEt = finder.castView(view, R.id.et_input_content, "field 'remarksEt'");
    // null_tv1 is stored in the field noneTv, so a search by field name will not find this id.
    view = finder.findRequiredView(source, R.id.null_tv1, "field 'noneTv' and method 'onClick'");
    target.noneTv = finder.castView(view, R.id.null_tv1, "field 'noneTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
  }

  /**
   * Calling super.unbind first clears the base fragment's fields. The lines below drop every
   * reference bind created, so the fragment keeps no views after its layout is gone. The listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.deliveryStatus_tv = null;
    target.mainStructure_tv = null;
    target.floor_tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.roomNum_tv1 = null;
    target.bathroomNum_tv1 = null;
    target.other_tv1 = null;
    target.two_tier = null;
    target.roomNum_tv2 = null;
    target.bathroomNum_tv2 = null;
    target.other_tv2 = null;
    target.remarksEt = null;
    target.noneTv = null;
    target.submit_tv = null;
  }
}
