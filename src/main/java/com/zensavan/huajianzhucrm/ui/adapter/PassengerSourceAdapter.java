/*
 * Shows customer-source cards. Each card has contact data, a status label, an address, owner and
 * designer names, the last update time and two nested horizontal lists of flags, built on every
 * bind by the inner Adapter1 and Adapter2. Tapping the call button dials the customer and then
 * posts an activity record through saveData, using the user id read when the adapter is built. The
 * navigation button is passed to the registered OnItemClickListener. Tapping the card opens
 * PassengerSourceDetailsActivity3 with the customer id. setData swaps the list reference, while
 * addData appends to whichever list is current.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerListBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.PassengerSourceDetailsActivity3;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PassengerSourceAdapter extends RecyclerView.Adapter<PassengerSourceAdapter.viewHolder> {
    private Context mContext;
    private List<CustomerListBean.ResultDTO.ListDTO> listData;
    /**
     * Id of the last customer whose call button was tapped; each call tap overwrites it.
     */
    private String customerId = "";

    private OnItemClickListener onItemClickListener;
    /**
     * Read once in the constructor from SPUitl's stored user and sent as createBy by saveData.
     */
    private String userId;

    public PassengerSourceAdapter(Context context, List<CustomerListBean.ResultDTO.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
        this.userId = SPUitl.getLocalUser().getUser().getZid();
    }

    /**
     * Must be set before the navigation button is tapped, because that handler calls the listener
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Swaps in the new list object, so later addData calls append to that list.
     */
    public void setData(List<CustomerListBean.ResultDTO.ListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Appends and announces the new range from the old size. A full refresh follows only when the
     * list was empty before. For example, 0 + 15 gives 15 == 15 and all rows refresh, while 15 +
     * 15 announces rows 15 to 29 only.
     */
    public void addData(List<CustomerListBean.ResultDTO.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.client_name.setText(listData.get(position).getCustomerName());
        holder.client_phone.setText(listData.get(position).getMobilePhone());
        // Status codes are compared as exact strings, and each known code sets the label, colour
        // and cause visibility. A code outside these nine clears the label and hides the cause.
        if ("449900020001".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("今日新客");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020002".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("未处理");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020003".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("考察中");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020004".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("准客户");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020005".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("设计签约");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020006".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("施工签约");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020007".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("完结");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.cause_contract.setVisibility(View.GONE);
        } else if ("449900020008".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("输单");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
            // A lost order shows its reason row only when the reason remarks are non-empty;
            // otherwise the row is hidden like it is for other statuses.
            if (TextUtils.isEmpty(listData.get(position).getReasonRemarks())) {
                holder.cause_contract.setVisibility(View.GONE);
            } else {
                holder.cause_contract.setVisibility(View.VISIBLE);
                holder.cause_tv.setText(listData.get(position).getReasonRemarks());
            }

        } else if ("449900020009".equals(listData.get(position).getStatus())) {
            holder.client_type.setText("无效");
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.cause_contract.setVisibility(View.GONE);
        } else {
            holder.client_type.setText("");
            holder.cause_contract.setVisibility(View.GONE);
        }

        // The address and the navigation button share visibility: both are hidden when the detail
        // address is null or empty.
        if (TextUtils.isEmpty(listData.get(position).getDetailAddress())) {
            holder.address_tv.setVisibility(View.GONE);
            holder.navigation_tv.setVisibility(View.GONE);
        } else {
            holder.address_tv.setVisibility(View.VISIBLE);
            holder.navigation_tv.setVisibility(View.VISIBLE);
            holder.address_tv.setText("地址：" + listData.get(position).getDetailAddress());
        }
        holder.market_name.setText("" + listData.get(position).getOwnerUser());
        holder.designer_name.setText("" + listData.get(position).getDesignerUser());
        // The last update date is formatted by StringUtils.timedate3 and placed after a fixed
        // label.
        holder.maintain_time.setText("上次维护：" + StringUtils.timedate3(listData.get(position).getUpdateDate()));

        // A new inner adapter is built on every bind, so a recycled holder never keeps the
        // previous customer's flags. The setData call after setAdapter hands it the same list
        // again.
        Adapter1 adapter1 = new Adapter1(listData.get(position).getList1());
        holder.recyclerview1.setAdapter(adapter1);
        holder.recyclerview1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter1.setData(listData.get(position).getList1());
        // The contract section appears only when list2 is non-null and non-empty; null and empty
        // both hide it.
        if (listData.get(position).getList2() == null) {
            holder.sign_a_contract.setVisibility(View.GONE);
        } else if (listData.get(position).getList2().size() > 0) {
            holder.sign_a_contract.setVisibility(View.VISIBLE);
            Adapter2 adapter2 = new Adapter2(listData.get(position).getList2());
            holder.sign_a_contract_lv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.sign_a_contract_lv.setAdapter(adapter2);
            adapter2.setData(listData.get(position).getList2());
        } else {
            holder.sign_a_contract.setVisibility(View.GONE);
        }


        // Dials the stored mobile number and then records the call through saveData for the
        // customer at the position captured at bind time.
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone(listData.get(position).getMobilePhone());
                customerId = listData.get(position).getCustomerId();
                saveData(customerId);
            }
        });

        // Passes the bind-time position to the listener and then rebinds all rows.
        holder.navigation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView client_name;
        TextView client_type;
        TextView client_phone;
        TextView tv_call;
        TextView navigation_tv;
        TextView address_tv;
        TextView market_name;
        TextView designer_name;
        TextView maintain_time;
        LinearLayout sign_a_contract;
        RecyclerView recyclerview1;
        RecyclerView sign_a_contract_lv;
        LinearLayout cause_contract;
        TextView cause_tv;


        public viewHolder(View itemView) {
            super(itemView);
            client_name = itemView.findViewById(R.id.client_name);
            client_type = itemView.findViewById(R.id.client_type);
            client_phone = itemView.findViewById(R.id.client_phone);
            tv_call = itemView.findViewById(R.id.tv_call);
            navigation_tv = itemView.findViewById(R.id.navigation_tv);
            address_tv = itemView.findViewById(R.id.address_tv);

            market_name = itemView.findViewById(R.id.market_name);
            maintain_time = itemView.findViewById(R.id.maintain_time);
            sign_a_contract = itemView.findViewById(R.id.sign_a_contract);
            recyclerview1 = itemView.findViewById(R.id.recyclerview1);
            sign_a_contract_lv = itemView.findViewById(R.id.sign_a_contract_lv);
            cause_contract = itemView.findViewById(R.id.cause_contract);
            cause_tv = itemView.findViewById(R.id.cause_tv);
            designer_name = itemView.findViewById(R.id.designer_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PassengerSourceDetailsActivity3.class);
                    // The position is read at click time, and NO_POSITION drops the click. The
                    // intent is built before the check but started only after it.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    intent.putExtra("customerId", listData.get(pos).getCustomerId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Inner adapter for a customer's first flag list; it inflates rows with the outer adapter's
     * context.
     */
    public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewholder> {
        private List<CustomerListBean.ResultDTO.ListDTO.List1DTO> list1DTOS;

        public Adapter1(List<CustomerListBean.ResultDTO.ListDTO.List1DTO> list1DTOSs) {
            this.list1DTOS = list1DTOSs;
        }

        public void setData(List<CustomerListBean.ResultDTO.ListDTO.List1DTO> list1s) {
            this.list1DTOS = list1s;
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source_item1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewholder holder, int position) {
            holder.name_tv.setText(list1DTOS.get(position).getName());
            // Only the exact string "true" shows the checked icon; any other value, null included,
            // shows the unchecked one.
            if ("true".equals(list1DTOS.get(position).getValue())) {
                holder.type_img.setImageResource(R.drawable.checks_is);
            } else {
                holder.type_img.setImageResource(R.drawable.checks_no);
            }
        }

        @Override
        public int getItemCount() {
            return list1DTOS.size();
        }

        public class viewholder extends RecyclerView.ViewHolder {
            TextView name_tv;
            ImageView type_img;

            public viewholder(View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.name_tv);
                type_img = itemView.findViewById(R.id.type_img);
            }
        }
    }


    /**
     * Inner adapter for a customer's contract step list, which is shown only when that list has
     * entries.
     */
    public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {
        private List<CustomerListBean.ResultDTO.ListDTO.List2DTO> list2DTOS;

        public Adapter2(List<CustomerListBean.ResultDTO.ListDTO.List2DTO> list2DTOSs) {
            this.list2DTOS = list2DTOSs;
        }

        public void setData(List<CustomerListBean.ResultDTO.ListDTO.List2DTO> List2s) {
            this.list2DTOS = List2s;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public viewholder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new viewholder1(LayoutInflater.from(mContext).inflate(R.layout.item_passenger_source_item2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewholder1 holder, int position) {

            holder.name_tv.setText(list2DTOS.get(position).getName());

            // Only the exact string "true" shows the complete icon; any other value shows the
            // incomplete one.
            if ("true".equals(list2DTOS.get(position).getValue())) {
                holder.type_img.setImageResource(R.drawable.icon_complete);
            } else {
                holder.type_img.setImageResource(R.drawable.icon_oncomplete);
            }

        }

        @Override
        public int getItemCount() {
            return list2DTOS.size();
        }

        public class viewholder1 extends RecyclerView.ViewHolder {
            TextView name_tv;
            ImageView type_img;

            public viewholder1(View itemView) {
                super(itemView);
                // In this row layout the name text is found under item_tv1, not name_tv.
                name_tv = itemView.findViewById(R.id.item_tv1);
                type_img = itemView.findViewById(R.id.type_img);
            }
        }
    }


    /**
     * Builds the activity record for a phone call: createBy is userId, customerId is the tapped
     * customer, and activityType is a fixed code. The map is encoded by
     * AppHelper.enCodeParamForRetrofit and sent with the device, version, phone type, request type
     * and user code.
     */
    private void saveData(String customerId) {

        Map<String, String> param = new HashMap<>();//总参数

        param.put("createBy", userId);
        param.put("customerId", customerId);

        param.put("activityType", "449900010001");

        APIService apiService = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and the result is handled on the main thread. A
        // failed request shows the network error toast.
        apiService.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Code 1001 counts as success: the AES-encoded data is decoded and only logged.
                // Any other code shows the server's message.
                if (rbResponse.code == 1001) {
                    String data = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesCalendar--", data);

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> ToastUtil.show("网络请求失败，请稍后重试"));
    }
}
