/*
 * Divides the view's height into equal cells, one per entry of LETTERS, draws each letter centred
 * in its cell and highlights the touched one. The touched cell is kept in mTouchIndex, and the
 * listener is called only when that index changes during a gesture.
 */
package com.zensavan.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter bar beside the pinyin contact lists: shows A–Z and #, one letter per row. Touching or
 * sliding over a letter tells the OnTouchLetterChangedListener, once per letter reached, so the
 * list can move to that letter's group.
 */
public class FancyIndexer extends View {

    public interface OnTouchLetterChangedListener {
        void onTouchLetterChanged(String letter);
    }

    /**
     * onDraw and onTouchEvent both take the cell count from this array's length, so adding entries
     * keeps drawing and touch in line.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangedListener mListener;
    /**
     * -1 means no letter is highlighted.
     */
    private int mTouchIndex = -1;

    public FancyIndexer(Context context) {
        this(context, null);
    }

    public FancyIndexer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FancyIndexer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp through scaledDensity, so the letters follow the user's font-size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mTouchIndex ? Color.parseColor("#3C71FF") : Color.parseColor("#666666"));
            // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
            // down until the text's vertical middle sits at the cell centre.
            float y = cellHeight * i + cellHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: height 540 gives cells of 20; y=105 gives 105/540*27=5.25, which
                // becomes 5, i.e. "F".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // Clamped because a held finger that moves above or below the view still sends
                // MOVE events, which would give an index below 0 or past the last letter.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Fires only when the index changes, so sliding within one cell reports once.
                if (index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onTouchLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on DOWN keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The reset clears the highlight and lets the same letter fire again on the next
                // touch.
                mTouchIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
