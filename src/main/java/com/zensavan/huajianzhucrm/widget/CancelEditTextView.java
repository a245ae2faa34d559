/*
 * Keeps the clear icon in the right compound-drawable slot only while the box has text, and
 * empties the box when a touch is released over that icon. A text watcher refreshes the icon after
 * every change, including the clearing itself, so the icon disappears along with the text.
 */
package com.zensavan.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Search box: an EditText that shows a clear icon at its right end while it holds text; touching
 * the icon empties the box (text watchers then see the empty text).
 */
public class CancelEditTextView extends EditText {

    private Drawable mClearDrawable;

    public CancelEditTextView(Context context) {
        this(context, null);
    }

    public CancelEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CancelEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The platform's clear icon is sized to 18dp; at density 2 that gives 36×36 pixels.
        // setBounds is needed because setCompoundDrawables uses the drawable's bounds as they are.
        mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        mClearDrawable.setBounds(0, 0, size, size);
        // This first call covers text set from XML before the watcher was added.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables; only slot 2, the right one, changes.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so down and move events still reach the EditText. The hit zone
        // runs inward from the right padding edge by the icon width: with width 300, paddingRight
        // 10 and a 36px icon, it is x ≥ 254.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            setText("");
            // Consuming the up event keeps the EditText from also treating it as a normal tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
