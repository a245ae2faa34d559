/*
 * Builds every dialog in code through the private show method. The public methods only choose the
 * title, message, optional remark box, button texts and listeners. show pairs listeners with
 * buttons by position: a missing or null listener leaves its button grey, and a button with a
 * listener is blue. Remark dialogs wrap their two-argument listener through withText so it
 * receives the typed text. Each method shows its dialog at once and returns it, so the caller can
 * dismiss it later.
 */
package com.zensavan.huajianzhucrm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirmation dialogs: a title, a message, and a row of buttons. Every button closes
 * the dialog; a button with a listener then calls it with the button's view. The call dialog only
 * shows the number: its listener dials it (AppHelper.callPhone).
 */
public class DialogUtils {

    public interface OnDialogListener {
        void onListener(View v);
    }

    /**
     * For dialogs with a remark box: content is what the user typed.
     */
    public interface OnDialogListener1 {
        void onListener(View v, String content);
    }

    /**
     * Listeners line up with buttons by position: null for 取消, and the given listener for 呼叫.
     */
    public static Dialog showCallDialogView(Activity activity, String number, OnDialogListener listener) {
        return show(activity, "拨打电话", number, null, new String[]{"取消", "呼叫"}, null, listener);
    }

    public static Dialog showMapDialog(Activity activity, OnDialogListener gaode, OnDialogListener baidu,
                                       OnDialogListener tencent) {
        // Four buttons, so show stacks them vertically; the last one, 取消, gets no listener and
        // only closes the dialog.
        return show(activity, "选择地图导航", null, null,
                new String[]{"高德地图", "百度地图", "腾讯地图", "取消"}, gaode, baidu, tencent, null);
    }

    public static Dialog showWuxiaoDialogView(Activity activity, OnDialogListener listener) {
        return show(activity, "提示", "确定将该客户设为无效客户吗？", null, new String[]{"取消", "确定"}, null, listener);
    }

    public static Dialog showShuimianDialogView(Activity activity, OnDialogListener listener) {
        return show(activity, "提示", "确定将该客户设为休眠客户吗？", null, new String[]{"取消", "确定"}, null, listener);
    }

    public static Dialog showWeChatDialogView(Activity activity, OnDialogListener listener) {
        return show(activity, "加微信", "是否已添加客户微信？", null, new String[]{"取消", "已添加"}, null, listener);
    }

    public static Dialog showFreeOfChargeDialogView(Activity activity, OnDialogListener listener) {
        return show(activity, "免费平面图", "确定为该客户申请免费平面图吗？", null, new String[]{"取消", "确定"}, null, listener);
    }

    public static Dialog showPermissionDialogView(Activity activity, OnDialogListener listener) {
        return show(activity, "提示", "定位服务未开启，请在设置中打开定位服务", null, new String[]{"取消", "去设置"}, null, listener);
    }

    /**
     * A notice with one button, e.g. the server's answer after a withdrawal.
     */
    public static Dialog showDialogView(Activity activity, OnDialogListener listener, String msg) {
        return show(activity, "提示", msg, null, new String[]{"确定"}, listener);
    }

    /**
     * The WeChat account a payment went to: nickname and openid.
     */
    public static Dialog showWhathDialogView(Activity activity, String name, String id) {
        // The cast makes the varargs array hold one null element; a bare null would be passed as
        // the array itself, and listeners.length in show would then throw.
        return show(activity, "收款微信", "微信昵称：" + name + "\n微信openid：" + id, null, new String[]{"关闭"}, (OnDialogListener) null);
    }

    /**
     * Asks whether the customer is interested in what was pushed (title names it); the button
     * "有意向" calls the listener.
     */
    public static Dialog showisfouyixiangDialogView(Activity activity, String title, OnDialogListener1 listener) {
        EditText remark = remarkBox(activity);
        // The first listener is null, so 取消 only closes the dialog; message is null, so the remark
        // box sits directly under the title.
        return show(activity, title, null, remark, new String[]{"取消", "有意向"}, null, withText(remark, listener));
    }

