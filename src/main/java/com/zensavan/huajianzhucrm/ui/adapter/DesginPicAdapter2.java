/*
 * Binds a list of design orders into cards. Each card shows either a submitted design package or,
 * when the order has no design image record, a status panel. For a design package,
 * onBindViewHolder splits the pipe- or comma-separated PDF and image strings into lists, which
 * feed a nested PDF list and a four-column media grid; optional VR and video entries go at the
 * front of the grid. Upload, PDF and share taps are passed to listeners set by the host. Log taps
 * open LogListActivity, and designer taps request a call number through getDistributionPhone,
 * whose decrypted reply opens a call dialog.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.LogListActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//设计图
public class DesginPicAdapter2 extends RecyclerView.Adapter<DesginPicAdapter2.viewHolder> {
    private Context mContext;
    /**
     * Raw image string of the most recently bound design row. It is overwritten on every bind that
     * has a design image.
     */
    private String picStr = "";
    /**
     * Backing rows, kept as the reference passed in. getItemCount calls size() on it, so it must
     * not be null.
     */
    private List<ItemDetailBean2.OdlistDTO> listData;
    /**
     * Receives upload-button taps together with the row's CAD URL.
     */
    private OnDeviceItemClickListener onItemClickListener;
    /**
     * Receives taps on a PDF entry together with that entry's URL. It is called without a null
     * check, so it must be set before any PDF is tapped.
     */
    private OnDeviceItemClickListener onItemClickListener1;
    /**
     * Receives share taps with an empty string as the URL argument. It must be set before a share
     * tap, because it is called without a null check.
     */
    private OnDeviceItemClickListener onItemShreClickListener1;
    /**
     * Replaced by a fresh adapter on every bind of a design row, so it refers only to the last
     * bound row's PDF list.
     */
    private PdfListAdapter pdfListAdapter;
    //pdf数组
    private List<String> pdfList = new ArrayList<>();
    /**
     * Media entries for the last bound design row. The list is rebuilt on each such bind.
     */
    private List<PicBean> picList;

    /**
     * Like pdfListAdapter, recreated per bind and attached to that row's pic_lv.
     */
    private VrVideoPicAdapter vrVideoPicAdapter;

    /**
     * Stores the context used for inflation, resources and starting activities.
     * getDistributionPhone later casts it to Activity.
     */
    public DesginPicAdapter2(Context mContext, List<ItemDetailBean2.OdlistDTO> listdata) {
        this.mContext = mContext;
        this.listData = listdata;
    }

    /**
     * Swaps in a new row list and redraws every item, since no finer change notification is sent.
     */
    public void setData(List<ItemDetailBean2.OdlistDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Listener for the upload button; see onItemClickListener.
     */
    public void setOnItemClickListener(OnDeviceItemClickListener onBusItemClickListener) {
        this.onItemClickListener = onBusItemClickListener;
    }

    /**
     * Listener for PDF entry taps inside each row's nested list.
     */
    public void setOnItemClickListener1(OnDeviceItemClickListener onBusItemClickListener) {
        this.onItemClickListener1 = onBusItemClickListener;
    }

    //分享
    public void setOnItemShareClickListener1(OnDeviceItemClickListener onBusItemClickListener) {
        this.onItemShreClickListener1 = onBusItemClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; it holds both the design-package section and the status
        // panel, and binding toggles between them.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_desgin_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The row title is set for both branches below.
        holder.item_name_tv.setText(listData.get(position).getName());

        // A non-null design image record selects the design-package layout; otherwise the status
        // panel is shown.
        if (listData.get(position).projectDesginImg != null) {
            holder.img_ly.setVisibility(View.VISIBLE);
            holder.yes_ly.setVisibility(View.VISIBLE);
            holder.no_ly.setVisibility(View.GONE);
            holder.log_tv.setVisibility(View.VISIBLE);


            // A new list per bind, so rows do not share one PDF list object.
            pdfList = new ArrayList<>();
            // Captures this row's list in a final local, so the click handler still reads it after
            // a later bind reassigns the pdfList field.
            final List<String> rowPdfList = pdfList;
            pdfListAdapter = new PdfListAdapter(mContext, pdfList);
            holder.pdf_lv.setLayoutManager(new LinearLayoutManager(mContext));
            holder.pdf_lv.setAdapter(pdfListAdapter);

            pdfListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    // This position is the index inside the nested PDF list, which shadows the
                    // outer row position.
                    String urlStr = rowPdfList.get(position).toString();
                    onItemClickListener1.onClickItem(v, position, urlStr);
                }
            });

            //上传文件
            holder.upload_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the row position captured when this holder was bound, and passes the
                    // full CAD URL rather than the displayed file name.
                    String urlStr = listData.get(position).projectDesginImg.getCad();
                    LogUtils.d("urlStr===" + urlStr);
                    onItemClickListener.onClickItem(view, position, urlStr);
                }
            });

            // The CAD label shows only the file name after the last slash. For "files/2/plan.dwg",
            // lastIndexOf returns 7 and substring(8) gives "plan.dwg". With no slash, index is -1
            // and the whole string is shown.
            if (TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getCad())) {
                holder.cad_tv.setVisibility(View.GONE);
            } else {
                holder.cad_tv.setVisibility(View.VISIBLE);
                int index = listData.get(position).getProjectDesginImg().getCad().lastIndexOf("/");
                String pdfName = listData.get(position).getProjectDesginImg().getCad().substring(index + 1);
                holder.cad_tv.setText(pdfName);
            }

            //审核(449900200001待审核\449900200002审核通过\449900200003审核失败)
            if ("449900200001".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) {
                holder.item_type.setText("待审核");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));

                // Upload and share are visible only for the approved code; the pending and failed
                // codes hide both.
                holder.upload_button.setVisibility(View.GONE);
                holder.shareTv.setVisibility(View.GONE);
            } else if ("449900200002".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) {
                holder.item_type.setText("审核通过");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));

                holder.upload_button.setVisibility(View.VISIBLE);
                holder.shareTv.setVisibility(View.VISIBLE);
            } else if ("449900200003".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) {
                holder.item_type.setText("审核失败");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));

                holder.upload_button.setVisibility(View.GONE);
                holder.shareTv.setVisibility(View.GONE);
            } else {
                // For an unrecognised code only the label text is cleared; button visibility is
                // not changed in this branch.
                holder.item_type.setText("");
            }

            // getPdf() is dereferenced without a null check, so a design record must carry a
            // non-null PDF string here.
            String pdfString = "";
            pdfList.clear();
            pdfString = listData.get(position).getProjectDesginImg().getPdf();
            String newpdfString = pdfString.replaceAll("\\|", ","); // 将“|”替换为","

            //名称
            String name = listData.get(position).getProjectDesginImg().getName();

            // The split regex drops trailing empty strings but keeps inner and leading ones. For
            // "a.pdf|b.pdf|", the replacement gives "a.pdf,b.pdf," and the split gives ["a.pdf",
            // "b.pdf"]. PDF pieces are not filtered for empties.
            String[] sourcePdfsAry = newpdfString.split("\\,"); // 分割
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String picUrl = sourcePdfsAry[j];
                pdfList.add(picUrl);
            }
            // The nested adapter gets both the URL list and the design name.
            pdfListAdapter.setData(pdfList, name);

            // The designer name comes from the order record, not from the design image record.
            holder.stylist_tv.setText(listData.get(position).getOrderDegsin().getDesginName());

            //总工期
            String totalDuration = listData.get(position).getProjectDesginImg().getTotalDuration();
            // A missing duration shows a dash instead of a day count.
            if (TextUtils.isEmpty(totalDuration)) {
                holder.time_limit_tv.setText("总工期：-");
            } else {
                holder.time_limit_tv.setText("总工期：" + totalDuration + "天");
            }

            // The creation date is formatted by StringUtils.timedate3 and shown beside the review
            // text.
            String time = StringUtils.timedate3(listData.get(position).getProjectDesginImg().getCreateDate());

            //审核
            if ("449900200001".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) {
                holder.owner_feedback_tv.setText("待审核");
            } else if ("449900200002".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) {
                holder.owner_feedback_tv.setText("审核通过");
            } else if ("449900200003".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) {
                holder.owner_feedback_tv.setText("审核失败");
            } else {
                holder.owner_feedback_tv.setText("");
            }

            holder.owner_feedback_tv2.setText(time);

            // An empty owner comment is shown as a dash.
            if (TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getOwnerFeedback())) {
                holder.owner_talk_tv.setText("-");
            } else {
                holder.owner_talk_tv.setText(listData.get(position).getProjectDesginImg().getOwnerFeedback());
            }
            // The payment line is always blanked for design rows.
            holder.whether_pay.setText("");

            picList = new ArrayList<>();
            vrVideoPicAdapter = new VrVideoPicAdapter(mContext, picList);
            holder.pic_lv.setAdapter(vrVideoPicAdapter);
            // Media thumbnails are laid out four per row.
            holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext, 4));

            picList.clear();
            picStr = listData.get(position).getProjectDesginImg().getImgUrl();

            // Same separator rule as the PDFs. A null getImgUrl() is treated as empty, and the
            // normalised string is also handed to the grid adapter.
            String newPicString = picStr == null ? "" : picStr.replaceAll("\\|", ","); // 将“|”替换为","
            PicBean pc;
            // 分割
            String[] sourcePicsAry = newPicString.split("\\,");
            // Each non-empty image piece becomes a PicBean with status "0". Empty pieces, for
            // example from "" or "a.jpg,,b.jpg", are skipped.
            for (int j = 0; j < sourcePicsAry.length; j++) {
                pc = new PicBean();
                String picUrl = sourcePicsAry[j];
                if (TextUtils.isEmpty(picUrl)) continue;
                pc.setImgUrl(picUrl);
                pc.setStatus("0");
                pc.setUrlStr(picUrl);
                picList.add(pc);
            }
            //如果-VR效果图不为空
            if (!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVrHtml())) {
                PicBean pc1 = new PicBean();

                pc1.setUrlStr(listData.get(position).getProjectDesginImg().getVrHtml());
                pc1.setStatus("1");
                // The VR entry borrows the first split image piece as its thumbnail; with no
                // images that piece is an empty string.
                pc1.setImgUrl(sourcePicsAry[0]);
                picList.add(0, pc1);

                //VR效果图、介绍视频-VR效果图不为空， 并且视频不为空
                if (!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVideo())) {
                    PicBean pc2 = new PicBean();
                    String video = listData.get(position).getProjectDesginImg().getVideo();
                    // The thumbnail URL is the video URL with a snapshot query string appended.
                    // The bean keeps the plain video URL as its target.
                    String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";

                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl);
                    picList.add(1, pc2);
                }

            } else if (!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVideo())) {
                //在介绍视频不为空的时候
                PicBean pc2 = new PicBean();
                // Without VR, the video entry becomes the first grid cell.
                String video = listData.get(position).getProjectDesginImg().getVideo();
                String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";

                pc2.setUrlStr(video);
                pc2.setStatus("2");
                pc2.setImgUrl(videoUrl);
                picList.add(0, pc2);
            }


            // Passes both the built entries and the comma-joined image string to the grid adapter.
            vrVideoPicAdapter.setData(picList, newPicString);
        } else {
            // No design record: the design sections and log link are hidden, and the status panel
            // is driven by the order's status text.
            holder.img_ly.setVisibility(View.GONE);
            holder.yes_ly.setVisibility(View.GONE);
            holder.no_ly.setVisibility(View.VISIBLE);
            holder.log_tv.setVisibility(View.GONE);

            // Status strings other than these four clear the texts and hide the designer line.
            if ("未发单".equals(listData.get(position).getStatus())) {
                // For an order not yet sent out, the badge uses the red background and red hint
                // text, and no time is shown.
                holder.no_status_tv.setText("未发单");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_ff5a62_top_10dp);
                holder.no_order_receiving.setText("上个阶段未完成");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.order_receiving_time.setText("");

                holder.stylist_yl2.setVisibility(View.GONE);
            } else if ("待接单".equals(listData.get(position).getStatus())) {
                // The badge shows a different wording than the stored status, and the send-time
                // label appears without a value.
                holder.no_status_tv.setText("未接单");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_ff5a62_top_10dp);
                holder.no_order_receiving.setText("设计师未接单");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.order_receiving_time.setText("发单时间：");

                holder.stylist_yl2.setVisibility(View.GONE);
            } else if ("已抢单".equals(listData.get(position).getStatus())) {
                holder.no_status_tv.setText("已抢单");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_006cff_top_10dp);
                holder.no_order_receiving.setText("");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                // Once the order is grabbed, the send time comes from the order's creation date
                // and the designer line is shown.
                holder.order_receiving_time.setText("发单时间：" + StringUtils.timedate3(listData.get(position).getOrderDegsin().getCreateDate()));

                holder.stylist_yl2.setVisibility(View.VISIBLE);
                holder.stylist_tv2.setText("设计师：" + listData.get(position).getOrderDegsin().getDesginName());
                holder.time_limit_tv2.setText("");
            } else if ("设计中".equals(listData.get(position).getStatus())) {
                holder.no_status_tv.setText("设计中");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_006cff_top_10dp);
                holder.no_order_receiving.setText("");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                // During design, the time shown is the order-taking date, and the duration is
                // needDate joined directly to the date unit text.
                holder.order_receiving_time.setText("接单时间：" + StringUtils.timedate3(listData.get(position).getOrderDegsin().getOrderTakingDate()));

                holder.stylist_yl2.setVisibility(View.VISIBLE);
                holder.stylist_tv2.setText("设计师：" + listData.get(position).getOrderDegsin().getDesginName());
                holder.time_limit_tv2.setText("总工期：" + listData.get(position).getOrderDegsin().getNeedDate() + listData.get(position).getOrderDegsin().getDateUtil());
            } else {
                holder.no_status_tv.setText("");
                holder.no_order_receiving.setText("");
                holder.order_receiving_time.setText("");
                holder.stylist_yl2.setVisibility(View.GONE);
            }

        }

        //日志
        holder.log_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecked inside the click, because the listener is attached for every row,
                // including ones bound through the status panel branch.
                if (listData.get(position).getProjectDesginImg() != null) {
                    Intent intent = new Intent(mContext, LogListActivity.class);
                    // LogListActivity receives the design record's order ID under the
                    // "orderDegsinId" key.
                    intent.putExtra("orderDegsinId", listData.get(position).getProjectDesginImg().getOrderDegsinId());
                    mContext.startActivity(intent);
                }

            }
        });

        //联系设计师
        holder.stylist_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller is the locally stored user and the callee is the design record's
                // designer. getProjectDesginImg() is dereferenced here without a check.
                String userId = SPUitl.getLocalUser().getUser().getZid();
                String desginZid = listData.get(position).getProjectDesginImg().getDesginZid();
                getDistributionPhone(userId, desginZid, "2");
            }
        });


        holder.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the view and row position carry information; the URL argument is empty for
                // shares.
                onItemShreClickListener1.onClickItem(view, position, "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Looks up every view once per inflated item so binding does not repeat findViewById. cad_tv
     * and shareTv map to the cadname_tv and share_tv IDs.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv, log_tv, item_type, stylist_tv, time_limit_tv, owner_feedback_tv,
                owner_feedback_tv2, owner_talk_tv, whether_pay, pay_type_tv, pay_number_tv, pay_time_tv, price_tv,
                shareTv, cad_tv, upload_button, stylist_tv2, time_limit_tv2, no_status_tv, no_order_receiving, order_receiving_time;

        LinearLayout orderDegsin_ly, img_ly, yes_ly, no_ly, stylist_yl2;
        RecyclerView pdf_lv, pic_lv;

        public viewHolder(View itemView) {
            super(itemView);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            log_tv = itemView.findViewById(R.id.log_tv);
            pdf_lv = itemView.findViewById(R.id.pdf_lv);
            item_type = itemView.findViewById(R.id.item_type);
            stylist_tv = itemView.findViewById(R.id.stylist_tv);
            time_limit_tv = itemView.findViewById(R.id.time_limit_tv);
            owner_feedback_tv = itemView.findViewById(R.id.owner_feedback_tv);
            owner_feedback_tv2 = itemView.findViewById(R.id.owner_feedback_tv2);
            owner_talk_tv = itemView.findViewById(R.id.owner_talk_tv);
            whether_pay = itemView.findViewById(R.id.whether_pay);
            pay_type_tv = itemView.findViewById(R.id.pay_type_tv);
            pay_number_tv = itemView.findViewById(R.id.pay_number_tv);
            pay_time_tv = itemView.findViewById(R.id.pay_time_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            orderDegsin_ly = itemView.findViewById(R.id.orderDegsin_ly);
            img_ly = itemView.findViewById(R.id.img_ly);
            shareTv = itemView.findViewById(R.id.share_tv);
            cad_tv = itemView.findViewById(R.id.cadname_tv);
            upload_button = itemView.findViewById(R.id.upload_button);
            yes_ly = itemView.findViewById(R.id.yes_ly);
            no_ly = itemView.findViewById(R.id.no_ly);
            pic_lv = itemView.findViewById(R.id.pic_lv);
            no_status_tv = itemView.findViewById(R.id.no_status_tv);
            stylist_yl2 = itemView.findViewById(R.id.stylist_yl2);
            stylist_tv2 = itemView.findViewById(R.id.stylist_tv2);
            time_limit_tv2 = itemView.findViewById(R.id.time_limit_tv2);
            no_order_receiving = itemView.findViewById(R.id.no_order_receiving);
            order_receiving_time = itemView.findViewById(R.id.order_receiving_time);
        }
    }

    //获取分配的设计师工作手机
    private void getDistributionPhone(String userCode, String desginZid, String type) {

        // Requests a call number between the current user and the designer. Request parameters are
        // encoded by AppHelper, and device and user headers come from static fields on App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);
        param.put("answer", desginZid);
        param.put("type", type);
        // The network call runs on the IO scheduler and the result is delivered on the Android
        // main thread, so the dialog and toasts below touch views on the UI thread.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode).subscribeOn(Schedulers.io()) //在子线程中操作IO
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中更新UI
            .subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    // The payload is decrypted before the code is checked. Only code 1001 is
                    // handled; any other code shows nothing.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == 1001) {
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        if ("true".equals(bean.result.success)) {
                            String middleNumber = bean.result.middleNumber;
                            // mContext must be an Activity here, or the cast throws
                            // ClassCastException. Confirming the dialog dials the returned middle
                            // number through AppHelper.callPhone.
                            DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View view) {
                                    AppHelper.callPhone(middleNumber);
                                }
                            });
                            // Logs the full decrypted payload after the dialog is shown.
                            LogUtils.iFull("添加浏览数据 = " + s);
                        } else {
                            // Shows the server's message when the result is not successful.
                            ToastUtil.show(bean.result.msg);
                        }
                    }
                }
            }, throwable -> {
                // Any error raised in the stream, including one thrown inside the success handler,
                // shows this fixed retry message.
                ToastUtil.show("获取设计师电话失败，请稍后重试");
            });


    }

}
