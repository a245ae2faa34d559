/*
 * Binds a list of designer order entries into cards that show the client, status, commission,
 * spans, plan details and room layouts, and lets the user place calls through a middle number.
 * setData replaces the list and addData appends to it. onBindViewHolder fills each card from the
 * entry at its position. Tapping a client, designer or salesperson name calls
 * getDistributionPhone, which sends an encoded request on an IO thread, decrypts the reply on the
 * main thread and, on success, shows a dialog that can dial the returned number. Tapping a whole
 * card opens OrderDetilsActivity with the entry's id, and mContext must be an Activity because the
 * call dialog casts it to one.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistListBean;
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

public class StylistOrderListAdapter extends RecyclerView.Adapter<StylistOrderListAdapter.viewHolder> {

    /**
     * Used to inflate rows, to show the call dialog (cast to Activity there) and to start the
     * detail screen.
     */
    private Context mContext;
    /**
     * Backing rows. setData swaps this reference, while addData appends into whatever list is
     * held, so after setData the adapter grows the caller's own list object.
     */
    private List<StylistListBean.ListDTO> listData;
    /**
     * Scratch text for the bedroom and bathroom parts of the first (…1) and second (…2) house
     * layouts. Each bind assigns them before reading them, so values left over from another row
     * are never shown.
     */
    private String roomNumStr1 = "";
    private String bathroomNumStr1 = "";
    private String roomNumStr2 = "";
    private String bathroomNumStr2 = "";

    public StylistOrderListAdapter(Context context, List<StylistListBean.ListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Replaces the list reference and redraws every row; a later addData appends into this same
     * list object.
     */
    public void setData(List<StylistListBean.ListDTO> data) {
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows, and the inserted range starts at the old size. With 10 rows held and
     * 5 added, the list grows to 15 and items 10 to 14 are reported as inserted. When the list was
     * empty before, its new size equals the page size and a full refresh follows as well.
     */
    public void addData(List<StylistListBean.ListDTO> listData) {
        this.listData.addAll(listData);
        notifyItemRangeInserted(this.listData.size() - listData.size(), listData.size());
        int size = this.listData == null ? 0 : this.listData.size();
        if (size == listData.size()) {
            //第一次加载数据，调用此方法。
            notifyDataSetChanged();
        }
    }


    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, attaching nothing
        // to the parent yet.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_stylist_order_list, parent, false));
    }

    /**
     * Fills every view of the card from listData at position. Each branch below sets every view it
     * covers, so a recycled card does not keep text from an earlier row.
     */
    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.client_name.setText(listData.get(position).getName());
        // Each known status code maps to its label here. A code that is not listed clears
        // status_tv.
        if ("449900160001".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("待接单");
        } else if ("449900160002".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("已抢单");
        } else if ("449900160003".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("设计中");
        } else if ("449900160004".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("待反馈");
        } else if ("449900160005".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("待整改");
        } else if ("449900160006".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("整改中");
        } else if ("449900160007".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("待结算");
        } else if ("449900160008".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("已结算");
        } else if ("449900160009".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("关闭订单");
        } else if ("449900160012".equals(listData.get(position).getStatus())) {
            holder.status_tv.setText("设计变更单");
        } else {
            holder.status_tv.setText("");
        }
        // Commission gets a currency suffix and both spans a metre suffix, by plain string
        // concatenation of the raw values.
        holder.price_tv.setText(listData.get(position).getCommission() + "元");
        holder.tv_dong.setText(listData.get(position).getEastWestSpan() + "米");
        holder.tv_xi.setText(listData.get(position).getNorthSouthSpan() + "米");
        // Without a project plan, every plan-derived view, including both layout lines and the
        // remark, is blanked in the else branch.
        if (listData.get(position).getCustomerProjectPlan() != null) {

            holder.tv1.setText(listData.get(position).getCustomerProjectPlan().getDeliveryStatusStr());
            holder.tv2.setText(listData.get(position).getCustomerProjectPlan().getMainStructureStr());
            holder.tv3.setText(listData.get(position).getCustomerProjectPlan().getFloorStr());
            holder.tv4.setText(listData.get(position).getCustomerProjectPlan().getFloorHeightStr());
            holder.tv5.setText(listData.get(position).getCustomerProjectPlan().getRoofFormStr());
            holder.tv6.setText(listData.get(position).getCustomerProjectPlan().getWallThicknessStr());
            holder.tv7.setText(listData.get(position).getCustomerProjectPlan().getEaveSizeStr());
            holder.tv8.setText(listData.get(position).getCustomerProjectPlan().getParapetHeightStr());
            holder.tv9.setText(listData.get(position).getCustomerProjectPlan().getGutterStr());

            // A missing or empty house list shows the 未完成 placeholder in both layout lines. A list
            // with exactly one house fills tv10 and uses the placeholder only for tv11.
            if (listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList() != null) {

                if (listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().size() > 0) {
                    // Each layout line is bedrooms, then bathrooms, then the restaurant layout
                    // text, and a part whose count is zero is dropped. For example, 3 bedrooms and
                    // 0 bathrooms gives "3个卧室+" followed by the layout text, while 2 and 1 gives
                    // "2个卧室+1个卫生间+" before it.
                    if (
                            listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getRoomNum() == 0) {
                        roomNumStr1 = "";
                    } else {
                        roomNumStr1 = listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+";
                    }
                    if (
                            listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getBathroomNum() == 0) {
                        bathroomNumStr1 = "";
                    } else {
                        bathroomNumStr1 = listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+";
                    }

                    holder.tv10.setText(roomNumStr1 + bathroomNumStr1 + listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());

                    // The second house, when present, uses the same rule with its own scratch
                    // strings. Houses past the second are not shown.
                    if (listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().size() > 1) {
                        if (
                                listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getRoomNum() == 0) {
                            roomNumStr2 = "";
                        } else {
                            roomNumStr2 = listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+";
                        }
                        if (
                                listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getBathroomNum() == 0) {
                            bathroomNumStr2 = "";
                        } else {
                            bathroomNumStr2 = listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+";
                        }

                        holder.tv11.setText(roomNumStr2 + bathroomNumStr2 + listData.get(position).getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                    } else {
                        holder.tv11.setText("未完成");
                    }
                } else {
                    holder.tv10.setText("未完成");
                    holder.tv11.setText("未完成");
                }
            } else {
                holder.tv10.setText("未完成");
                holder.tv11.setText("未完成");
            }
            // The remark comes from the plan, so it is set only in this branch and is cleared when
            // there is no plan.
            holder.remark_tv.setText(listData.get(position).getCustomerProjectPlan().getRemarks());
        } else {
            holder.tv1.setText("");
            holder.tv2.setText("");
            holder.tv3.setText("");
            holder.tv4.setText("");
            holder.tv5.setText("");
            holder.tv6.setText("");
            holder.tv7.setText("");
            holder.tv8.setText("");
            holder.tv9.setText("");
            holder.tv10.setText("");
            holder.tv11.setText("");
            holder.remark_tv.setText("");
        }

        holder.stylist_name.setText(listData.get(position).getDesginName());
        holder.market_name.setText(listData.get(position).getSaleName());
        // The client's name is read through getCustomer() and shown on call_client, the view that
        // starts a call to that client.
        holder.call_client.setText(listData.get(position).getCustomer().getCustomerName());

        holder.scwh_time_tv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        // The three click handlers read the entry at the position this card was bound with. Each
        // passes the logged-in user's zid from SPUitl as the caller, and the row's client,
        // designer or sales id as the party to be reached.
        holder.call_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String cusromerId = listData.get(position).getCusromerId();
                getDistributionPhone(SPUitl.getLocalUser().getUser().getZid(), cusromerId, "1");
            }
        });
        holder.stylist_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String DesginZid = listData.get(position).getDesginZid();
                getDistributionPhone(SPUitl.getLocalUser().getUser().getZid(), DesginZid, "2");
            }
        });
        holder.market_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String SaleZid = listData.get(position).getSaleZid();
                getDistributionPhone(SPUitl.getLocalUser().getUser().getZid(), SaleZid, "2");
            }
        });
    }

    /**
     * Requests a middle number that links userCode to the party id in desginZid. The parameter map
     * is encoded by AppHelper.enCodeParamForRetrofit and sent with the device and app values held
     * in App. The reply's data is decrypted with AESUtils before its code is checked. Only code
     * 1001 is acted on: a success value equal to the string "true" opens the call dialog, any
     * other value toasts the server's msg, and every other code passes with no feedback.
     */
    private void getDistributionPhone(String userCode, String desginZid, String type) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);
        param.put("answer", desginZid);
        param.put("type", type);//1表示呼叫客户，2表示呼叫设计师或其他人
        // The request runs on the IO scheduler and the callbacks on the Android main thread, where
        // the dialog and toast must be shown.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            // The decrypted text is parsed as DistributionPhoneBean JSON; its
                            // result carries the success flag, middleNumber and msg read below.
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                // The number is not dialled at once. AppHelper.callPhone runs only
                                // from the dialog's listener callback.
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });

                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    // Errors from the request chain end here. The full throwable goes to the log,
                    // while the user sees only a fixed message.
                    LogUtils.iFull("获取中间号失败 = " + throwable);
                    ToastUtil.show("获取中间号失败");
                });
    }

    @Override
    public int getItemCount() {
        // Needs listData to be non-null; the constructor and setData store whatever list they are
        // given.
        return listData.size();
    }

    /**
     * Holds the card's views, looked up once per inflated layout, plus a click handler for the
     * whole card.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        TextView status_tv;
        TextView tv_xi;
        TextView tv_dong;
        TextView price_tv;
        TextView stylist_name;
        TextView market_name;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv7;
        TextView tv8;
        TextView tv9;
        TextView tv10;
        TextView tv11;
        TextView client_name;
        TextView call_client;
        TextView scwh_time_tv;
        TextView remark_tv;

        public viewHolder(View itemView) {
            super(itemView);
            status_tv = itemView.findViewById(R.id.status_tv);
            tv_xi = itemView.findViewById(R.id.tv_xi);
            tv_dong = itemView.findViewById(R.id.tv_dong);
            price_tv = itemView.findViewById(R.id.price_tv);
            stylist_name = itemView.findViewById(R.id.stylist_name);
            market_name = itemView.findViewById(R.id.market_name);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            tv7 = itemView.findViewById(R.id.tv7);
            tv8 = itemView.findViewById(R.id.tv8);
            tv9 = itemView.findViewById(R.id.tv9);
            tv10 = itemView.findViewById(R.id.tv10);
            tv11 = itemView.findViewById(R.id.tv11);
            client_name = itemView.findViewById(R.id.client_name);
            call_client = itemView.findViewById(R.id.call_client);
            scwh_time_tv = itemView.findViewById(R.id.scwh_time_tv);
            remark_tv = itemView.findViewById(R.id.remark_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OrderDetilsActivity.class);
                    // The position is read when the card is tapped, not when it was bound.
                    // NO_POSITION means the card is no longer tied to an item, so the tap is
                    // dropped.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The detail screen receives the entry's id under the key orderDegsinId.
                    intent.putExtra("orderDegsinId", listData.get(pos).getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
