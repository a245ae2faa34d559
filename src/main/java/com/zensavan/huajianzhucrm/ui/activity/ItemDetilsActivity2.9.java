package com.zensavan.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.AListDTO;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.ScheduleListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PublicItemStepAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.VideoPicAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {


    @Bind(R.id.step_recycle)
    RecyclerView step_recycle;


    private IWXAPI api;


    private String userId = "";
    private String roleCode = "";

    private ItemDetailBean2 bean;
    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();


    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;


    private TextView start_time_tv;


    /**
     * This adapter shows one procedure per row, with its discount, remit and cash amounts, and
     * nests an Adapter2 list of that procedure's construction steps.
     */
    class BasicAdapter extends RecyclerView.Adapter<BasicAdapter.viewHolder> {
        private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listData2;

        private Context mContext;

        private String roleCode = "";


        public BasicAdapter(List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listData2) {
            this.listData2 = listData2;
            // The role is read once, when the adapter is created, and shadows the activity's
            // roleCode field. A role change afterwards shows up only after a new BasicAdapter is
            // built. Adapter1 reads this field, not the activity's.
            this.roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Adapter1 and Adapter2 inflate and colour their rows with this mContext. They must
            // only be bound after this adapter has created at least one holder, or mContext is
            // still null.
            mContext = viewGroup.getContext();
            return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_basic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int i) {
            holder.item_name_tv.setText(listData2.get(i).getProcedureName());


            // Both branches set visibility because holders are recycled. Dropping the VISIBLE
            // branch would leave a discount row hidden after it once showed an empty price.
            if (TextUtils.isEmpty(listData2.get(i).getDiscountPrice())) {
                holder.allDiscountPrice_ly.setVisibility(View.GONE);
            } else {
                holder.allDiscountPrice_ly.setVisibility(View.VISIBLE);

                holder.allDiscountPrice_tv.setText(listData2.get(i).getDiscountPrice() + "元");
            }


            // Empty remit and cash amounts show "-" rather than "元" with no number.
            if (TextUtils.isEmpty(listData2.get(i).getRemit())) {
                holder.dz_price_tv.setText("-");
            } else {
                holder.dz_price_tv.setText(listData2.get(i).getRemit() + "元");
            }


            if (TextUtils.isEmpty(listData2.get(i).getCash())) {
                holder.dh_price_tv.setText("-");
            } else {
                holder.dh_price_tv.setText(listData2.get(i).getCash() + "元");
            }

            // Each row gets its own Adapter2 and layout manager, built again on every bind, for
            // its ocList of construction steps.
            if (listData2.get(i).ocList != null) {
                Adapter2 adapter2 = new Adapter2(listData2.get(i).ocList);
                holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                holder.recyclerview.setAdapter(adapter2);
            }


        }

        @Override
        public int getItemCount() {
            return listData2.size();
        }

        /**
         * Payment list adapter
         */
        public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewHolder> {
            /**
             * These fields hold only the most recently bound row's data, not one value per row.
             */
            private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO.OcListDTO> ocListDTOS;
            private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listData2;
            private Adapter2 adapter2;


            private List<PicBean> picBeanList;

            private String picString1 = "";


            public Adapter1(List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO> listDTOS) {
                this.listData2 = listDTOS;
            }

            @NonNull
            @Override
            public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_basic1, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int i) {
                if (listData2.get(i).ocList != null) {
                    ocListDTOS = listData2.get(i).ocList;
                    adapter2 = new Adapter2(ocListDTOS);
                    holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                    holder.recyclerview.setAdapter(adapter2);
                }


                holder.name_tv.setText(listData2.get(i).getProcedureName());


                if (TextUtils.isEmpty(listData2.get(i).getDiscountPrice())) {
                    holder.discountPrice_ly.setVisibility(View.GONE);
                } else {
                    holder.discountPrice_ly.setVisibility(View.VISIBLE);
                    holder.discountPrice_tv.setText(listData2.get(i).getDiscountPrice() + "元");
                }


                // Three pay status codes are handled: paid, unpaid and cancelled. A row with any
                // other status keeps whatever texts and colours its recycled holder last showed.
                if ("449700180002".equals(listData2.get(i).getPayStatus())) {//已付
                    holder.yf_price_tv.setText("已付：" + listData2.get(i).getPrice() + "元");
                    holder.yf_price_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));//颜色
                    holder.pay_time_tv.setText("支付时间：" + StringUtils.timedate3(listData2.get(i).getPayDate()));
                    if (TextUtils.isEmpty(listData2.get(i).getTradeNo())) {
                        holder.number_tv.setText("支付凭证：-");
                    } else {
                        holder.number_tv.setText("支付凭证：" + listData2.get(i).getTradeNo());
                    }
                    holder.number_tv.setEnabled(false);
                    holder.number_tv.setClickable(false);

                } else if ("449700180001".equals(listData2.get(i).getPayStatus())) { //未支付
                    holder.yf_price_tv.setText(listData2.get(i).getPrice() + "元");
                    holder.pay_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                    holder.pay_time_tv.setText("未支付");
                    holder.pay_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));//颜色

                    // Only the finance, admin and financeAndLoan roles get the enabled link to add
                    // an offline payment voucher on an unpaid row. Other roles see a dash.
                    if ("finance".equals(roleCode) || "admin".equals(roleCode) || "financeAndLoan".equals(roleCode)) {
                        holder.number_tv.setText("添加线下付款凭证");
                        holder.number_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                        holder.number_tv.setEnabled(true);
                        holder.number_tv.setClickable(true);
                    } else {
                        holder.number_tv.setText("支付凭证：-");
                        holder.number_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                    }

                } else if ("449700180003".equals(listData2.get(i).getPayStatus())) {  //已取消
                    holder.yf_price_tv.setText(listData2.get(i).getPrice() + "元");
                    holder.pay_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
                    holder.pay_time_tv.setText("已取消");
                    holder.pay_time_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));//颜色
                    holder.number_tv.setText("支付凭证：-");
                    holder.number_tv.setEnabled(false);
                    holder.number_tv.setClickable(false);
                }


                // The voucher image area is shown only for this one pay type code. Every other
                // value, including empty, hides it.
                if (!TextUtils.isEmpty(listData2.get(i).getPayTypes()) && "449800040001".equals(listData2.get(i).getPayTypes()))
                {
                    holder.paymentVoucherImg_ly.setVisibility(View.VISIBLE);
                } else {
                    holder.paymentVoucherImg_ly.setVisibility(View.GONE);
                }

                // A fresh list and adapter are built on every bind, so images from a recycled row
                // never carry over. With no voucher string the grid stays empty. Images are laid
                // out three per row.
                picBeanList = new ArrayList<>();
                VideoPicAdapter videoPicAdapter = new VideoPicAdapter(mContext, picBeanList);
                holder.pic_ly.setLayoutManager(new GridLayoutManager(mContext, 3));
                holder.pic_ly.setAdapter(videoPicAdapter);

                if (!TextUtils.isEmpty(listData2.get(i).getPaymentVoucherImg())) {

                    picBeanList.clear();

                    // Payment voucher image URLs may be separated by "|" or ",", so "|" is turned
                    // into "," before splitting. For example, "a.jpg|b.jpg,c.jpg" gives three
                    // images. String.split drops trailing empty parts, so "a.jpg|" gives only
                    // "a.jpg", but a leading separator still yields an empty first entry.
                    picString1 = listData2.get(i).getPaymentVoucherImg().replaceAll("\\|", ",");

                    String[] sourcePicsAry = picString1.split("\\,");
                    for (int j = 0; j < sourcePicsAry.length; j++) {
                        PicBean pc = new PicBean();
                        String picUrl = sourcePicsAry[j];
                        pc.setImgUrl(picUrl);
                        pc.setStatus("0");
                        pc.setUrlStr(picUrl);

                        picBeanList.add(pc);
                    }
                    videoPicAdapter.setData(picBeanList, picString1);
                }


                // The position i is fixed when the row is bound. The row it names is read again
                // only when the view is tapped.
                holder.number_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String userId = listData2.get(i).getUid();
                        addFukuan(userId);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return listData2.size();
            }

            public class viewHolder extends RecyclerView.ViewHolder {
                TextView name_tv;
                TextView discountPrice_tv;
                LinearLayout discountPrice_ly;
                TextView number_tv;
                RecyclerView recyclerview;

                TextView yf_price_tv;
                TextView pay_time_tv;


                LinearLayout paymentVoucherImg_ly;
                RecyclerView pic_ly;

                public viewHolder(@NonNull View itemView) {
                    super(itemView);
                    name_tv = itemView.findViewById(R.id.name_tv);
                    discountPrice_tv = itemView.findViewById(R.id.discountPrice_tv);
                    discountPrice_ly = itemView.findViewById(R.id.discountPrice_ly);

                    number_tv = itemView.findViewById(R.id.number_tv);
                    recyclerview = itemView.findViewById(R.id.recyclerview);
                    yf_price_tv = itemView.findViewById(R.id.yf_price_tv);
                    pay_time_tv = itemView.findViewById(R.id.pay_time_tv);
                    paymentVoucherImg_ly = itemView.findViewById(R.id.paymentVoucherImg_ly);
                    pic_ly = itemView.findViewById(R.id.pic_ly);


                }
            }
        }

        /**
         * Construction-step list adapter
         */
        public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewHolder> {

            private List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO.OcListDTO> listData3;

            private List<AListDTO> listData4;
            private PublicItemStepAdapter stepAdapter;

            public Adapter2(List<ScheduleListBean.ResultDTO.AlistDTO.ListDTO.OcListDTO> ocListDTOS) {
                this.listData3 = ocListDTOS;
            }

            @NonNull
            @Override
            public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_basic2, viewGroup, false));
            }


            @Override
            public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int i) {
                holder.item_name_tv.setText("工序：" + listData3.get(i).getWorkingProcedureStr());

                if (TextUtils.isEmpty(listData3.get(i).getConstructionWorkerName())) {
                    holder.sgf_name_tv.setText("施工方：-");
                } else {
                    holder.sgf_name_tv.setText("施工方：" + listData3.get(i).getConstructionWorkerName());
                }


                // Completion and acceptance dates are formatted by StringUtils.timedate3 only when
                // present. Otherwise a dash is shown.
                if (TextUtils.isEmpty(listData3.get(i).getCompletionDate())) {
                    holder.start_time_tv.setText("完工时间：-");
                } else {
                    holder.start_time_tv.setText("完工时间：" + StringUtils.timedate3(listData3.get(i).getCompletionDate()));
                }

                if (TextUtils.isEmpty(listData3.get(i).getCheckDate())) {
                    holder.over_time_tv.setText("验收通过时间：-");
                } else {
                    holder.over_time_tv.setText("验收通过时间：" + StringUtils.timedate3(listData3.get(i).getCheckDate()));
                }

                if (TextUtils.isEmpty(listData3.get(i).getDuration())) {
                    holder.all_time_tv.setText("总工期：-");
                } else {
                    // Duration is shown as a count of days with "天" appended, e.g. "12" becomes
                    // "总工期：12天".
                    holder.all_time_tv.setText("总工期：" + listData3.get(i).getDuration() + "天");
                }


                // Each construction step's aList is shown as a horizontal strip by
                // PublicItemStepAdapter.
                listData4 = listData3.get(i).getaList();
                stepAdapter = new PublicItemStepAdapter(mContext, listData4);
                holder.step_recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                holder.step_recycle.setAdapter(stepAdapter);


                // Tapping the builder's name asks the server for an intermediary number linking
                // the current user's Zid to the worker's user code, with type "2". The call dialog
                // opens only if that succeeds.
                holder.sgf_name_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String userCode = SPUitl.getLocalUser().getUser().getZid();
                        String saleZid = listData3.get(i).getConstructionWorkerUserCode();
                        String type = "2";

                        getDistributionPhone(userCode, saleZid, type);
                    }
                });


            }


            /**
             * 分配手机号
             */
            private void getDistributionPhone(String userCode, String desginZid, String type) {
                // Requests a relay phone number between caller and answerer. The parameters are
                // encoded by AppHelper, and the device, version, phone type, request type and user
                // code go with every request.
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("callUserId", userCode);//调用者Id
                param.put("answer", desginZid);//接听者Id
                param.put("type", type);


                api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                        .subscribeOn(Schedulers.io())                   //   请求在那个线程工作
                        .observeOn(AndroidSchedulers.mainThread())      //   请求结果返回之后在那个线程
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {

                                // The payload is decrypted before the code check, so every
                                // response is decrypted. Only code 1001 is acted on. Any other
                                // code, and any network error in the empty throwable handler, ends
                                // with no message to the user.
                                String data = AESUtils.desAESCode(rbResponse.data);
                                if (rbResponse.code == 1001) {
                                    DistributionPhoneBean bean = new Gson().fromJson(data, DistributionPhoneBean.class);
                                    // success is compared as the string "true", not as a boolean.
                                    // Any other value, including null, shows result.msg as a
                                    // toast.
                                    if ("true".equals(bean.result.success)) {
                                        final String middleNumber = bean.result.middleNumber;
                                        // The context comes from the parent RecyclerView's
                                        // getContext(), so this cast holds only while that view
                                        // sits directly in an Activity context.
                                        DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                            @Override
                                            public void onListener(View v) {
                                                AppHelper.callPhone(middleNumber);
                                            }
                                        });

                                        LogUtils.iFull("添加浏览数据 = " + data);
                                    } else {
                                        ToastUtil.show(bean.result.msg);
                                    }

                                }
                            }
                        }, throwable -> {
                        });

            }


            @Override
            public int getItemCount() {
                return listData3.size();
            }

            public class viewHolder extends RecyclerView.ViewHolder {
                TextView item_name_tv;
                TextView sgf_name_tv;
                TextView start_time_tv;
                TextView over_time_tv;
                TextView all_time_tv;
                RecyclerView step_recycle;

                public viewHolder(@NonNull View itemView) {
                    super(itemView);
                    item_name_tv = itemView.findViewById(R.id.item_name_tv);
                    sgf_name_tv = itemView.findViewById(R.id.sgf_name_tv);
                    start_time_tv = itemView.findViewById(R.id.start_time_tv);
                    over_time_tv = itemView.findViewById(R.id.over_time_tv);
                    all_time_tv = itemView.findViewById(R.id.all_time_tv);
                    step_recycle = itemView.findViewById(R.id.step_recycle);
                }
            }
        }


        public class viewHolder extends RecyclerView.ViewHolder {
            TextView allDiscountPrice_tv;
            TextView item_name_tv;
            TextView allPriceTv;
            TextView dz_price_tv;
            TextView dh_price_tv;
            RecyclerView recyclerview;

            LinearLayout allDiscountPrice_ly;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                allDiscountPrice_tv = itemView.findViewById(R.id.allDiscountPrice_tv);
                item_name_tv = itemView.findViewById(R.id.item_name_tv);
                allPriceTv = itemView.findViewById(R.id.all_price_tv);
                dz_price_tv = itemView.findViewById(R.id.dz_price_tv);
                dh_price_tv = itemView.findViewById(R.id.dh_price_tv);
                recyclerview = itemView.findViewById(R.id.recyclerview);
                allDiscountPrice_ly = itemView.findViewById(R.id.allDiscountPrice_ly);
            }
        }
    }


}
