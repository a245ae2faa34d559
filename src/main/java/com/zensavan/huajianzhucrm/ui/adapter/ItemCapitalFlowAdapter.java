/*
 * Shows finance-wallet records as RecyclerView rows, each with a project name, customer, total,
 * salesperson and six money amounts. The owner passes the list in, then replaces it with setData
 * or appends pages with addData. Tapping the customer or salesperson name asks the server for a
 * relay number through getDistributionPhone, with type "1" or "2", and shows a dialog that dials
 * it. Tapping anywhere else on the row opens the capital-flow detail screen with the project's
 * code.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.FinanceWalletEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.ItemCapitalFlowDetilsActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ItemCapitalFlowAdapter extends RecyclerView.Adapter<ItemCapitalFlowAdapter.viewHolder> {
    /**
     * The list passed in is stored by reference; addData appends to it in place.
     */
    private List<FinanceWalletEntity.ListDTO> listData;
    /**
     * Also cast to Activity when the call dialog opens, so the call taps need an Activity context.
     */
    private Context mContext;

    public ItemCapitalFlowAdapter(Context mContext, List<FinanceWalletEntity.ListDTO> listdata) {
        this.mContext = mContext;
        listData = listdata;
    }

    public void setData(List<FinanceWalletEntity.ListDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Appends in place and reports the new range starting at the old size. For example, 20
     * existing items plus 10 new ones gives start 20, count 10. If the list was empty before the
     * append, a full redraw is requested too.
     */
    public void addData(List<FinanceWalletEntity.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_flow, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.item_name_tv.setText(listData.get(position).getName());
        holder.item_owner_name_tv.setText(listData.get(position).getCustomerName());
        // The amounts become text through string concatenation, so they appear in their default
        // text form with no currency sign or number formatting.
        holder.item_all_price_tv.setText(listData.get(position).getTotalAmount() + "");
        holder.item_market_name_tv.setText("销售：" + listData.get(position).getSaleName());
        //已收款
        holder.item_money_tv1.setText(listData.get(position).getReceivedPayment() + "");
        //待收款
        holder.item_money_tv2.setText(listData.get(position).getPendingPayment() + "");
        //已付款
        holder.item_money_tv3.setText(listData.get(position).getExpended() + "");
        //待付款
        holder.item_money_tv4.setText(listData.get(position).getToBePaid() + "");
        //冻结款
        holder.item_money_tv5.setText(listData.get(position).getFrozen() + "");
        //返利款
        holder.item_money_tv6.setText(listData.get(position).getReturned() + "");

        // Calls the customer with type "1". The login id is read from saved settings at tap time,
        // and the row is found by the position from bind time.
        holder.item_owner_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userID = SPUitl.getLocalUser().getUser().getZid();
                String answer = listData.get(position).getCustomerId();
                getDistributionPhone(userID, answer, "1");
            }
        });

        // Calls the salesperson with type "2", using the record's sale id as the callee.
        holder.item_market_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userID = SPUitl.getLocalUser().getUser().getZid();
                String answer = listData.get(position).getSaleId();
                getDistributionPhone(userID, answer, "2");
            }
        });
    }

    /***
     * 获取中间号并弹出拨打电话的对话框
     */
    private void getDistributionPhone(String userCode, String desginZid, String type) {
        // Uses the same request flow as ItemAdapter: encoded parameters plus the app's device and
        // version values, the request on the IO scheduler and the reply on the main thread. Here
        // the type comes from the caller instead of being fixed.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);//操作 用户 ID
        param.put("answer", desginZid);//被叫号码/(工程人员则为工程人员的usercode)
        param.put("type", type);//"1"客户，"2"销售
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted first. Only code 1001 leads to the dialog or
                        // the server's message; other codes end without showing anything.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean customerListBean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if ("true".equals(customerListBean.result.success)) {
                                String middleNumber = customerListBean.result.middleNumber;
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                ToastUtil.show(customerListBean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    // Request errors are logged, and a fixed failure toast is shown.
                    LogUtils.iFull("获取中间号失败 = " + throwable);
                    ToastUtil.show("获取中间号失败");
                });
    }


    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return listData.size();
    }


    /**
     * The row click fires only for taps outside the two name views, because those views have their
     * own click listeners and handle their taps themselves.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        //资金流动
        TextView item_name_tv, item_owner_name_tv, item_all_price_tv, item_market_name_tv;
        //已收款、待收款、已付款、待付款、冻结款、返利款
        TextView item_money_tv1, item_money_tv2, item_money_tv3, item_money_tv4, item_money_tv5, item_money_tv6;

        public viewHolder(View itemView) {
            super(itemView);
            item_name_tv = (TextView) itemView.findViewById(R.id.item_name_tv);
            item_owner_name_tv = (TextView) itemView.findViewById(R.id.item_owner_name_tv);
            item_all_price_tv = (TextView) itemView.findViewById(R.id.item_all_price_tv);
            item_market_name_tv = (TextView) itemView.findViewById(R.id.item_market_name_tv);
            //钱
            item_money_tv1 = (TextView) itemView.findViewById(R.id.item_money_tv1);
            item_money_tv2 = (TextView) itemView.findViewById(R.id.item_money_tv2);
            item_money_tv3 = (TextView) itemView.findViewById(R.id.item_money_tv3);
            item_money_tv4 = (TextView) itemView.findViewById(R.id.item_money_tv4);
            item_money_tv5 = (TextView) itemView.findViewById(R.id.item_money_tv5);
            item_money_tv6 = (TextView) itemView.findViewById(R.id.item_money_tv6);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ItemCapitalFlowDetilsActivity.class);
                    // The position is read at click time. NO_POSITION means the row is no longer
                    // bound, so the tap does nothing.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The detail screen receives only the project code, under the key projectCode.
                    intent.putExtra("projectCode", listData.get(pos).getProjectCode());
                    mContext.startActivity(intent);
                }
            });

        }
    }



}
