/*
 * Bottom tab navigation: a page area that takes all remaining height, over a row of equal-width
 * tabs. addTab builds each tab's views and records them in a ViewHolder. select hides the current
 * tab's fragment and shows the chosen one through the activity's support FragmentManager, adding
 * the fragment the first time it is needed. Selection is kept as the tab's index:
 * onSaveInstanceState writes it, and onRestoreInstanceState reads it back. Restore must run before
 * the tabs are added, so that addTab can pick the restored tab instead of the first one.
 */
package com.zensavan.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom navigation: a page area on top and a row of tabs (icon + title) below.
 * Each tab has an index, a fragment class and its icons; selecting a tab shows its fragment
 * (created on first use) and hides the others. The first tab added is selected, or the one
 * restored from saved state.
 */
public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {
    /**
     * Bundle key under which the selected tab's index is saved.
     */
    private static final String KEY_SELECTED = "MainNavigateTabBar.selectedIndex";
    private static final int COLOR_NORMAL = Color.parseColor("#888888");
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");

    /**
     * Holds the fragments; it gets a generated id because FragmentTransaction.add needs a
     * container id.
     */
    private final FrameLayout mContainer;
    private final LinearLayout mTabRow;
    private final List<ViewHolder> mTabs = new ArrayList<>();
    private ViewHolder mCurrent;
    /**
     * -1 means nothing was restored, so addTab selects the first tab it adds.
     */
    private int mRestoredIndex = -1;
    private OnTabSelectedListener mTabSelectListener;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContainer = new FrameLayout(context);
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(Color.WHITE);
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addTab(int index, Class<?> fragmentClass, TabParam tabParam) {
        Context context = getContext();
        ViewHolder holder = new ViewHolder();
        holder.tabIndex = index;
        holder.fragmentClass = fragmentClass;
        holder.pageParam = tabParam;
        // The tag adds the tab's position to the class name, so two tabs with the same fragment
        // class get separate fragments. When tabs are added in the same order, fragments the
        // FragmentManager recreates are found again under the same tag.
        holder.tag = fragmentClass.getName() + "#" + mTabs.size();

        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int pad = dp(4);
        tab.setPadding(0, pad, 0, pad);
        holder.tabIcon = new ImageView(context);
        tab.addView(holder.tabIcon, new LayoutParams(dp(24), dp(24)));
        holder.tabTitle = new TextView(context);
        holder.tabTitle.setText(tabParam.title);
        holder.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tab.addView(holder.tabTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.setTag(holder);
        tab.setOnClickListener(this);
        holder.tabView = tab;
        // Weight 1 with zero width gives every tab an equal share of the row.
        mTabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTabs.add(holder);
        // Draws the tab as unselected first; select then redraws only the chosen tab.
        showState(holder, false);

        // The first tab added is selected when nothing was restored. After a restore, only the tab
        // whose index matches is selected; if no tab matches, none is selected.
        if (mCurrent == null && (mRestoredIndex < 0 || mRestoredIndex == index)) {
            select(holder);
        }
    }

    /** Selects the first tab with this index. */
    public void setCurrentSelectedTab(int index) {
        for (ViewHolder holder : mTabs) {
            if (holder.tabIndex == index) {
                select(holder);
                return;
            }
        }
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        mTabSelectListener = listener;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mCurrent != null) {
            outState.putInt(KEY_SELECTED, mCurrent.tabIndex);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mRestoredIndex = savedInstanceState.getInt(KEY_SELECTED, -1);
        }
    }

    /**
     * The listener is told even when the tapped tab is already current: select then returns early,
     * but the callback still runs.
     */
    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag();
        select(holder);
        if (mTabSelectListener != null) {
            mTabSelectListener.onTabSelected(holder);
        }
    }

    /**
     * The context must be a FragmentActivity, or the cast fails. Fragments are hidden and shown
     * rather than replaced, so each keeps its views and state between switches.
     */
    private void select(ViewHolder holder) {
        if (holder == mCurrent) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mCurrent != null) {
            Fragment old = fm.findFragmentByTag(mCurrent.tag);
            if (old != null) {
                ft.hide(old);
            }
            showState(mCurrent, false);
        }
        Fragment fragment = fm.findFragmentByTag(holder.tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(getContext(), holder.fragmentClass.getName());
            ft.add(mContainer.getId(), fragment, holder.tag);
        } else {
            ft.show(fragment);
        }
        // Allowing state loss lets a switch go through even after the activity has saved its
        // state; such a switch may not be kept if the activity is recreated.
        ft.commitAllowingStateLoss();
        mCurrent = holder;
        showState(holder, true);
    }

    private void showState(ViewHolder holder, boolean selected) {
        holder.tabIcon.setImageResource(selected ? holder.pageParam.iconSelectedResId : holder.pageParam.iconResId);
        holder.tabTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        holder.tabView.setSelected(selected);
    }

    private int dp(int dp) {
        // Converts dp to pixels and rounds to the nearest pixel: at density 1.5, dp(24) gives 24 ×
        // 1.5 + 0.5 = 36.5, truncated to 36.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A tab's icons (normal, selected) and title. */
    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    /** One tab: its index, fragment and views. */
    public static class ViewHolder {
        public int tabIndex;
        public String tag;
        public Class<?> fragmentClass;
        public TabParam pageParam;
        public View tabView;
        public ImageView tabIcon;
        public TextView tabTitle;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }
}
