/*
 * A bottom-sheet share dialog that opens itself as soon as it is constructed. Its four buttons
 * share one click handler, and every tap closes the dialog. The chat and Moments buttons send a
 * web-page message through the WeChat SDK, differing only in the target scene. The copy button
 * puts the link on the clipboard.
 */
package com.zensavan.huajianzhucrm.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.zensavan.huajianzhucrm.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Share sheet for a link (a map location, a PDF, a project page), shown as soon as it is made:
 * send it as a web page to a WeChat chat or to Moments, or copy it. imageUrl is the picture of
 * the link; the callers pass none.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * The activity is kept because the WeChat API, the clipboard service and the toasts all need a
     * context.
     */
    private final Activity mActivity;
    private final String mTitle;
    private final String mDescription;
    private final String mUrl;

    public ShareDialog(Activity activity, String title, String description, String url, String imageUrl) {
        super(activity);
        mActivity = activity;
        mTitle = title;
        mDescription = description;
        mUrl = url;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_share_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height make the dialog span the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.share_title_tv)).setText(title);
        findViewById(R.id.share_wechat_tv).setOnClickListener(this);
        findViewById(R.id.share_moments_tv).setOnClickListener(this);
        findViewById(R.id.share_copy_tv).setOnClickListener(this);
        findViewById(R.id.share_cancel_tv).setOnClickListener(this);
        // Callers get a visible dialog from the constructor alone; no separate show call is
        // needed.
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_wechat_tv) {
            // WXSceneSession sends to a chat, and WXSceneTimeline (below) posts to Moments; the
            // message itself is identical.
            shareToWeChat(SendMessageToWX.Req.WXSceneSession);
        } else if (id == R.id.share_moments_tv) {
            shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
        } else if (id == R.id.share_copy_tv) {
            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The title becomes the clip's label, and the URL is the copied text.
            clipboard.setPrimaryClip(ClipData.newPlainText(mTitle, mUrl));
            Toast.makeText(mActivity, "链接已复制", Toast.LENGTH_SHORT).show();
        }
        // Runs for every button, including the cancel button and a failed share, so the sheet
        // never stays open after a tap.
        dismiss();
    }

    /**
     * When WeChat is not installed, a toast is shown and nothing is sent.
     */
    private void shareToWeChat(int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mActivity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(mUrl));
        msg.title = mTitle;
        msg.description = mDescription;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is built from the current time, so requests made at different
        // milliseconds get different identifiers.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
