/*
 * Binds customer call records to a RecyclerView, one timeline row per record. Each row shows a
 * time, a dial count, an operator line, an optional three-column picture grid, and texts and
 * colours picked by the record's status string. Taps on the call text and on the urgent button go
 * to one OnDeviceItemClickListener, with a type string and the customer id. The adapter keeps the
 * caller's list itself, so removeData and setData change that same list. getDistributionPhone
 * sends a request on an IO thread and handles the reply on the main thread.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerCallListBean;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.widget.DividerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CallListAdapter extends RecyclerView.Adapter<CallListAdapter.viewHolder> {
    private List<CustomerCallListBean.ResultDTO> listData;
    private Context mContext;
    private OnDeviceItemClickListener onItemClickListener;
    /**
     * Replaced on every bind, so after a pass it belongs to the row bound last, not to any fixed
     * row.
     */
    private List<PicBean> picList;
    private VideoPicAdapter videoPicAdapter;
    private ArrayList<String> listPic = new ArrayList<>();
    /**
     * Holds the image string of the row bound last, with each "|" turned into ",".
     */
    private String picString = "";
    private String userCode = "";
    private String pdfUrl = "";
    private List<String> pdfList;
    /**
     * Overwritten on each bind with the stored local user's role code.
     */
    private String roleCode = "";
    private ArrayList<String> listVideo = new ArrayList<>();
    private String videoString = "";
    private String videoUrl = "";



    public CallListAdapter(Context context, List<CustomerCallListBean.ResultDTO> list) {
        this.mContext = context;
        this.listData = list;
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener1) {
        this.onItemClickListener = onItemClickListener1;
    }

    /**
     * Writes the same field as setOnItemClickListener, so whichever setter runs last receives
     * every click.
     */
    public void setOnItemClickListener2(OnDeviceItemClickListener onItemClickListener1) {
        this.onItemClickListener = onItemClickListener1;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_call_list, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        holder.viewTop.setVisibility(View.GONE);
        // The bottom divider is drawn on every row but the last, so the connecting line stops at
        // the final entry. For example, with 3 rows, positions 0 and 1 show it and position 2
        // hides it.
        if (position != listData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // Only status "2" rows get the urgent button. Status "1", "3" or a null status hides it.
        if ("2".equals(listData.get(position).getStatus())) {
            holder.log_btn.setVisibility(View.VISIBLE);
        } else {
            holder.log_btn.setVisibility(View.GONE);
        }
        holder.call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status "1" reports "call" and "2" reports "content". Any other status, including
                // "3" or null, reports nothing. A listener must be set before any click, because
                // it is called without a null check. The holder's current position is read at
                // tap time: rows removed above it shift it after binding.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer stands for a row, for instance just after
                // a removal, so the tap is ignored rather than reading index -1.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                String id = listData.get(currentPosition).getCustomerId();
                if ("1".equals(listData.get(currentPosition).getStatus())) {
                    onItemClickListener.onClickItem(view, currentPosition, "call", id);
                } else if ("2".equals(listData.get(currentPosition).getStatus())) {
                    onItemClickListener.onClickItem(view, currentPosition, "content", id);
                }
            }
        });
        holder.log_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                String id = listData.get(currentPosition).getCustomerId();
                // The status is not checked here. The button can only be reached on status "2"
                // rows because the bind step hides it on all others.
                onItemClickListener.onClickItem(view, currentPosition, "urgent", id);
            }
        });
        holder.timeTv.setText(StringUtils.timedate2(listData.get(position).getDate()));
        // A fresh list and a fresh VideoPicAdapter are built on each bind, so a recycled holder
        // never keeps the previous row's pictures.
        picList = new ArrayList<>();
        videoPicAdapter = new VideoPicAdapter(mContext, picList);
        holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.rv_pic.setAdapter(videoPicAdapter);
        picList.clear();
        // A null or empty img hides the grid, which keeps the empty list just attached.
        if (TextUtils.isEmpty(listData.get(position).getImg())) {
            holder.rv_pic.setVisibility(View.GONE);
        } else {
            holder.rv_pic.setVisibility(View.VISIBLE);
            listPic.clear();
            String materialPictureString = listData.get(position).getImg();
            // URLs may be separated by "|" or ","; turning "|" into "," lets one split handle
            // both. For example, "a.jpg|b.jpg,c.jpg" gives three entries, while "a.jpg," gives
            // one, because String.split drops trailing empty pieces.
            picString = materialPictureString.replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                PicBean pc = new PicBean();
                String picUrl = sourcePicsAry[j];
                pc.setImgUrl(picUrl);
                // Each bean gets the same text as its image URL and its url string, with status
                // "0".
                pc.setStatus("0");
                pc.setUrlStr(picUrl);
                picList.add(pc);
            }
            videoPicAdapter.setData(picList, picString);
        }
        // Dial count text: a number of 2 gives "第2次拨号".
        holder.tv_type.setText("第" + listData.get(position).getNumber() + "次拨号");

        // Any status other than "1", "2" or "3" clears the texts.
        if ("1".equals(listData.get(position).getStatus())) {
            // Statuses "1" and "2" share this placeholder text and show the operator followed by
            // "-". They differ only in button label, dot drawable and divider colour.
            holder.contentTv.setText("暂无动态，请立即完成");
            holder.call_tv.setText("拨号");
            holder.iv_image.setImageResource(R.drawable.shap_point1);
            holder.viewBottom.setBgColor(R.color.color_FF5A62);
            holder.name_tv.setText(listData.get(position).getOperateBy() + "-");
        } else if ("2".equals(listData.get(position).getStatus())) {
            holder.contentTv.setText("暂无动态，请立即完成");
            holder.call_tv.setText("沟通内容");
            holder.iv_image.setImageResource(R.drawable.shap_point2);
            holder.viewBottom.setBgColor(R.color.color_FF8B5A);
            holder.name_tv.setText(listData.get(position).getOperateBy() + "-");
        } else if ("3".equals(listData.get(position).getStatus())) {
            // Status "3" shows the remarks and a blank button, and puts the formatted operate date
            // after the operator name and "：".
            holder.contentTv.setText(listData.get(position).getRemarks());
            holder.call_tv.setText("");
            holder.iv_image.setImageResource(R.drawable.shap_point4);
            holder.viewBottom.setBgColor(R.color.blue);
            holder.name_tv.setText(listData.get(position).getOperateBy() + "：" + StringUtils.timedate3(listData.get(position).getOperateDate()));
        } else {
            holder.contentTv.setText("");
            holder.call_tv.setText("");
            holder.name_tv.setText("");
        }
    }

    /**
     * Sends userId and activityId, encoded by AppHelper, together with the device and app values
     * held in App. The work runs on Schedulers.io and the result is handled on the main thread. A
     * failed request goes to the empty error lambda, so nothing is shown.
     */
    private void getDistributionPhone(String useerId, String activityId) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", useerId);
        map.put("activityId", activityId);
        api.isHide(AppHelper.enCodeParamForRetrofit(map), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, App.requestType,
                        App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked, so decryption also
                        // runs for error replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("isHide==", s);
                        // 1001 parses the decrypted JSON into DistributionPhoneBean, 2016 opens
                        // login through AppHelper.showLogin, and any other code shows a long toast
                        // with empty text.
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mContext);
                        } else {
                            Toast.makeText(mContext, "", Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * position must lie between 0 and size - 1. Only that row is animated out; the buttons of the
     * other rows read their current position when tapped.
     */
    public void removeData(int position) {
        // The row is removed from the list before notifying, so the adapter already sees the
        // shorter size when the animation runs.
        listData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Clears the old list before swapping. Because the constructor kept the caller's list, this
     * also empties that list. Passing in the list already held keeps its contents.
     */
    public void setData(List<CustomerCallListBean.ResultDTO> data) {
        if (listData != data) {
            listData.clear();
        }
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only sets content.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        DividerView viewTop;
        DividerView viewBottom;
        TextView timeTv;
        TextView contentTv;
        TextView tv_type;
        TextView log_btn;
        RecyclerView rv_pic;
        TextView call_tv;
        TextView name_tv;


        public viewHolder(View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            iv_image = itemView.findViewById(R.id.iv_image);
            timeTv = itemView.findViewById(R.id.time_tv);
            tv_type = itemView.findViewById(R.id.tv_type);
            log_btn = itemView.findViewById(R.id.log_btn);
            rv_pic = itemView.findViewById(R.id.rv_pic);
            contentTv = itemView.findViewById(R.id.tv_content);
            call_tv = itemView.findViewById(R.id.call_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }

    /**
     * type is "call", "content" or "urgent" as sent by this adapter, position is the adapter
     * position at tap time, and id is the record's customer id.
     */
    public interface OnDeviceItemClickListener {
        public void onClickItem(View view, int position, String type, String id);

    }
}
