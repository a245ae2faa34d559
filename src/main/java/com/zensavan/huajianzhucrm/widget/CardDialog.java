/*
 * Sets up a bottom dialog with no title, full width and wrapped height, all in the constructor.
 * All three item views share one onClick, which turns the clicked view's id into a position before
 * the callback.
 */
package com.zensavan.huajianzhucrm.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zensavan.huajianzhucrm.R;

/**
 * Bottom sheet for adding a picture: "拍照" (position 0), "相册" (position 1), "取消"
 * (position 2). Each item tells the OnBottomItemClickListener its position; the caller takes the
 * photo or opens the album and dismisses the sheet.
 */
public class CardDialog extends Dialog implements View.OnClickListener {

    public interface OnBottomItemClickListener {
        void onBottomItemClick(View view, int position);
    }

    private OnBottomItemClickListener onBottomItemClickListener;

    public CardDialog(Context context) {
        super(context);
        // requestWindowFeature must come before setContentView; the platform throws if content
        // already exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_card_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Stretches the window across the screen bottom; the default dialog width would leave
            // margins.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.card_take_photo_tv).setOnClickListener(this);
        findViewById(R.id.card_album_tv).setOnClickListener(this);
        findViewById(R.id.card_cancel_tv).setOnClickListener(this);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener onBottomItemClickListener) {
        this.onBottomItemClickListener = onBottomItemClickListener;
    }

    @Override
    public void onClick(View v) {
        int position;
        if (v.getId() == R.id.card_take_photo_tv) {
            position = 0;
        } else if (v.getId() == R.id.card_album_tv) {
            position = 1;
        } else {
            // Any other id, which here is the cancel view, gives 2.
            position = 2;
        }
        // With a listener set, the dialog stays open even on cancel, and the listener must dismiss
        // it. Without one, any item simply dismisses it.
        if (onBottomItemClickListener != null) {
            onBottomItemClickListener.onBottomItemClick(v, position);
        } else {
            dismiss();
        }
    }
}
