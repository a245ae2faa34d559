/*
 * Rebuilds its children from a ListAdapter whenever the adapter reports a change, then measures
 * and lays them out in wrapping rows. onMeasure and onLayout use the same rule: a child starts a
 * new row when it would pass the right edge and the row already holds something. Because of this,
 * the measured height matches the placement. Child margins are honoured because the layout-param
 * overrides always produce MarginLayoutParams. The check mode is read at click time, so changing
 * it also affects tags already shown.
 */
package com.zensavan.huajianzhucrm.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.zensavan.huajianzhucrm.listener.OnTagClickListener;

/**
 * Lays out the tag views of its adapter in rows, left to right, starting a new row when a tag no
 * longer fits. A click on a tag reaches the OnTagClickListener; in the single or multiple checked
 * mode the clicked tag also toggles its selected state.
 */
public class FlowTagLayout extends ViewGroup {

    /** Tags are only clicked, none stays checked. */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /**
     * In single mode, a click clears every other tag, so at most one stays selected.
     */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /**
     * In multi mode, each tag toggles independently. Values other than the two checked modes
     * behave like none.
     */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    private ListAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    /**
     * onChanged and onInvalidated both rebuild every tag view.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Unregisters from the old adapter first so that it stops rebuilding this layout. A null
     * adapter leaves the layout empty.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        reloadData();
    }

    /** Rebuilds the tag views from the adapter. */
    private void reloadData() {
        // Views are recreated from scratch with a null convertView, so the selected states set by
        // clicks are lost on every adapter change.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // addView converts params that fail checkLayoutParams through generateLayoutParams, so
            // every child ends up with MarginLayoutParams.
            final View childView = mAdapter.getView(i, null, this);
            addView(childView);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                        // The toggle is computed before all tags are cleared, so clicking the
                        // selected tag in single mode leaves none selected.
                        boolean selected = !childView.isSelected();
                        for (int j = 0; j < getChildCount(); j++) {
                            getChildAt(j).setSelected(false);
                        }
                        childView.setSelected(selected);
                    } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
                        childView.setSelected(!childView.isSelected());
                    }
                    if (mOnTagClickListener != null) {
                        // The listener runs after the selection has changed, so it sees the new
                        // state.
                        mOnTagClickListener.onItemClick(FlowTagLayout.this, childView, position);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width is treated as unlimited, so all tags then fit in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a tag wider than the row from leaving an empty row
            // before it. Example: maxWidth 300 with tags of 120, 120 and 100: the first two make
            // 240, then 340 > 300, so the third opens row 2.
            if (lineWidth + childWidth > maxWidth && lineWidth > 0) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // An EXACTLY width is kept as given; otherwise the widest row plus padding is resolved
        // against the spec. The height is always resolved from the summed row heights plus
        // padding.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize
                        : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit in the layout's own coordinates, inside the right padding.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Mirrors the wrap rule of onMeasure: left > getPaddingLeft() plays the part of
            // lineWidth > 0.
            if (left + childWidth > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // The child is placed inside its margins, while left advances by the full width
            // including margins.
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes addView convert them, so the casts to
        // MarginLayoutParams in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
