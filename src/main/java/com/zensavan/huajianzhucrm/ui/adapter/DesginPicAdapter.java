/*
 * Binds a list of design-order entries to cards that show either the uploaded design package or,
 * when none exists yet, the order's dispatch stage. For an entry with a design image record, each
 * bind builds a fresh PdfListAdapter from the pipe- or comma-separated drawing URLs and a fresh
 * four-column VrVideoPicAdapter from the VR link, video and image URLs, then labels the card by
 * review status. Taps on a drawing are forwarded to the OnDeviceItemClickListener with that
 * drawing's URL. The log link opens LogListActivity with the design order id, and tapping the
 * designer name asks the server for a relay number and offers to call it. The context passed in
 * must be an Activity for that call dialog to open.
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
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean;
import com.zensavan.huajianzhucrm.javabean.PicBean;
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
import rx.schedulers.Schedulers;

/**
 * RecyclerView adapter whose rows are OdlistDTO entries; it holds the list it is given, so rows
 * change through setData or through changes to that list followed by a notify call.
 */
public class DesginPicAdapter extends RecyclerView.Adapter<DesginPicAdapter.viewHolder> {
    private Context mContext;
    private List<ItemDetailBean.DetailDTO.OdlistDTO> listData;
    /**
     * Reassigned on every bind of a row that has design images, so it refers only to the adapter
     * of the most recently bound row.
     */
    private VrVideoPicAdapter vrVideoPicAdapter;//平面图 ---VR全景图
    /**
     * Raw image URL string of the last bound row; read only inside onBindViewHolder.
     */
    private String picStr = "";
    /**
     * Also replaced on every such bind; each row's VrVideoPicAdapter receives the list instance
     * created during its own bind.
     */
    private List<PicBean> picList;
    private List<String> pdfList = new ArrayList<>();   //pdf 列表
    /**
     * Receives drawing taps together with the tapped URL; it must be set before a drawing is
     * tapped, because the forwarding handler calls it directly.
     */
    private OnDeviceItemClickListener onItemClickListener;  //item的点击事件
    /**
     * Like vrVideoPicAdapter, reassigned on each bind, so it tracks only the last bound row.
     */
    private PdfListAdapter pdfListAdapter;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;    //读写权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The context is used for inflation, resources, starting activities and the call dialog;
     * listdata must be non-null because getItemCount reads its size.
     */
    public DesginPicAdapter(Context context, List<ItemDetailBean.DetailDTO.OdlistDTO> listdata) {
        this.mContext = context;
        listData = listdata;
    }

    /**
     * Swaps in a new list and redraws every row through notifyDataSetChanged, so no per-item
     * animations run.
     */
    public void setData(List<ItemDetailBean.DetailDTO.OdlistDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onBusItemClickListener) {
        this.onItemClickListener = onBusItemClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_desgin_pic without attaching it to the parent, since RecyclerView attaches
        // row views itself.
        return (new viewHolder((LayoutInflater.from(mContext)).inflate(R.layout.item_desgin_pic, parent, false)));
    }

