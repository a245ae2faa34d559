/*
 * Shows a list of project records as RecyclerView rows. Each row has the project name, a status
 * label, phone and staff names, two nested horizontal lists of check items, and panels for a
 * change reason and for completion. The owning screen passes the list to the constructor, then
 * replaces it with setData or appends pages with addData. On each bind, onBindViewHolder reads the
 * record at that position and builds new nested adapters for it. Tapping a row opens the detail
 * screen with the record's stage id. Tapping the call view asks the server for a relay number
 * through getDistributionPhone and, on success, shows a dialog that dials it.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.ItemFragmentBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.viewHolder> {
    /**
     * Shared by the outer adapter, its row holders and their click listeners. The list passed in
     * is stored by reference, not copied, so addData appends to the caller's own list object.
     */
    private List<ItemFragmentBean.ProjectDTO.ListDTO> listData;
    /**
     * Used to inflate rows and to start the detail screen. It is also cast to Activity when the
     * call dialog is shown, so the call path needs an Activity context or the cast throws
     * ClassCastException.
     */
    private Context mContext;
    private String customerId = "";
    /**
     * Read once, from the saved login, when the adapter is constructed. The call listener reads
     * the login id again at tap time.
     */
    private String userId = SPUitl.getLocalUser().getUser().getZid();
    private OnItemClickListener onItemClickListener;

    public ItemAdapter(Context mContext, List<ItemFragmentBean.ProjectDTO.ListDTO> listdata) {
        this.mContext = mContext;
        listData = listdata;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every row. Later addData calls append to this new
     * list.
     */
    public void setData(List<ItemFragmentBean.ProjectDTO.ListDTO> listdata) {
        listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Appends a page in place and reports the inserted range, which starts at the old size. For
     * example, with 10 existing items and 5 new ones the range is start 10, count 5. If the list
     * held nothing before the append, its size equals the page size and a full redraw is requested
     * as well.
     */
    public void addData(List<ItemFragmentBean.ProjectDTO.ListDTO> newData) {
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
        // The row is inflated against the parent but not attached to it, because RecyclerView
        // attaches rows itself.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_project, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every view in the row is set on every bind, including the blank and GONE cases. Holders
        // are recycled, so any view left unset would still show the previous record's values.
        holder.client_name.setText(listData.get(position).getName());
        // The status code is compared with five fixed codes, each with its own label. Any other
        // code, including null, clears the label so a recycled row does not keep an old one.
        if ("449700300001".equals(listData.get(position).getProjectStatus())) {
            holder.client_type.setText("设计");
        } else if ("449700300002".equals(listData.get(position).getProjectStatus())) {
            holder.client_type.setText("施工");
        }else if ("449700300009".equals(listData.get(position).getProjectStatus())) {
            holder.client_type.setText("已开工");
        } else if ("449700300010".equals(listData.get(position).getProjectStatus())) {
            holder.client_type.setText("已完工");
        } else if ("449700300008".equals(listData.get(position).getProjectStatus())) {
            holder.client_type.setText("已停工");
        } else {
            holder.client_type.setText("");
        }

        holder.client_phone.setText(listData.get(position).getPhone());
        holder.market_name.setText("设计销售：" + listData.get(position).getDesignerUser());
        holder.shangwu_name.setText("商务：" + listData.get(position).getCommerceUser());

        // A new Adapter1 is built on every bind from the record's first sub-list. setData then
        // sets the same list again and triggers a redraw.
        Adapter1 adapter1 = new Adapter1(listData.get(position).getList1());
        holder.recyclerview1.setAdapter(adapter1);
        holder.recyclerview1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter1.setData(listData.get(position).getList1());


        // The second check list is shown only when its list is non-null and has at least one
        // entry. For null or empty lists the panel is hidden and no adapter is built.
        if (listData.get(position).getList2() == null) {
            holder.sign_a_contract_lv.setVisibility(View.GONE);
        } else if (listData.get(position).getList2().size() > 0) {
            holder.sign_a_contract_lv.setVisibility(View.VISIBLE);
            Adapter2 adapter2 = new Adapter2(listData.get(position).getList2());
            holder.sign_a_contract_lv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.sign_a_contract_lv.setAdapter(adapter2);
            adapter2.setData(listData.get(position).getList2());
        } else {
            holder.sign_a_contract_lv.setVisibility(View.GONE);
        }

        // The change panel is filled only when the record has reason text. A null or empty reason
        // hides it.
        if (TextUtils.isEmpty(listData.get(position).getDownReasonStr())) {//变更
            holder.start_time_contract.setVisibility(View.GONE);
        } else {
            holder.start_time_contract.setVisibility(View.VISIBLE);
            holder.change_name.setText("原因：" + listData.get(position).getDownReasonStr());

            // The confirmation flag is one of three string codes, each with its own label. Any
            // other value, including null, leaves the line blank.
            if ("0".equals(listData.get(position).getIsConfirm())) {
                holder.is_ok.setText("业主是否确认：未确认");
            } else if ("1".equals(listData.get(position).getIsConfirm())) {
                holder.is_ok.setText("业主是否确认：花间住app确认");
            } else if ("2".equals(listData.get(position).getIsConfirm())) {
                holder.is_ok.setText("业主是否确认：销售代替确认");
            } else {
                holder.is_ok.setText("");
            }

        }

        // This block runs after the reason block, so it decides start_time_contract last. With no
        // end date the panel is shown only when a reason exists; once an end date exists it is
        // hidden, whatever the reason block set.
        if (TextUtils.isEmpty(listData.get(position).getRealityEndDate())) {
            holder.start_time_contract.setVisibility(TextUtils.isEmpty(listData.get(position).getDownReasonStr()) ? View.GONE : View.VISIBLE);
            holder.over_time_ly.setVisibility(View.GONE);
        } else {
            // When the record has a completion date, the finish panel shows that date formatted by
            // StringUtils.timedate3 and the total duration in days, taken as given from the
            // record.
            holder.over_time_ly.setVisibility(View.VISIBLE);
            holder.start_time_contract.setVisibility(View.GONE);
            holder.over_time.setText("完工时间：" + StringUtils.timedate3(listData.get(position).getRealityEndDate()));
            holder.total_time.setText("总工期：" + listData.get(position).getAllDate() + "天");
        }


        // The listener keeps the position from bind time and reads the record at that index when
        // tapped. It sends the record's customer id as the callee and the current login id as the
        // caller.
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String desginZid = listData.get(position).getCustomerId();//把人家的code放进去
                getDistributionPhone(SPUitl.getLocalUser().getUser().getZid(), desginZid);
            }
        });
    }

    /***
     * 获取中间号并弹出拨打电话的对话框
     */
    private void getDistributionPhone(String userCode, String desginZid) {
        // Builds a new API client for every call. The caller id, the callee id and the fixed type
        // "1" are encoded together and sent with the app's device, version, phone-type,
        // request-type and user values. The request runs on the IO scheduler and the reply is
        // handled on the main thread, so the dialog and toasts can touch views.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);//操作 用户 ID
        param.put("answer", desginZid);//被叫号码/(工程人员则为工程人员的usercode)
        param.put("type", "1");//默认为"1"
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked. Only code 1001 is
                        // handled further; any other code ends without a message or dialog.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean customerListBean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // success is compared as the string "true". On success, the dialog
                            // shows the relay number and dials it when confirmed. Otherwise the
                            // server's message is shown as a toast.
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
                    // Errors from the request stream end here. They are logged, and a fixed
                    // failure toast is shown.
                    LogUtils.iFull("获取中间号失败 = " + throwable);
                    ToastUtil.show("获取中间号失败");
                });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor or to setData must be
        // non-null.
        return listData.size();
    }


    /**
     * Looks up the row's views once when the holder is created, so binds do not search the layout
     * again. It also installs the row click that opens the project detail screen.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        TextView client_name, client_type, client_phone, tv_call, market_name;
        RecyclerView recyclerview1, sign_a_contract_lv;
        LinearLayout start_time_contract;
        TextView start_time_tv, change_name, is_ok, shangwu_name;
        LinearLayout over_time_ly;
        TextView over_time, total_time;//完工时间，总工期

        public viewHolder(View itemView) {
            super(itemView);
            client_name = (TextView) itemView.findViewById(R.id.client_name);
            client_type = (TextView) itemView.findViewById(R.id.client_type);
            client_phone = (TextView) itemView.findViewById(R.id.client_phone);
            tv_call = (TextView) itemView.findViewById(R.id.tv_call);
            market_name = (TextView) itemView.findViewById(R.id.market_name);
            recyclerview1 = (RecyclerView) itemView.findViewById(R.id.recyclerview1);
            sign_a_contract_lv = (RecyclerView) itemView.findViewById(R.id.sign_a_contract_lv);
            start_time_contract = (LinearLayout) itemView.findViewById(R.id.start_time_contract);
            start_time_tv = (TextView) itemView.findViewById(R.id.start_time_tv);
            change_name = (TextView) itemView.findViewById(R.id.change_name);
            is_ok = (TextView) itemView.findViewById(R.id.is_ok);
            shangwu_name = (TextView) itemView.findViewById(R.id.shangwu_name);
            over_time_ly = (LinearLayout) itemView.findViewById(R.id.over_time_ly);
            over_time = (TextView) itemView.findViewById(R.id.over_time);
            total_time = (TextView) itemView.findViewById(R.id.total_time);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//项目阶段id
                    Intent intent = new Intent(mContext, ItemDetilsActivity2.class);
                    // The position is read at click time. A row that was removed or is not yet
                    // laid out returns NO_POSITION, and the click is ignored instead of indexing
                    // the list.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The detail screen receives only the stage id, under the key projectStageId.
                    intent.putExtra("projectStageId", listData.get(pos).getProjectStageId());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Adapter for a record's first check list. It inflates items with the outer adapter's context,
     * so it is an inner class tied to one ItemAdapter instance.
     */
    public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewholder> {
        private List<ItemFragmentBean.ProjectDTO.ListDTO.List1DTO> list1DTOS;

        public Adapter1(List<ItemFragmentBean.ProjectDTO.ListDTO.List1DTO> list1DTOSs) {
            list1DTOS = list1DTOSs;
        }

        /**
         * Replaces the list reference and redraws. ItemAdapter calls this right after construction
         * with the same list.
         */
        public void setData(List<ItemFragmentBean.ProjectDTO.ListDTO.List1DTO> list1s) {
            list1DTOS = list1s;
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
            // Status is compared as the string "true". Every other value, including null, shows
            // the unchecked image.
            if ("true".equals(list1DTOS.get(position).getStatus())) {
                holder.type_img.setImageResource(R.drawable.checks_is);
            } else {
                holder.type_img.setImageResource(R.drawable.checks_no);
            }
        }

        @Override
        public int getItemCount() {
            // Requires a non-null list, because the size is read directly.
            return list1DTOS.size();
        }

        public class viewholder extends RecyclerView.ViewHolder {
            TextView name_tv;
            ImageView type_img;

            public viewholder(View itemView) {
                super(itemView);
                name_tv = (TextView) itemView.findViewById(R.id.name_tv);
                type_img = (ImageView) itemView.findViewById(R.id.type_img);

            }
        }

    }

    /**
     * Adapter for a record's second check list. ItemAdapter creates it only for a non-empty list,
     * so getItemCount here never sees null from that path.
     */
    public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {
        private List<ItemFragmentBean.ProjectDTO.ListDTO.List2DTO> list2DTOS;

        public Adapter2(List<ItemFragmentBean.ProjectDTO.ListDTO.List2DTO> list2DTOSs) {
            list2DTOS = list2DTOSs;
        }

        public void setData(List<ItemFragmentBean.ProjectDTO.ListDTO.List2DTO> List2s) {
            list2DTOS = List2s;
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
            // This flag is read from getValue rather than getStatus. Only the exact string "true"
            // shows the completed icon.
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
                // The name view in this item layout has the id item_tv1, not the name_tv used by
                // Adapter1's layout.
                name_tv = (TextView) itemView.findViewById(R.id.item_tv1);
                type_img = (ImageView) itemView.findViewById(R.id.type_img);

            }
        }

    }

}
