/*
 * Binds design-order rows in a RecyclerView. Each row shows the order name, a status text whose
 * color and action views depend on the status code, span and plan details, sales and designer
 * names with formatted dates, a note, and a horizontal step list drawn by Adapter1. A tap on the
 * designer or sales block asks the server for a relay number between the signed-in user and that
 * person, then opens a call dialog with it. A tap on the rest of the row opens OrderDetilsActivity
 * with the order id. setData swaps the backing list and addData appends to it, while Adapter2
 * binds a name and a done or not-done icon for each entry of another list.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zensavan.huajianzhucrm.javabean.StylistListBean1;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.OrderDetilsActivity;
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

public class OrderStyListAdapter extends RecyclerView.Adapter<OrderStyListAdapter.viewHolder> {

    private Context mContext;
    /**
     * Backing list. setData swaps the reference while addData appends in place, so after either
     * call the list in use must be mutable for later appends.
     */
    private List<StylistListBean1.ListDTO> listData;
    private String customerId = "";
    private String userId = SPUitl.getLocalUser().getUser().getZid();


    public OrderStyListAdapter(Context context, List<StylistListBean1.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置新数据
     *
     * @param listdata
     */
    public void setData(List<StylistListBean1.ListDTO> listdata) {
        // Unlike addData, this keeps the caller's list object itself, so later changes the caller
        // makes to it appear after the next notify.
        this.listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param newData
     */
    public void addData(List<StylistListBean1.ListDTO> newData) {
        // 刷新数据
        listData.addAll(newData);
        // The start index is the old size. With 4 rows plus 2 new ones it is 6 - 2 = 4, with a
        // count of 2.
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int size = listData == null ? 0 : listData.size();
        // If the list was empty before the append, its size equals the batch size and every row is
        // redrawn.
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates order_stylist_fragment. attachToRoot is false because RecyclerView
        // adds the view itself.
        return new viewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.order_stylist_fragment, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The status text comes straight from the bean. Only its color and the action views below
        // depend on the status code.
        holder.client_name.setText(listData.get(position).getName());
        holder.client_type.setText(listData.get(position).getStatusStr());
        // Reset to visible on every bind because one status branch below hides it, and a recycled
        // holder would otherwise keep that state.
        holder.content_tv.setVisibility(View.VISIBLE);

        // There is one branch per status code, matched with string equals, so a null status falls
        // to the final else. This first code alone shows submit_tv with its label and hides the
        // designer block and the remaining-time text.
        if ("449900160001".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
            holder.submit_tv.setText("立即抢单");
            holder.submit_tv.setVisibility(View.VISIBLE);
            holder.stylist_ly.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
        } else if ("449900160002".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160003".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160004".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160005".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160006".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160007".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160008".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_06BF62));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160009".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160010".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160012".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.submit_tv.setVisibility(View.GONE);
            holder.content_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else if ("449900160012".equals(listData.get(position).getStatus())) {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.submit_tv.setVisibility(View.GONE);
            holder.shengyu_time.setVisibility(View.GONE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        } else {
            holder.client_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
            holder.submit_tv.setText("催ta一下");
            holder.shengyu_time.setText("剩余：");
            holder.submit_tv.setVisibility(View.VISIBLE);
            holder.shengyu_time.setVisibility(View.VISIBLE);
            holder.stylist_ly.setVisibility(View.VISIBLE);
        }
        holder.client_stylist.setText(listData.get(position).getPsOrderType());

        // With spans 12 and 9 the text reads 尺寸：12m*9m. A null span appears as null because string
        // concatenation turns null into that text.
        holder.client_chicun.setText("尺寸：" + listData.get(position).getEastWestSpan() + "m*" + listData.get(position).getNorthSouthSpan() + "m");
        // With no project plan, structure and floor are cleared.
        if (listData.get(position).getCustomerProjectPlan() != null) {
            holder.client_jiegou.setText("主体结构：" + listData.get(position).getCustomerProjectPlan().getMainStructureStr());
            holder.client_cenggao.setText("楼层：" + listData.get(position).getCustomerProjectPlan().getFloorStr());
        } else {
            holder.client_jiegou.setText("");
            holder.client_cenggao.setText("");
        }

        // Concatenating with an empty string turns each value into text, so a null name or date
        // result shows as the text null.
        holder.market_name.setText("" + listData.get(position).getSaleName());
        holder.market_time.setText("" + StringUtils.timedate3(listData.get(position).getCreateDate()));
        holder.stylist_name.setText("" + listData.get(position).getDesginName());
        holder.stylist_time.setText("" + StringUtils.timedate3(listData.get(position).getOrderTakingDate()));
        holder.content_tv.setText(listData.get(position).getNote());
        // Set again after the status chain, so every row ends with this label, whatever its branch
        // wrote.
        holder.shengyu_time.setText("剩余：");

        // A new inner adapter and layout manager are built on each bind, so no step list from a
        // recycled row carries over. The inner adapter holds the bean's own list, not a copy.
        Adapter1 adapter1 = new Adapter1(listData.get(position).getAlist());
        holder.recyclerview1.setAdapter(adapter1);
        holder.recyclerview1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter1.setData(listData.get(position).getAlist());


        holder.stylist_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打电话 给设计师
                String callUserId = listData.get(position).getDesginZid();
                // The designer id is read at tap time through the position captured during bind.
                // The signed-in user's id goes first and the designer's second, with type "2".
                getDistributionPhone(SPUitl.getLocalUser().getUser().getZid(), callUserId, "2");
            }
        });

        holder.market_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打电话 给销售
                String callUserId = listData.get(position).getSaleZid();
                // Same request as the designer block, with the sales person's id as the second
                // argument.
                getDistributionPhone(SPUitl.getLocalUser().getUser().getZid(), callUserId, "2");
            }
        });

    }

    // 申请中间号并弹出拨号对话框
    private void getDistributionPhone(String callUserId, String answerUserId, String type) {
        // Each call builds its own service from APIFactory. The parameters are encoded by
        // AppHelper.enCodeParamForRetrofit, and the device and app fields come from App statics.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        // The first parameter, the signed-in user, is sent as callUserId, and the person to be
        // reached is sent as answer.
        param.put("callUserId", callUserId);
        param.put("answer", answerUserId);
        param.put("type", type);
        // The request runs on the io scheduler and its result arrives on the Android main thread,
        // where the dialog and toasts must run.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // The payload is decrypted before the code is checked. The
                                   // dialog is reached only for code 1001 with result.success
                                   // "true". Other codes do nothing, and errors show a short
                                   // message.
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == 1001) {
                                       // The decrypted text is parsed into DistributionPhoneBean.
                                       // success is compared with the string true, so any other
                                       // value, including null, takes the toast branch.
                                       DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                                       if ("true".equals(bean.result.success)) {

                                           String callnumber = bean.result.middleNumber;
                                           // mContext must be an Activity because it is cast here.
                                           // The relay number is captured for the dialog's
                                           // listener, which dials it when the dialog reports a
                                           // tap.
                                           DialogUtils.showCallDialogView((Activity) mContext, callnumber, new DialogUtils.OnDialogListener() {
                                               @Override
                                               public void onListener(View v) {
                                                   AppHelper.callPhone(callnumber);
                                               }
                                           });
                                           LogUtils.iFull("添加浏览数据 = " + s);
                                       } else {
                                           // Shows the server's own message from result.msg.
                                           ToastUtil.show(bean.result.msg);
                                       }
                                   }

                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // A failed request ends here with a fixed failure toast and no
                                   // dialog.
                                   ToastUtil.show("获取号码失败");
                               }
                           }
                );
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class viewHolder extends RecyclerView.ViewHolder {
        TextView client_name;
        TextView client_type;
        TextView market_time;
        TextView client_stylist;
        TextView market_name;
        RecyclerView recyclerview1;
        TextView client_chicun;
        TextView client_jiegou;
        TextView client_cenggao;
        LinearLayout stylist_ly;
        TextView stylist_time;
        TextView stylist_name;
        LinearLayout market_call;
        TextView content_tv;
        TextView shengyu_time;
        TextView submit_tv;


        public viewHolder(View itemView) {
            super(itemView);

            client_name = itemView.findViewById(R.id.client_name);
            client_type = itemView.findViewById(R.id.client_type);
            market_time = itemView.findViewById(R.id.market_time);
            client_stylist = itemView.findViewById(R.id.client_stylist);
            market_name = itemView.findViewById(R.id.market_name);
            recyclerview1 = itemView.findViewById(R.id.recyclerview1);
            client_chicun = itemView.findViewById(R.id.client_chicun);
            client_jiegou = itemView.findViewById(R.id.client_jiegou);
            client_cenggao = itemView.findViewById(R.id.client_cenggao);
            stylist_ly = itemView.findViewById(R.id.stylist_ly);
            stylist_time = itemView.findViewById(R.id.stylist_time);
            stylist_name = itemView.findViewById(R.id.stylist_name);
            market_call = itemView.findViewById(R.id.market_call);
            content_tv = itemView.findViewById(R.id.content_tv);
            shengyu_time = itemView.findViewById(R.id.shengyu_time);
            submit_tv = itemView.findViewById(R.id.submit_tv);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time. NO_POSITION means the holder no
                    // longer maps to a row, so the tap does nothing.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(mContext, OrderDetilsActivity.class);
                    // The order's id goes under the extra key orderDegsinId.
                    intent.putExtra("orderDegsinId", listData.get(pos).getId());
                    mContext.startActivity(intent);
                }
            });

        }

    }

    /**
     * Inner list of steps for one order. Status "1", "3" and "2" each pick an icon. Any other
     * status shows no icon.
     */
    public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewholder> {

        /**
         * Shares the bean's list rather than copying it, and setData swaps the reference.
         */
        private List<StylistListBean1.ListDTO.AlistDTO> list1DTOS;

        public Adapter1(List<StylistListBean1.ListDTO.AlistDTO> list1DTOSs) {
            this.list1DTOS = list1DTOSs;
        }

        public void setData(List<StylistListBean1.ListDTO.AlistDTO> list1DTOSs) {
            list1DTOS = list1DTOSs;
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
            if ("1".equals(list1DTOS.get(position).getStatus())) {

                holder.type_img.setImageResource(R.drawable.checks_is);
            } else if ("3".equals(list1DTOS.get(position).getStatus())) {

                holder.type_img.setImageResource(R.drawable.checks_no);

            } else if ("2".equals(list1DTOS.get(position).getStatus())) {

                holder.type_img.setImageResource(R.drawable.icon_wwj);

            } else {
                // Clearing the drawable matters because holders are recycled. Otherwise a row with
                // an unlisted status would keep the previous row's icon.
                holder.type_img.setImageDrawable(null);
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


    public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {

        /**
         * Entries from ItemFragmentBean, held by reference just like Adapter1's list.
         */
        private List<ItemFragmentBean.ProjectDTO.ListDTO.List2DTO> list2DTOS;

        public Adapter2(List<ItemFragmentBean.ProjectDTO.ListDTO.List2DTO> list2DTOSs) {
            this.list2DTOS = list2DTOSs;
        }

        public void setData(List<ItemFragmentBean.ProjectDTO.ListDTO.List2DTO> list2DTOSs) {
            list2DTOS = list2DTOSs;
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
            // A value of the string true marks the entry done. Anything else, including null,
            // shows the not-done icon, and both branches set an image so recycled holders are
            // always overwritten.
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
                // The name view is looked up by item_tv1 in this layout, not by name_tv as in
                // Adapter1.
                name_tv = itemView.findViewById(R.id.item_tv1);
                type_img = itemView.findViewById(R.id.type_img);

            }
        }
    }


}
