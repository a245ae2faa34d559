/*
 * Shows pre-order customer rows in a RecyclerView, each with name, phone, creation time, buyer
 * count and a select and a delete icon. Taps on those icons go to listeners registered by the
 * host, which decides what selecting or deleting means. After a select tap the adapter rebinds
 * that row, so any change the host made to the item's isSelect flag is shown. The list can be
 * replaced, appended to, or refreshed while keeping each customer's selection. A separate private
 * request fetches a unit price and a purchase flag for a customer into the price and isBuy fields.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SalePreOrderListBean;
import com.zensavan.huajianzhucrm.javabean.UnilPrice;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PreorderBoxAdapter extends RecyclerView.Adapter<PreorderBoxAdapter.viewHolder> {
    private boolean isChoose=false;
    private Context mContext;
    private List<SalePreOrderListBean.ResultDTO> listData;
    /**
     * Non-empty segments of the last string given to setResult, in their original order.
     */
    private List<String> list = new ArrayList<>();
    private List<Double> listPrice = new ArrayList<>();
    private OnDeviceItemClickListener2 onItemClickListener1;
    /**
     * Notified on select-icon taps. It is called without a null check, so it must be set before
     * rows can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Notified on delete-icon taps with the row's id. It is also called without a null check.
     */
    private OnDeviceItemClickListener onItemClickListener2;


    public PreorderBoxAdapter(Context context, List<SalePreOrderListBean.ResultDTO> listdata) {
        mContext = context;
        listData = listdata;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public void setOnItemClickListener1 (OnDeviceItemClickListener2 onItemClickListener) {
        this.onItemClickListener1 = onItemClickListener;
    }
    public void setOnItemClickListener2 (OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so later addData and updateData calls
     * change that same list.
     */
    public void setData(List<SalePreOrderListBean.ResultDTO> listdata) {
        listData =listdata;
        notifyDataSetChanged();
    }
    /**
     * Appends in place and announces only the new range. With 20 rows and 10 new ones, items 20 to
     * 29 are reported as inserted.
     */
    public void addData(List<SalePreOrderListBean.ResultDTO> newData) {

        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        // Equal sizes mean the list was empty before the append, so a full refresh is issued as
        // well.
        int size = listData == null ? 0 : listData.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_preorder_box, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        viewHolder.client_name.setText(listData.get(position).getName());
        viewHolder.client_phone.setText(listData.get(position).getMobilePhone());
        viewHolder.time_tv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        viewHolder.number_tv.setText("共"+listData.get(position).getBuyNum()+"人购买");
        viewHolder.itemView.setSelected(listData.get(position).isSelect);
        // Rows with no remaining quantity (zero or negative) get the grey background and a
        // disabled, unclickable select icon. The else branch re-enables both because a recycled
        // holder may still carry the disabled state from such a row.
        if (listData.get(position).getRemainingNum() <= 0) {
            viewHolder.bg_ly.setBackgroundResource(R.drawable.bg_e5e8ed_16dp);
            viewHolder.select_img.setImageResource(R.drawable.icon_check);
            viewHolder. select_img.setEnabled(false);
            viewHolder. select_img.setClickable(false);
        } else {
            viewHolder.bg_ly.setBackgroundResource(R.drawable.bg_white_16dp);
            viewHolder.select_img.setImageResource(R.drawable.icon_check_default);
            viewHolder. select_img.setEnabled(true);
            viewHolder. select_img.setClickable(true);
            // For selectable rows the icon follows isSelect: a selected row shows
            // icon_check_default and an unselected one shows icon_check, overriding the image set
            // just above.
            if (listData.get(position).isSelect) {
                viewHolder.select_img.setImageResource(R.drawable.icon_check_default);
            } else {
                viewHolder.select_img.setImageResource(R.drawable.icon_check);
            }
        }
        //选择
        viewHolder.select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, so any change it makes to isSelect is picked up when
                // notifyItemChanged rebinds this row. position is the value captured at bind time.
                mOnItemClickListener.onItemClickListener(v, position);
                notifyItemChanged(position);
            }
        });
        //删除
        viewHolder. delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the row's getId() value, not getCustomerId().
                String customerId = listData.get(position).getId();
                onItemClickListener2.onClickItem(v,position,customerId);
            }
        });
    }

    /**
     * Splits on a literal '|' (escaped because split takes a regex) and drops empty pieces.
     * "a||b|" yields a and b: split removes the trailing empty string and the loop skips the
     * middle one. The raw string is also kept in result.
     */
    public void setResult(String result) {
        list.clear();
        this.result=result;
        final String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();

    }


    /**
     * Replaces the contents in place and carries selection over by customer id. If the old list
     * had A selected and B not, a new list of A and C ends with A selected and C unselected.
     */
    public void updateData(List<SalePreOrderListBean.ResultDTO> listdata) {
        Map<String, Boolean> selectedStates = new HashMap<>();
        for (SalePreOrderListBean.ResultDTO item : listData) {
            // If two old items share a customer id, the later one's flag wins.
            selectedStates.put(item.getCustomerId(), item.isSelect());
        }
        // The flags are collected before clear, because clear removes the items they are read
        // from.
        listData.clear();
        listData.addAll(listdata);
        // 恢复选中状态
        for (SalePreOrderListBean.ResultDTO item : listData) {
            if (selectedStates.containsKey(item.getCustomerId())) {
                item.setSelect(selectedStates.get(item.getCustomerId()));
            } else {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout bg_ly;
        TextView client_name, client_phone, time_tv, number_tv;
        ImageView select_img,delete_img;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            select_img = itemView.findViewById(R.id.select_img);
            delete_img = itemView.findViewById(R.id.delete_img);
            bg_ly = itemView.findViewById(R.id.bg_ly);
            number_tv = itemView.findViewById(R.id.number_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            client_phone = itemView.findViewById(R.id.client_phone);
            client_name = itemView.findViewById(R.id.client_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    public interface OnDeviceItemClickListener2 {
        void onClickItem(View v, int position, Double price, String customerId, Integer num);
    }

    /**
     * isBuy and price hold the last successful getUnilPrice reply. They start as an empty string
     * and 0.0.
     */
    private String isBuy = "";
    //获取购买单价
    private Double price = 0.0;

    private String result = "";
    /**
     * Sends the logged-in user's id and the given customer id, encoded by AppHelper, along with
     * device and app values. The call runs on an io thread and its reply is handled on the main
     * thread, so the toasts and the login screen are shown from the UI thread.
     */
    private void getUnilPrice(String customerId) {
        final HashMap<String, String> param = new HashMap<>();
        param.put("userId", SPUitl.getLocalUser().getUser().getZid());
        param.put("customerIds", customerId);
        APIService api = new APIFactory().create(APIService.class);

        api.getUnilPrice(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())                     //操作网络，切换回主线程更新UI
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Code 1001 is the success path: data is decrypted with AESUtils and
                        // parsed by Gson into UnilPrice. Code 2016 opens the login screen, any
                        // other code shows the server's msg, and a network failure shows a fixed
                        // message.
                        if (rbResponse.code == 1001) {
                            String d = AESUtils.desAESCode(rbResponse.data);
                            Log.d("getUnilPrice", d);
                            UnilPrice bean = new Gson().fromJson(d, UnilPrice.class);
                            isBuy = bean.result.getIsBuy();
                            price = bean.result.getUnilPrice();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mContext);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络请求失败，请稍后重试"));
    }


}
