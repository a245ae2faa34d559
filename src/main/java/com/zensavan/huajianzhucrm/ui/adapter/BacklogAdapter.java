/*
 * Shows backlog work items in a RecyclerView, one card per entry of the held list, and picks each
 * card's status label, colour and optional rows from the entry's status name. Tapping the customer
 * or designer name asks the server for a relay phone number for that person and, on success, opens
 * a dial dialog. Tapping a card opens the detail screen for its work id, and tapping the action
 * button passes the bound position to the registered listener. setData replaces the list reference
 * and addData appends to that list in place, while every bind reads straight from it by position.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.BacklogBean;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.BacklogDetilsActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.TimeTools;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Binds entries of listData into item_back_log cards; the list reference is held, not copied, so
 * later changes to it by the caller appear after the next notify call.
 */
public class BacklogAdapter extends RecyclerView.Adapter<BacklogAdapter.viewHolder> {

    /**
     * Gets action-button taps with the bound position; it must be set before any action button is
     * tapped, because the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;


    private int type=0;

    private Context mContext;
    private List<BacklogBean.ListDTOX.ListDTO> listData;
    /**
     * Timers keyed by int that cancelAllTimers stops together; the constructor creates it empty.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * Keeps the given list object itself as the backing data; it must not be null because
     * getItemCount reads its size.
     */
    public BacklogAdapter(Context context,List<BacklogBean.ListDTOX.ListDTO> ListData) {
        mContext = context;
        listData = ListData;
        countDownMap = new SparseArray<>();

    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Makes the given list the new backing data and redraws all rows; later addData calls then
     * append to this same list object.
     */
    public void setData(List<BacklogBean.ListDTOX.ListDTO> listdata) {
        listData= listdata;
        notifyDataSetChanged();

    }
    /**
     * Appends in place and reports only the new range, starting at the old size: with 20 items and
     * 10 new ones, addAll gives 30 and rows 20 to 29 are reported; if the list was empty, 10 == 10
     * and a full refresh follows too.
     */
    public void addData(List<BacklogBean.ListDTOX.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int len = listData == null ? 0 : listData.size();
        if (len == newData.size()) {
            notifyDataSetChanged();
        }
    }



    @Override

    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is passed.
        return new viewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_back_log,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder,@SuppressLint("RecyclerView") final int position) {
          holder.item_name_tv.setText(listData.get(position).getName());
        // A status name outside these four clears type_tv.
        if ("待办".equals(listData.get(position).getStatusName())){
             holder.type_tv.setText("待办");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
        }else if ("加急待办".equals(listData.get(position).getStatusName())){
            holder.type_tv.setText("加急待办");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }else if ("超时待办".equals(listData.get(position).getStatusName())){
            holder.type_tv.setText("超时待办");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        }else if ("已办".equals(listData.get(position).getStatusName())){
            holder.type_tv.setText("已办");
            holder.type_tv.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            holder.type_tv.setText("");
        }
       // customerName  客户  customerId  客户  desginName  设计师  desginZid 设计师
        holder.item_owner_name_tv.setText(listData.get(position).getCustomerName());
        // Requests a relay number with type "1" for this row's customer id, calling as the zid of
        // the locally stored user.
        holder.item_owner_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  customerId = listData.get(position).getCustomerId();
                getDistributionPhone(SPUitl.getLocalUser().getUser().getZid(),customerId,"1");
            }
        });
        holder.item_design_name_tv.setText(listData.get(position).getDesginName());

        // Same request with type "2", passing the designer's zid as the answering party.
        holder.item_design_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  customerId = listData.get(position).getDesginZid();
                getDistributionPhone(SPUitl.getLocalUser().getUser().getZid(),customerId,"2");
            }
        });
        // This handler is replaced by the one set after the status branches, so taps on the button
        // reach onItemClickListener.
        holder.item_immediately_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        holder.design_up_time.setText(StringUtils.timedate7(listData.get(position).getUploadDate()));

        holder.item_market_name_tv.setText("销售："+listData.get(position).getSaleName());
        holder.attention_content_tv.setText(listData.get(position).getContent());

        //倒计时     //  待办  加急待办 超时待办 已办

        if ( "待办".equals(listData.get(position).getStatusName())){
              holder.item_immediately_tv.setVisibility(View.VISIBLE);
            // The button label depends only on whether the entry's type equals this code; any
            // other type, null included, gets the second label.
            if ("449900220001".equals(listData.get(position).getType())){
                holder. item_immediately_tv.setText("立即催促");
            }else{
                holder. item_immediately_tv.setText("联系验收");
            }
             holder.remaining_name_tv.setText("剩余：");
            // Remaining time is the deadline in epoch milliseconds minus the clock at bind time;
            // it is worked out once per bind, so the text changes only when the row is bound
            // again.
            long currentTimestamp = System.currentTimeMillis();
            //当前时间
            Log.d("当前时间", StringUtils.timedate(currentTimestamp));
            //剩余时间
            Long currentLast = listData.get(position).getTimeoutsDate()- currentTimestamp;
            Log.d("截止时间", StringUtils.timedate(listData.get(position).getTimeoutsDate()));
            String lastTime = StringUtils.timeConversion(currentLast);
            holder.remaining_time_tv.setText(lastTime);

                // Any timer left on a reused holder is stopped before the row takes new text.
                if(holder. countDownTimer != null ){
                    holder.countDownTimer.cancel();
                }

                // A deadline 90 minutes ahead gives 5,400,000 ms, formatted by
                // TimeTools.getCountTimeByLong; a deadline already passed gives zero or less and
                // the fixed all-zero text.
                if (currentLast>0){
                holder.remaining_time_tv.setText(TimeTools.getCountTimeByLong(currentLast));
            }else{
                 holder.remaining_time_tv.setText("00小时00分00秒");
              }

            // A plain pending item shows the attention rows but hides the timeout and penalty
            // rows.
            holder.timeout_name_tv.setVisibility(View.GONE);
            holder.timeout_number_tv.setVisibility(View.GONE);
            holder.attention_tv.setVisibility(View.VISIBLE);
            holder.attention_content_tv.setVisibility(View.VISIBLE);
            holder.punish_tv.setVisibility(View.GONE);
            holder.punish_money_tv.setVisibility(View.GONE);


        }else if ("加急待办".equals(listData.get(position).getStatusName())){
            // The urgent branch repeats the pending timing logic and also shows how many times the
            // item was urged.
            holder.item_immediately_tv.setVisibility(View.VISIBLE);
            holder.timeout_number_tv.setVisibility(View.VISIBLE);
            if ("449900220001".equals(listData.get(position).getType())){
                holder. item_immediately_tv.setText("立即催促");
            }else{
                holder. item_immediately_tv.setText("联系验收");
            }
            holder.remaining_name_tv.setText("剩余：");
            long currentTimestamp = System.currentTimeMillis();
            //当前时间
            StringUtils.timedate(currentTimestamp);
            Log.d("当前时间", StringUtils.timedate(currentTimestamp));
            Log.d("截止时间", StringUtils.timedate(listData.get(position).getTimeoutsDate()));
            //剩余时间
            Long currentLast = listData.get(position).getTimeoutsDate()- currentTimestamp;
            String lastTime = StringUtils.timeConversion(currentLast);
            holder.remaining_time_tv.setText(lastTime);
            if(holder. countDownTimer != null ){
                holder.countDownTimer.cancel();
            }
            if (currentLast>0){
                holder.remaining_time_tv.setText(TimeTools.getCountTimeByLong(currentLast));
            }else{
                holder.remaining_time_tv.setText("00小时00分00秒");
            }
            holder.timeout_name_tv.setVisibility(View.VISIBLE);
            // The timeout label row is reused here for the urge count, shown with a 次 suffix.
            holder.timeout_name_tv.setText("加急次数：");
            holder.timeout_number_tv.setText(listData.get(position).getUrgentNum()+"次");
            holder.punish_tv.setVisibility(View.GONE);
            holder.punish_money_tv.setVisibility(View.GONE);
            holder.attention_tv.setVisibility(View.VISIBLE);
            holder.attention_content_tv.setVisibility(View.VISIBLE);

        }else if ("超时待办".equals(listData.get(position).getStatusName())){
            // The overdue branch uses the same timing, then shows the timeout count and the
            // penalty rows.
            holder.item_immediately_tv.setVisibility(View.VISIBLE);
            holder.timeout_number_tv.setVisibility(View.VISIBLE);

            if ("449900220001".equals(listData.get(position).getType())){
                holder. item_immediately_tv.setText("立即催促");
            }else{
                holder. item_immediately_tv.setText("联系验收");
            }


            holder.remaining_name_tv.setText("剩余：");
            long currentTimestamp = System.currentTimeMillis();
            //当前时间
            Log.d("当前时间", StringUtils.timedate(currentTimestamp));
            Log.d("截止时间", StringUtils.timedate(listData.get(position).getTimeoutsDate()));

            //剩余时间
            Long currentLast= listData.get(position).getTimeoutsDate()- currentTimestamp;
            Log.d("剩余时间", currentLast+"");
            String lastTime = StringUtils.timeConversion(currentLast);
            holder.remaining_time_tv.setText(lastTime);
            if(holder. countDownTimer != null ){
                holder.countDownTimer.cancel();
            }
            if (currentLast>0){
                holder.remaining_time_tv.setText(TimeTools.getCountTimeByLong(currentLast));
            }else{
                holder.remaining_time_tv.setText("00小时00分00秒");
            }
            holder.timeout_name_tv.setVisibility(View.VISIBLE);
            holder.timeout_name_tv.setText("超时：");
            holder.timeout_number_tv.setText(listData.get(position).getTimeoutsNum()+"次");
            holder.punish_tv.setVisibility(View.VISIBLE);
            holder.punish_money_tv.setVisibility(View.VISIBLE);
             // When the amount is zero or less the text is cleared.
             if (listData.get(position).getPunishAmount()>0){
                 holder.punish_money_tv.setText(listData.get(position).getPunishAmount()+"元");
             }else{
                 holder.punish_money_tv.setText("");
             }
          holder.attention_tv.setVisibility(View.VISIBLE);
          holder.attention_content_tv.setVisibility(View.VISIBLE);
        }else if ("已办".equals(listData.get(position).getStatusName())){
            // Done items have no action button and show the processing date where the countdown
            // would be.
            holder. item_immediately_tv.setVisibility(View.GONE);
            holder.remaining_name_tv.setText("办理时间：");
           holder.remaining_time_tv.setText(StringUtils.timedate3(listData.get(position).getProcessingDate()));
            // Timeout and penalty rows appear only for counts or amounts above zero; a timeout
            // count of 2 shows "2次", while a count of 0 hides the label and clears the number.
            if (listData.get(position).getTimeoutsNum()>0){
                holder.timeout_name_tv.setVisibility(View.VISIBLE);
                holder.timeout_number_tv.setVisibility(View.VISIBLE);
                holder.timeout_name_tv.setText("超时：");
                holder.timeout_number_tv.setText(listData.get(position).getTimeoutsNum()+"次");
            }else{
                holder.timeout_name_tv.setVisibility(View.GONE);
                holder.timeout_number_tv.setText("");
            }
            if (listData.get(position).getPunishAmount()>0){
                holder.punish_tv.setVisibility(View.VISIBLE);
                holder.punish_money_tv.setVisibility(View.VISIBLE);
                holder.punish_money_tv.setText(listData.get(position).getPunishAmount()+"元");
            }else{
                holder.punish_tv.setVisibility(View.GONE);
                holder.punish_money_tv.setVisibility(View.GONE);
            }

    // Attention rows are hidden only for done items; the other three status branches show them.
    holder.attention_tv.setVisibility(View.GONE);
    holder.attention_content_tv.setVisibility(View.GONE);
}

        // Final handler for the action button: it passes the bound position to
        // onItemClickListener, then redraws every row so changes the listener made to the list
        // appear.
        holder.item_immediately_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });


    }

    /**
     * Looks up each text view once per created row; as an inner class it reads the adapter's
     * mContext and listData in its click handler.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv,type_tv, item_owner_name_tv, item_design_name_tv, item_immediately_tv, design_up_time,
                item_market_name_tv, remaining_name_tv, remaining_time_tv, timeout_name_tv,
                timeout_number_tv, attention_tv, attention_content_tv, punish_tv,punish_money_tv;
         /**
          * Per-holder timer that bind cancels before the row is reused.
          */
         public  CountDownTimer countDownTimer;
        public viewHolder(final View itemView) {
            super(itemView);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
            item_owner_name_tv = itemView.findViewById(R.id.item_owner_name_tv);
            item_design_name_tv = itemView.findViewById(R.id.item_design_name_tv);
            item_immediately_tv = itemView.findViewById(R.id.item_immediately_tv);
            design_up_time = itemView.findViewById(R.id.design_up_time);
            item_market_name_tv = itemView.findViewById(R.id.item_market_name_tv);
            remaining_name_tv = itemView.findViewById(R.id.remaining_name_tv);
            remaining_time_tv = itemView.findViewById(R.id.remaining_time_tv);
            timeout_name_tv = itemView.findViewById(R.id.timeout_name_tv);
            timeout_number_tv = itemView.findViewById(R.id.timeout_number_tv);
            attention_tv = itemView.findViewById(R.id.attention_tv);
            attention_content_tv = itemView.findViewById(R.id.attention_content_tv);
            punish_tv = itemView.findViewById(R.id.punish_tv);
            punish_money_tv = itemView.findViewById(R.id.punish_money_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time instead of a bound value, and
                    // ignores the tap when the holder is no longer tied to a position.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                         // Opens the detail screen with the entry's work id as the "workId" extra.
                         Intent intent = new Intent(mContext, BacklogDetilsActivity.class);
                        intent.putExtra("workId", listData.get(pos).getWorkId());
                        mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 结束全部
     */
    public void cancelAllTimers() {
        // Stops every timer stored in countDownMap, with the size read once before the loop;
        // entries stay in the map afterwards.
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

     // 获取中间号并弹出拨号对话框
    private void getDistributionPhone( String userCode,String desginZid,String type) {
        // Asks the server for a relay number between the calling user and the given party (type
        // "1" customer, "2" designer at the call sites here), encoding the parameter map with
        // AppHelper and adding device and app values from App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);
        param.put("answer", desginZid);
        param.put("type",type);

        // Network work runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch dialogs and toasts.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The response data is decrypted before any check; only code 1001 is
                        // parsed, and any other code ends without feedback.
                        String data = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean= new Gson().fromJson(data, DistributionPhoneBean.class);
                            // success is compared as the string "true"; on any other value the
                            // server's msg is shown as a toast.
                            if ("true".equals(bean.result.success)){
                                 String middleNumber = bean.result.middleNumber;
                                // mContext must be an Activity here because it is cast for the
                                // dialog; the number is dialled only when the dialog's action is
                                // pressed.
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        // 在点击的操作里调用拨号方法
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                                LogUtils.iFull("添加浏览数据 = " + data);
                            }else{
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // Network and parsing errors show a short message.
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("获取号码失败");
                    }
                });


    }

    @Override
    public int getItemCount() {
        // Reads the current list size, so it has to match what was last notified.
        return listData.size();
    }


}
