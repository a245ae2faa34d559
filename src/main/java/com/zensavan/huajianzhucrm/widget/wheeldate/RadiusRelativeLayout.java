/*
 * Each draw call rebuilds a rounded-rectangle path from the view's current width, height and
 * mCornerRadius, clips the canvas to it, and only then lets RelativeLayout draw. setCornerRadius
 * only stores the radius and invalidates, so a size change is picked up on the next frame without
 * extra bookkeeping.
 */
package com.zensavan.huajianzhucrm.widget.wheeldate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to rounded corners of the radius set
 * with setCornerRadius (pixels).
 */
public class RadiusRelativeLayout extends RelativeLayout {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mCornerRadius;

    public RadiusRelativeLayout(Context context) {
        super(context);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Without the reset, each frame would append another rounded rectangle to the reused path.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        // The save and restore pair keeps the clip from leaking into whatever the parent draws
        // after this view.
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }
}