    /**
     * As showisfouyixiangDialogView with a choice: "无意向" calls no, "有意向" calls yes, each with
     * the remark typed.
     */
    public static Dialog showisfouyixiangDialogView2(Activity activity, String title, OnDialogListener1 no,
                                                     OnDialogListener1 yes) {
        EditText remark = remarkBox(activity);
        return show(activity, title, null, remark, new String[]{"无意向", "有意向"}, withText(remark, no), withText(remark, yes));
    }

    /**
     * Asks whether the customer has chosen it: "未选定" calls notYet, "已选定" calls chosen.
     */
    public static Dialog showIsforseleteDialogView(Activity activity, String title, OnDialogListener notYet,
                                                   OnDialogListener chosen) {
        // Three buttons, so they are stacked; 取消 has no listener.
        return show(activity, title, null, null, new String[]{"未选定", "已选定", "取消"}, notYet, chosen, null);
    }

    /**
     * As showIsforseleteDialogView with "无意向" first: noInterest, notYet, chosen.
     */
    public static Dialog showIsforseleteDialogView2(Activity activity, String title, OnDialogListener noInterest,
                                                    OnDialogListener notYet, OnDialogListener chosen) {
        return show(activity, title, null, null, new String[]{"无意向", "未选定", "已选定", "取消"}, noInterest, notYet, chosen, null);
    }

    private static EditText remarkBox(Activity activity) {
        EditText remark = new EditText(activity);
        remark.setHint("请输入备注");
        remark.setMinLines(2);
        return remark;
    }

    private static OnDialogListener withText(EditText remark, OnDialogListener1 listener) {
        // The text is read when the button is tapped, after dismiss, not when the dialog is built;
        // a null listener stays null so its button is grey.
        return listener == null ? null : v -> listener.onListener(v, remark.getText().toString());
    }

    private static Dialog show(Activity activity, String title, String message, View body, String[] buttons,
                               OnDialogListener... listeners) {
        Dialog dialog = new Dialog(activity);
        // Removes the system title bar so the title TextView is the only heading.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(activity, 16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        // The minimum width keeps short dialogs, such as the one-button notice, from shrinking to
        // the width of their text.
        root.setMinimumWidth(dp(activity, 280));

        TextView titleTv = new TextView(activity);
        titleTv.setText(title);
        titleTv.setTextColor(Color.parseColor("#191636"));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setGravity(Gravity.CENTER);
        root.addView(titleTv);
        // The message is optional: null or empty skips it, as in the map, choice and remark
        // dialogs.
        if (!TextUtils.isEmpty(message)) {
            TextView messageTv = new TextView(activity);
            messageTv.setText(message);
            messageTv.setTextColor(Color.parseColor("#666666"));
            messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageTv.setGravity(Gravity.CENTER);
            messageTv.setPadding(0, pad, 0, 0);
            root.addView(messageTv);
        }
        if (body != null) {
            root.addView(body);
        }
        LinearLayout row = new LinearLayout(activity);
        // Up to two buttons share one row at equal widths (weight 1 each); three or more are
        // stacked at full width.
        row.setOrientation(buttons.length > 2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        row.setPadding(0, pad, 0, 0);
        for (int i = 0; i < buttons.length; i++) {
            // A button past the end of the listeners gets null; for example, showDialogView passes
            // one listener for its one button.
            OnDialogListener listener = i < listeners.length ? listeners[i] : null;
            TextView button = new TextView(activity);
            button.setText(buttons[i]);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(Color.parseColor(listener == null ? "#999AA8" : "#006CFF"));
            button.setPadding(0, pad / 2, 0, pad / 2);
            button.setOnClickListener(v -> {
                // The dialog closes before the listener runs, so a listener that opens another
                // dialog or screen finds this one already gone.
                dialog.dismiss();
                if (listener != null) {
                    listener.onListener(v);
                }
            });
            row.addView(button, buttons.length > 2
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves the white root as the only visible panel.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    private static int dp(Activity activity, int dp) {
        // Converts dp to pixels, rounded: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