    /**
     * Chooses the card state by whether the entry has a design image record: img_ly and yes_ly for
     * uploaded designs, no_ly for the stages before upload. Each branch sets the visibility of all
     * three containers and of the log link, so a recycled holder never shows the other state's
     * section.
     */
    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.item_name_tv.setText(listData.get(position).getName());
        if (listData.get(position).getProjectDesginImg() != null) {
            holder.img_ly.setVisibility(View.VISIBLE);
            holder.yes_ly.setVisibility(View.VISIBLE);
            holder.no_ly.setVisibility(View.GONE);
            holder.log_tv.setVisibility(View.VISIBLE);  //查看日志


            //施工图纸
            final List<String> pdfList = new ArrayList<>();
            // A new drawing list and adapter are made on each bind; the click handler below closes
            // over this local list, so a tap resolves its URL from the list of the row it was
            // bound to.
            pdfListAdapter = new PdfListAdapter(mContext, pdfList);
            holder.pdf_lv.setLayoutManager(new LinearLayoutManager(mContext));
            holder.pdf_lv.setAdapter(pdfListAdapter);
            // The index forwarded is the position inside the drawing list, not the outer row
            // position.
            pdfListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickItem(View v, int positions) {
                    String urlStr = pdfList.get(positions).toString();
                    onItemClickListener.onClickItem(v, positions, urlStr);
                }
            });
            //0-待审核  -- 449900200001
            //1-审核通过  -- 449900200002
            //2-审核失败  -- 449900200003
            if ("449900200001".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) {  //0-待审核
                // Pending review: only the PDF drawings are listed, not the CAD files.
                holder.item_type.setText("待审核");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));

                pdfList.clear();
                //平面图
                String pdfString1 = listData.get(position).getProjectDesginImg().getPdf().replaceAll("\\|", ",");
                String name = listData.get(position).getProjectDesginImg().getName();
                //把字符串根据逗号分割成字符串数组
                String[] sourcePdfsAry = pdfString1.split("\\,");
                // Pipes are turned into commas first, so both separators work: "a.pdf|b.pdf,c.pdf"
                // becomes three entries. Empty entries are kept here, so an empty getPdf() value
                // yields one empty-string entry, and split drops only trailing empties ("a,b,"
                // gives two).
                for (int j = 0; j < sourcePdfsAry.length; j++) {
                    String picUrl = sourcePdfsAry[j];
                    pdfList.add(picUrl);
                }
                pdfListAdapter.setData(pdfList, name);
            } else if ("449900200002".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) { //1-审核通过
                // Approved: the drawing list holds the PDF entries first and the CAD entries after
                // them, each in source order.
                holder.item_type.setText("审核通过");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));

                pdfList.clear();

                //平面图
                String name = listData.get(position).getProjectDesginImg().getName();
                String pdfString1 = listData.get(position).getProjectDesginImg().getPdf().replaceAll("\\|", ",");
                //把字符串根据逗号分割成字符串数组
                String[] sourcePdfsAry = pdfString1.split("\\,");
                for (int j = 0; j < sourcePdfsAry.length; j++) {
                    String picUrl = sourcePdfsAry[j];
                    pdfList.add(picUrl);
                }

                //cad
                String cadString1 = listData.get(position).getProjectDesginImg().getCad().replaceAll("\\|", ",");
                //把字符串根据逗号分割成字符串数组
                String[] sourceCadsAry = cadString1.split("\\,");
                // Same splitting as the PDFs; for example pdf "p1|p2" and cad "c1" give [p1, p2,
                // c1].
                for (int j = 0; j < sourceCadsAry.length; j++) {
                    String cadUrl = sourceCadsAry[j];
                    pdfList.add(cadUrl);
                }

                pdfListAdapter.setData(pdfList, name);
            } else if ("449900200003".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) { //2-审核失败
                // Rejected: like pending review, only the PDF drawings are listed.
                holder.item_type.setText("审核失败");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                pdfList.clear();
                //平面图
                String name = listData.get(position).getProjectDesginImg().getName();
                String pdfString1 = listData.get(position).getProjectDesginImg().getPdf().replaceAll("\\|", ",");
                //把字符串根据逗号分割成字符串数组
                String[] sourcePdfsAry = pdfString1.split("\\,");
                for (int j = 0; j < sourcePdfsAry.length; j++) {
                    String picUrl = sourcePdfsAry[j];
                    pdfList.add(picUrl);
                }

                pdfListAdapter.setData(pdfList, name);
            } else {
                // For any other status the label is blank and setData is never called, so the
                // drawing list stays empty.
                holder.item_type.setText("");
            }


            // The designer name is also the tap target for calling the designer; its listener is
            // set at the end of this method.
            holder.stylist_tv.setText(listData.get(position).getProjectDesginImg().getDesginName());  //设计师
            String totalDuration = listData.get(position).getProjectDesginImg().getTotalDuration(); //总工期
            if (TextUtils.isEmpty(totalDuration)) {
                // An empty or null total duration shows a dash instead of a day count; for example
                // "30" renders as 总工期：30天.
                holder.time_limit_tv.setText("总工期：-");
            } else {
                holder.time_limit_tv.setText("总工期：" + totalDuration + "天");
            }

            // The creation date, formatted by StringUtils.timedate3, is shown beside the status in
            // the owner-feedback row.
            String time = StringUtils.timedate3(listData.get(position).getProjectDesginImg().getCreateDate());
            // Repeats the review-status mapping for the owner-feedback label; an unknown code
            // leaves both status labels blank.
            if ("449900200001".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) {  //0-待审核
                holder.owner_feedback_tv.setText("待审核");
            } else if ("449900200002".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) { //1-审核通过
                holder.owner_feedback_tv.setText("审核通过");
            } else if ("449900200003".equals(listData.get(position).getProjectDesginImg().getDesginStatus())) { //2-审核失败
                holder.owner_feedback_tv.setText("审核失败");
            } else {
                holder.owner_feedback_tv.setText("");
            }
            holder.owner_feedback_tv2.setText(time);
            if (TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getOwnerFeedback())) {
                holder.owner_talk_tv.setText("-");
            } else {
                holder.owner_talk_tv.setText(listData.get(position).getProjectDesginImg().getOwnerFeedback());
            }
            // Always blanked; the payment views are not filled by this adapter.
            holder.whether_pay.setText("");

            //VR/视频/全景图
            //imagelist
            picList = new ArrayList<>();
            // Four-column grid of media tiles, built fresh on each bind like the drawing adapter.
            vrVideoPicAdapter = new VrVideoPicAdapter(mContext, picList);
            holder.pic_lv.setAdapter(vrVideoPicAdapter);
            holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext, 4));

            picList.clear();
            //效果图
            picStr = listData.get(position).getProjectDesginImg().getImgUrl();

            // A null getImgUrl() is treated as empty. The same "|" or "," splitting as
            // the drawings applies.
            String picString1 = picStr == null ? "" : picStr.replaceAll("\\|", ",");
            //把字符串根据逗号分割成字符串数组
            String[] sourcePicsAry = picString1.split("\\,");
            //循环取到图片URL存入图片集合
            for (int j = 0; j < sourcePicsAry.length; j++) {
                // Plain images get status "0" and use the same URL as thumbnail and target; empty
                // entries are skipped, so a null or empty image string adds no image tiles.
                PicBean pc = new PicBean();
                String picUrl = sourcePicsAry[j];
                if (TextUtils.isEmpty(picUrl)) continue;
                pc.setImgUrl(picUrl);
                pc.setStatus("0");
                pc.setUrlStr(picUrl);
                picList.add(pc);
            }
            //VR全景图
            if (!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVrHtml())) {
                // A VR link adds a status "1" tile at the front, using the first split image entry
                // as its thumbnail.
                PicBean pc = new PicBean();
                //VR全景图
                String VrHtml = listData.get(position).getProjectDesginImg().getVrHtml();
                pc.setUrlStr(VrHtml);
                pc.setStatus("1");

                // When the image string is null or empty, this first entry is an empty string, so
                // the VR tile has no thumbnail URL.
                pc.setImgUrl(sourcePicsAry[0]);
                picList.add(0, pc);
                //视频
                if (!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVideo())) {
                    // With both VR and video, the video tile sits second, right after the VR tile:
                    // imgUrl "x|y" gives [VR (thumbnail x), video, x, y].
                    PicBean pc2 = new PicBean();
                    String video = listData.get(position).getProjectDesginImg().getVideo();

                    //获取视频截图
                    String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";

                    // Status "2" marks the video tile; its target is the raw video URL, while its
                    // thumbnail is the same URL with a snapshot-processing query appended.
                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl);
                    picList.add(1, pc2);
                }
            } else {

                if (!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVideo())) {
                    PicBean pc2 = new PicBean();
                    String video = listData.get(position).getProjectDesginImg().getVideo();

                    //获取视频截图
                    String videoUrl = video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";

                    pc2.setUrlStr(video);
                    pc2.setStatus("2");
                    pc2.setImgUrl(videoUrl);
                    // Without a VR link the video tile goes first, so imgUrl "x|y" gives [video,
                    // x, y].
                    picList.add(0, pc2);
                }

            }
            // Hands over the ordered tiles together with the comma-joined image string, which is
            // empty when getImgUrl() was null.
            vrVideoPicAdapter.setData(picList, picString1);

        } else {  //未上传图纸
            // No design record yet: the upload section and log link are hidden and the
            // dispatch-stage panel is shown instead.
            holder.img_ly.setVisibility(View.GONE);
            holder.yes_ly.setVisibility(View.GONE);
            holder.no_ly.setVisibility(View.VISIBLE);
            holder.log_tv.setVisibility(View.GONE);  //查看日志

            // Only these three statuses set the no_ly texts. Any other status clears them.
            if ("未发单".equals(listData.get(position).getStatus())) {
                // Not dispatched: red header, a red note that the previous stage is unfinished,
                // and the designer and duration row hidden.
                holder.no_status_tv.setText("未发单");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_ff5a62_top_10dp);
                holder.no_order_receiving.setText("上个阶段未完成");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.order_receiving_time.setText("发单时间：");
                holder.stylist_yl2.setVisibility(View.GONE);  //设计师 和 工期
            } else if ("未接单".equals(listData.get(position).getStatus())) {
                // Not accepted: same red header, with a dark note that the designer has not
                // accepted the order.
                holder.no_status_tv.setText("未接单");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_ff5a62_top_10dp);
                holder.no_order_receiving.setText("设计师未接单");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.order_receiving_time.setText("发单时间：");
                holder.stylist_yl2.setVisibility(View.GONE);  //设计师 和 工期
            } else if ("设计中".equals(listData.get(position).getStatus())) {
                // In design: blue header, empty note, the time label switches to acceptance time,
                // and the designer and duration row appears with its labels only.
                holder.no_status_tv.setText("设计中");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_006cff_top_10dp);
                holder.no_order_receiving.setText("");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.order_receiving_time.setText("接单时间：");
                holder.stylist_yl2.setVisibility(View.VISIBLE);  //设计师 和 工期

                holder.stylist_tv2.setText("设计师：");
                holder.time_limit_tv2.setText("总工期：");
            } else {
                holder.no_status_tv.setText("");
                holder.no_order_receiving.setText("");
                holder.order_receiving_time.setText("");
                holder.stylist_yl2.setVisibility(View.GONE);
            }


        }

        //查看日志
        holder.log_tv.setOnClickListener(new View.OnClickListener() {
            // Reads the row through the position captured at bind time and opens its log list,
            // passing the design order id under the orderDegsinId extra; rows without a design
            // record start nothing.
            @Override
            public void onClick(View v) {
                if (listData.get(position).getProjectDesginImg() != null) {
                    Intent intent = new Intent(mContext, LogListActivity.class);
                    intent.putExtra("orderDegsinId", listData.get(position).getProjectDesginImg().getOrderDegsinId());

                    mContext.startActivity(intent);
                }
            }
        });
        //拨打设计师电话
        holder.stylist_tv.setOnClickListener(new View.OnClickListener() {
            // Takes the signed-in user's id and the designer's id and requests a relay number with
            // type "2"; the result arrives asynchronously in getDistributionPhone.
            @Override
            public void onClick(View v) {
                String userId = SPUitl.getLocalUser().getUser().getZid();
                String desginZid = listData.get(position).getProjectDesginImg().getDesginZid();

                getDistributionPhone(userId, desginZid, "2");

            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count comes straight from the current list.
        return listData.size();
    }


    /**
     * Looks up every view of item_desgin_pic once when the holder is created, so each bind only
     * sets values.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        TextView item_name_tv;         //item-name
        TextView log_tv;              //查看日志
        RecyclerView pdf_lv;
        TextView item_type;            //item-type
        TextView stylist_tv;           //stylist_tv
        TextView time_limit_tv;        //time_limit_tv
        TextView owner_feedback_tv;    //owner_feedback_tv
        TextView owner_feedback_tv2;   //owner_feedback_tv2
        TextView owner_talk_tv;        //owner_talk_tv
        TextView whether_pay;          //whether_pay
        TextView pay_type_tv;          //pay_type_tv
        TextView pay_number_tv;
        TextView pay_time_tv;
        TextView price_tv;
        LinearLayout orderDegsin_ly;

        LinearLayout img_ly;
        LinearLayout yes_ly;
        LinearLayout no_ly;
        RecyclerView pic_lv;

        /**
         * Views of the pre-upload panel shown inside no_ly.
         */
        TextView no_status_tv;
        LinearLayout stylist_yl2;
        TextView stylist_tv2;
        TextView time_limit_tv2;
        TextView no_order_receiving;
        TextView order_receiving_time;

        public viewHolder(View itemView) {
            super(itemView);

            item_name_tv = (TextView) itemView.findViewById(R.id.item_name_tv);
            log_tv = (TextView) itemView.findViewById(R.id.log_tv);
            pdf_lv = (RecyclerView) itemView.findViewById(R.id.pdf_lv);
            item_type = (TextView) itemView.findViewById(R.id.item_type);
            stylist_tv = (TextView) itemView.findViewById(R.id.stylist_tv);
            time_limit_tv = (TextView) itemView.findViewById(R.id.time_limit_tv);
            owner_feedback_tv = (TextView) itemView.findViewById(R.id.owner_feedback_tv);
            owner_feedback_tv2 = (TextView) itemView.findViewById(R.id.owner_feedback_tv2);
            owner_talk_tv = (TextView) itemView.findViewById(R.id.owner_talk_tv);
            whether_pay = (TextView) itemView.findViewById(R.id.whether_pay);
            pay_type_tv = (TextView) itemView.findViewById(R.id.pay_type_tv);
            pay_number_tv = (TextView) itemView.findViewById(R.id.pay_number_tv);
            pay_time_tv = (TextView) itemView.findViewById(R.id.pay_time_tv);
            price_tv = (TextView) itemView.findViewById(R.id.price_tv);
            orderDegsin_ly = (LinearLayout) itemView.findViewById(R.id.orderDegsin_ly);
            img_ly = (LinearLayout) itemView.findViewById(R.id.img_ly);
            yes_ly = (LinearLayout) itemView.findViewById(R.id.yes_ly);
            no_ly = (LinearLayout) itemView.findViewById(R.id.no_ly);
            pic_lv = (RecyclerView) itemView.findViewById(R.id.pic_lv);

            no_status_tv = (TextView) itemView.findViewById(R.id.no_status_tv);
            stylist_yl2 = (LinearLayout) itemView.findViewById(R.id.stylist_yl2);
            stylist_tv2 = (TextView) itemView.findViewById(R.id.stylist_tv2);
            time_limit_tv2 = (TextView) itemView.findViewById(R.id.time_limit_tv2);
            no_order_receiving = (TextView) itemView.findViewById(R.id.no_order_receiving);
            order_receiving_time = (TextView) itemView.findViewById(R.id.order_receiving_time);

        }
    }



    /**
     * 根据Zid 查询 手机号
     *
     * @param userCode
     * @param desginZid
     */
    @SuppressLint("CheckResult")
    private void getDistributionPhone(String userCode, String desginZid, String type) {
        // Builds the request from the caller id, designer id and contact type, encodes the map
        // with AppHelper.enCodeParamForRetrofit and sends it with the app's device and version
        // values; the call runs on the io scheduler and its result is handled on the main thread,
        // so dialogs and toasts can touch the UI.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);  //操作人
        param.put("answer", desginZid);           //设计师ID
        param.put("type", type);               //2-设计师
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The payload is AES-decrypted first; only code 1001 is parsed, and any other
                    // code is ignored without a message.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == 1001) {
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        // success is compared as the string "true"; on success the relay number is
                        // shown in a call dialog that dials it only when the user confirms, and
                        // mContext is cast to Activity for that dialog.
                        if ("true".equals(bean.result.success)) {
                            String middleNumber = bean.result.middleNumber;

                            DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    AppHelper.callPhone(middleNumber);
                                }
                            });

                            LogUtils.iFull("添加浏览数据 = " + s);
                        } else {
                            // When the server refuses, its own message is shown.
                            ToastUtil.show(bean.result.msg);
                        }
                    }
                }, throwable -> {
                    // Request failures end here with a fixed toast saying the number could not be
                    // fetched.
                    ToastUtil.show("获取号码失败");
                });

    }


}
