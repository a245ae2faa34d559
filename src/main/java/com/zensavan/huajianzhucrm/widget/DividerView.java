/*
 * Draws one dashed stroke through the middle of the view. A view that is taller than wide, or
 * square, gets a vertical line; otherwise the line is horizontal. The stroke width equals the
 * short side, so the dashes fill the view's whole thickness.
 */
package com.zensavan.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dashed line along the view's longer side, e.g. the line that joins the dots of a timeline.
 */
public class DividerView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        mPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 4dp and gaps of 3dp, scaled by density: at density 3 that is a 12px dash and a
        // 9px gap. Phase 0 starts with a dash.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    /** Line colour from a colour resource (CallListAdapter colours each row's line by status). */
    public void setBgColor(int colorRes) {
        // Takes a colour resource id, so a colour value must not be passed here.
        mPaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 2×100 view draws a vertical line of stroke width 2 at x=1.
        if (getHeight() >= getWidth()) {
            mPaint.setStrokeWidth(getWidth());
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), mPaint);
        } else {
            mPaint.setStrokeWidth(getHeight());
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, mPaint);
        }
    }
}
