/*
 * Shows one customer's payment breakdown. On creation it reads the logged-in user's ID and role,
 * then fetches the order project list for the customerId passed in the intent, and renders the
 * header totals plus a three-level nested list: payment groups, their stages, and each stage's
 * construction steps. Users in certain roles can tap an unpaid stage to open a bottom dialog where
 * they pick a date and images. Picked images are uploaded at once, which builds
 * customerToHousingPic, and the dialog's send button calls addPayment and then reloads the list.
 * payDate, mOnePic and customerToHousingPic are activity fields shared by the dialog, the image
 * callbacks and the requests, and they are reset each time the dialog opens.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderProjectlistBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PaymentDetailsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView imgFnish;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.totalPrice_tv)
    TextView totalPrice_tv;
    @Bind(R.id.floor_tv)
    TextView floor_tv;
    @Bind(R.id.totalArea_tv)
    TextView totalArea_tv;
    @Bind(R.id.data_lv)
    RecyclerView data_lv;

    /**
     * userId is replaced in onCreate, and customerId is replaced by the intent extra, which is
     * null when that extra is absent.
     */
    private String customerId = "", userId = "";

    private PaymentDetailsAdapter1 paymentDetailsAdapter1;
    /**
     * setData replaces this reference with the parsed mapList instead of filling the list, and
     * hands the new list to the adapter as well.
     */
    private List<OrderProjectlistBean.ResultDTO.MapListDTO> listData = new ArrayList<>();
    private String payDate = "";
    /**
     * Images picked in the voucher dialog, with the add placeholder kept as the last entry;
     * cleared each time addFukuan opens the dialog.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    PublishOptionalAdapter20 oneAdapter;
    private UpFileBean upFileBean;
    /**
     * Selects which image list takeSuccess fills; 1 is the only value set and the only one
     * handled.
     */
    private int showType;
    /**
     * Upper bound on voucher images; also used to work out how many more the album may return.
     */
    private static final int DEFAULT_NUM = 20;
    private CardDialog cardDialog;
    /**
     * Comma-separated image URLs sent as paymentVoucherImg; null until an upload response arrives
     * after the dialog opens.
     */
    private String customerToHousingPic;
    private RecyclerView picLv;
    private String clockDate = "";
    private String realWithdrawalMoney = "";
    private String commissionId = "";
    /**
     * Read by the stage adapter, which offers the add-voucher action only for admin, finance or
     * financeAndLoan.
     */
    private String roleCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_payment_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, both values stay empty, so the list request still goes out with an
        // empty userId and no stage offers the add-voucher action.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        customerId = getIntent().getStringExtra("customerId");
        title_tv.setText("付款单");

        // The adapter starts with the empty list, and setData later swaps in the server's rows
        // through paymentDetailsAdapter1.setData.
        paymentDetailsAdapter1 = new PaymentDetailsAdapter1(mActivity, listData);

        data_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        data_lv.setAdapter(paymentDetailsAdapter1);
        setData();

        imgFnish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Loads the breakdown for customerId and fills the header totals and the group list; it runs
     * again after a successful addPayment so the new voucher shows.
     */
    private void setData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("userId", userId);
        APIService service = new APIFactory().create(APIService.class);
        service.orderProjectlist(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The success and error paths both call dismiss and setCancleState before
                        // doing anything else.
                        dismiss();
                        setCancleState();
                        // Only code 1001 leads to decrypting and parsing data; any other code
                        // shows the server's msg as a long toast and leaves the screen unchanged.
                        if (rbResponse.code == 1001) {
                            String s1 = AESUtils.desAESCode(rbResponse.data);
                            Log.d("orderProjectlist--", s1);
                            OrderProjectlistBean orderProjectlistBean = new Gson().fromJson(s1, OrderProjectlistBean.class);
                            totalPrice_tv.setText(orderProjectlistBean.result.getTotalPrice() + "元");
                            floor_tv.setText(orderProjectlistBean.result.getFloor() + "");
                            totalArea_tv.setText(orderProjectlistBean.result.getTotalArea() + "m²");
                            // An empty mapList leaves the previous rows in place instead of
                            // clearing them, although the header totals above are still updated.
                            if (orderProjectlistBean.result.mapList.size() > 0) {
                                listData = orderProjectlistBean.result.mapList;
                                paymentDetailsAdapter1.setData(listData);
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        loadError(data_lv, throwable);
                    }
                });
    }

    /**
     * Top-level list with one card per payment group, showing its title, total, paid, pending and
     * discount amounts and a nested list of that group's stages.
     */
    public class PaymentDetailsAdapter1 extends RecyclerView.Adapter<PaymentDetailsAdapter1.viewHolder> {
        private List<OrderProjectlistBean.ResultDTO.MapListDTO> listData;
        private Context mContext;

        /**
         * Swaps in the given list reference without copying it and redraws every row.
         */
        public void setData(List<OrderProjectlistBean.ResultDTO.MapListDTO> listdata) {
            this.listData = listdata;
            notifyDataSetChanged();
        }

        public PaymentDetailsAdapter1(Context context, List<OrderProjectlistBean.ResultDTO.MapListDTO> listdata) {
            this.mContext = context;
            this.listData = listdata;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment_details1, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder viewHolder1, int i) {
            viewHolder1.title_tv.setText(listData.get(i).getTitle());
            viewHolder1.totalPrice_tv.setText(listData.get(i).getTotalPrice() + "元");
            viewHolder1.yi_tv.setText(listData.get(i).getPayAmount() + "元");
            viewHolder1.dai_tv.setText(listData.get(i).getPendingPayment() + "元");
            viewHolder1.allDiscountPrice_tv.setText(listData.get(i).getAllDiscountPrice() + "元");
            // A new stage adapter and layout manager are made on every bind, so a recycled card
            // never keeps the previous group's stages.
            PaymentDetailsAdapter1.Adapter adapter = new Adapter(mContext, listData.get(i).getnOrderProjectList());
            viewHolder1.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder1.recyclerview.setAdapter(adapter);
            // TextUtils.isEmpty is true for both null and an empty string, so in either case the
            // discount text set above is hidden along with its row.
            if (TextUtils.isEmpty(listData.get(i).getAllDiscountPrice())) {
                viewHolder1.allDiscountPrice_ly.setVisibility(View.GONE);
            } else {
                viewHolder1.allDiscountPrice_ly.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        /**
         * Second level, with one row per stage showing its name, paid or unpaid price, optional
         * discount, remarks and a horizontal list of construction steps; the tradeNo text also
         * serves as the add-voucher button.
         */
        class Adapter extends RecyclerView.Adapter<PaymentDetailsAdapter1.Adapter.viewHolder> {
            private List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO> listDete;
            private Context mContext1;
            private OnItemClickListener onClickListener;

            public OnItemClickListener setClickListener(OnItemClickListener clickListener) {
                return onClickListener = clickListener;
            }

            public Adapter(Context context1, List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO> newDete) {
                this.mContext1 = context1;
                this.listDete = newDete;
            }

            @NonNull
            @Override
            public PaymentDetailsAdapter1.Adapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new PaymentDetailsAdapter1.Adapter.viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_payment_details11, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PaymentDetailsAdapter1.Adapter.viewHolder viewHolder1, @SuppressLint("RecyclerView") int i) {
                viewHolder1.procedureName_tv.setText(listDete.get(i).getProcedureName());
                // A stage whose payStatus equals this constant is shown as paid: trade number,
                // paid price and formatted pay date, with the trade number marked not selected so
                // the click handler below ignores taps.
                if ("449700180002".equals(listDete.get(i).getPayStatus())) {
                    viewHolder1.tradeNo_tv.setText(listDete.get(i).getTradeNo());
                    viewHolder1.tradeNo_tv.setTextColor(mContext.getResources().getColor(R.color.tv6));
                    viewHolder1.tradeNo_tv.setClickable(false);
                    viewHolder1.tradeNo_tv.setSelected(false);
                    viewHolder1.price_tv.setText("已付：" + listDete.get(i).getPrice() + "元");
                    viewHolder1.price_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                    viewHolder1.payDate_tv.setText(StringUtils.timedate3(listDete.get(i).getPayDate()));
                    viewHolder1.payDate_tv.setVisibility(View.VISIBLE);
                } else {
                    // Any other payStatus, including null, is shown as unpaid, with the pay date
                    // hidden.
                    viewHolder1.payDate_tv.setVisibility(View.GONE);
                    // Only these three roles get the add-voucher text, and it is marked selected,
                    // which is the flag the click handler checks.
                    if ("admin".equals(roleCode) || "finance".equals(roleCode) || "financeAndLoan".equals(roleCode)) {
                        viewHolder1.tradeNo_tv.setText("+添加线下付款凭证");
                        viewHolder1.tradeNo_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                        viewHolder1.tradeNo_tv.setClickable(true);
                        viewHolder1.tradeNo_tv.setSelected(true);
                    } else {
                        viewHolder1.tradeNo_tv.setText("");
                    }

                    viewHolder1.price_tv.setText("未付：" + listDete.get(i).getPrice() + "元");
                    viewHolder1.price_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF5A62));
                }
                // The discount row appears only when the discount string is non-empty.
                if (TextUtils.isEmpty(listDete.get(i).getDiscountPrice())) {
                    viewHolder1.discountPrice_ly.setVisibility(View.GONE);
                } else {
                    viewHolder1.discountPrice_ly.setVisibility(View.VISIBLE);
                    viewHolder1.discountPrice_tv.setText(listDete.get(i).getDiscountPrice() + "元");
                }

                viewHolder1.remarks_tv.setText(listDete.get(i).getRemarks());

                // Construction steps are laid out horizontally, again with a fresh adapter on
                // every bind.
                Adapter2 adapter2 = new Adapter2(listDete.get(i).getdOrderConstructionList());
                viewHolder1.recyclerview2.setLayoutManager(new LinearLayoutManager(mContext1, LinearLayoutManager.HORIZONTAL, false));
                viewHolder1.recyclerview2.setAdapter(adapter2);

                viewHolder1.tradeNo_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setOnClickListener re-enables clicks, so only the "add voucher" state may open the dialog
                        if (!view.isSelected()) {
                            return;
                        }
                        // Opens the voucher dialog for this stage's uid, which addPayment later
                        // sends to the server.
                        addFukuan(listDete.get(i).getUid());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listDete.size();
            }

            /**
             * Third level: numbers each construction step and shows its process name.
             */
            public class Adapter2 extends RecyclerView.Adapter<Adapter2.viewholder1> {

                private List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO.DOrderConstructionListDTO> list2DTOS;

                public Adapter2(List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO.DOrderConstructionListDTO> list2DTOS) {
                    this.list2DTOS = list2DTOS;
                }

                public void setData(List<OrderProjectlistBean.ResultDTO.MapListDTO.NOrderProjectListDTO.DOrderConstructionListDTO> List2s) {
                    this.list2DTOS = List2s;
                    notifyDataSetChanged();
                }

                @Override
                public viewholder1 onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new viewholder1(LayoutInflater.from(mContext).inflate(R.layout.item_payment_details12, parent, false));
                }

                @Override
                public void onBindViewHolder(viewholder1 holder, int position) {
                    // Positions are shown one-based with a trailing slash, so position 0 gives 1/
                    // and position 2 gives 3/.
                    holder.number_tv.setText((position + 1) + "/");
                    holder.name_tv.setText(list2DTOS.get(position).getProcessName());


                }

                @Override
                public int getItemCount() {
                    return list2DTOS.size();
                }

                public class viewholder1 extends RecyclerView.ViewHolder {
                    TextView name_tv, number_tv;


                    public viewholder1(View itemView) {
                        super(itemView);
                        name_tv = itemView.findViewById(R.id.name_tv);
                        number_tv = itemView.findViewById(R.id.number_tv);
                    }
                }
            }

            class viewHolder extends RecyclerView.ViewHolder {
                TextView procedureName_tv, tradeNo_tv, remarks_tv, price_tv, discountPrice_tv, payDate_tv;
                RecyclerView recyclerview2;
                LinearLayout discountPrice_ly;

                public viewHolder(@NonNull View itemView) {
                    super(itemView);
                    procedureName_tv = itemView.findViewById(R.id.procedureName_tv);
                    tradeNo_tv = itemView.findViewById(R.id.tradeNo_tv);
                    remarks_tv = itemView.findViewById(R.id.remarks_tv);
                    price_tv = itemView.findViewById(R.id.price_tv);
                    payDate_tv = itemView.findViewById(R.id.payDate_tv);
                    discountPrice_ly = itemView.findViewById(R.id.discountPrice_ly);
                    discountPrice_tv = itemView.findViewById(R.id.discountPrice_tv);
                    recyclerview2 = itemView.findViewById(R.id.recyclerview2);
                }
            }
        }


        class viewHolder extends RecyclerView.ViewHolder {
            TextView title_tv, totalPrice_tv, yi_tv, dai_tv, allDiscountPrice_tv;
            RecyclerView recyclerview;
            LinearLayout allDiscountPrice_ly;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                title_tv = itemView.findViewById(R.id.title_tv);
                totalPrice_tv = itemView.findViewById(R.id.totalPrice_tv);
                yi_tv = itemView.findViewById(R.id.yi_tv);
                dai_tv = itemView.findViewById(R.id.dai_tv);
                allDiscountPrice_ly = itemView.findViewById(R.id.allDiscountPrice_ly);
                recyclerview = itemView.findViewById(R.id.recyclerview);
                allDiscountPrice_tv = itemView.findViewById(R.id.allDiscountPrice_tv);
            }
        }
    }

    /**
     * Shows a full-screen dialog anchored at the bottom for adding an offline payment voucher to
     * stage uid. It resets the shared date and image state, then sets up a three-column image grid
     * that opens the source picker, a date picker and two buttons.
     */
    private void addFukuan(String uid) {
        final Dialog dialog = new Dialog(mActivity, R.style.DialogTheme);
        // 得到加载view
        final View v = View.inflate(this, R.layout.dialog_top_up, null);
        // 加载自定义的布局文件
        TextView start_time_tv = v.findViewById(R.id.start_time_tv);
        RecyclerView add_pic_lv = v.findViewById(R.id.add_pic_lv);
        TextView submit_tv = v.findViewById(R.id.submit_tv);
        TextView location_tv = v.findViewById(R.id.location_tv);

        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//可以设置显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.show();

        //列表相关
        mOnePic.clear();
        // Clearing these here keeps a date or uploaded images from an earlier dialog from being
        // sent with this stage's payment.
        payDate = "";
        customerToHousingPic = null;
        TImage add = TImage.of("", TImage.FromType.OTHER);
        add.setCompressPath("");
        // The list was just cleared, so its size is 0 here and the placeholder is always added as
        // the only entry.
        if (mOnePic.size() != 9) {
            mOnePic.add(add);
        }

        oneAdapter = new PublishOptionalAdapter20(mOnePic);
        // The grid's own vertical scrolling is turned off.
        add_pic_lv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        add_pic_lv.setAdapter(oneAdapter);
        // A tap on any cell opens the source picker, not only a tap on the placeholder.
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // The + 1 leaves the placeholder out of the count: with only the placeholder, 20 -
                // 1 + 1 = 20 images may be picked; with five images plus the placeholder, 20 - 6 +
                // 1 = 15.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });


        // 选择付款日期
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(mActivity, AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months start at zero, so month 2 becomes 03 and day 5
                                // becomes 05, giving a year-MM-dd string.
                                String monthStr = String.format("%02d", month + 1);
                                String dayStr = String.format("%02d", dayOfMonth);
                                String date = year + "-" + monthStr + "-" + dayStr;
                                // payDate is an activity field and is cleared each time the dialog
                                // opens.
                                payDate = date;

                                start_time_tv.setText(payDate);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // submit_tv only closes the dialog and sends nothing.
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // location_tv sends the payment only after a date has been picked; images are not
        // required, so customerToHousingPic may still be null.
        location_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(payDate)) {
                    Toast.makeText(mContext, "请选择时间", Toast.LENGTH_LONG).show();
                } else {
                    // addPayment copies payDate and customerToHousingPic into its params at once,
                    // before dismiss runs.
                    addPayment(uid);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the voucher for stage uid. On code 1001 it reloads the list through setData, on 2016
     * it shows the login screen, and on any other code it shows the server's message.
     */
    private void addPayment(String uid) {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("uid", uid);
        // The picked day is sent with a fixed time of 12:00:00, giving a yyyy-MM-dd HH:mm:ss
        // value.
        params.put("payDate", payDate + " 12:00:00");
        // This is the string built by uploadFile. It stays null if no upload has run since this
        // dialog opened.
        params.put("paymentVoucherImg", customerToHousingPic);

        service.addPayment(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Unlike setData, this decrypts data before checking the code, and the
                        // result is only logged.
                        String s1 = AESUtils.desAESCode(rbResponse.data); //data解密后的数据
                        if (rbResponse.code == 1001) {
                            Log.d("addPayment--", s1);
                            setData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors go only to loadError; the dialog is already closed and the list
                        // is not reloaded.
                        loadError(data_lv, throwable);
                    }
                });
    }

    /**
     * Shows the photo source sheet. Position 0 takes a photo, 1 opens the album, passing i when it
     * is not null, and 2 only closes the sheet; each of these three choices dismisses the sheet.
     */
    private void showCardDialog(Integer i) {
        cardDialog = new CardDialog(PaymentDetailsActivity.this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (i != null) {
                        takeAlbum(i, false);

                    } else {
                        takeAlbum();

                    }
                    cardDialog.dismiss();
                    break;
                case 2:

                    cardDialog.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * For the voucher list, the new images are inserted at the front so the placeholder stays
     * last, and then the whole list is uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                // Once the images reach the limit the last entry, the placeholder, is dropped:
                // 20 images + 1 placeholder = 21, leaving just the 20 images.
                if (mOnePic.size() > DEFAULT_NUM) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // The whole list is uploaded again after every pick, and customerToHousingPic is
                // rebuilt from scratch each time.
                uploadFile("customerToHousingPic");
                break;
        }
    }

    /**
     * Sends the local images in mOnePic as one multipart request and rebuilds
     * customerToHousingPic: entries that already start with http are copied in as URLs, and the
     * URL the server returns is appended when the response type matches.
     */
    private void uploadFile(String type) {
        showProgress();
        // Progress is shown before the login check, and the no-user branch dismisses it.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(PaymentDetailsActivity.this);
        } else {
            APIService service = new APIFactory().create(APIService.class);
            HashMap<String, String> jsonParams = new HashMap<>();
            jsonParams.put("type", type);
            // The device token, version and encoded type are sent as plain-text parts next to the
            // files.
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody versionname = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(jsonParams));
            Map<String, RequestBody> maps = new HashMap<>();
            maps.put("deviceToken", deviceToken);
            maps.put("data", data);
            maps.put("version", versionname);

            if (mOnePic != null) {
                // Reset before the loop so each upload rebuilds the string from the current list
                // instead of extending the last one.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    // Entries with a null or empty original path are skipped.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key holds quote marks and a file name, so a part header written
                            // as name="key" becomes name="file"; filename="0.png", giving one part
                            // per local image, named by its list position.
                            maps.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            // Entries already on the server keep their URL, each followed by a
                            // comma; two such URLs a and b give a,b, before any new URL is
                            // appended.
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }

                    }
                }

            }


            service.saveFile(maps)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                                dismiss();
                                String str = AESUtils.desAESCode(rbResponse.data); //data解密后的数据
                                Log.d("相册返回数据", "str-->" + str);
                                if (rbResponse.code == 1001) {
                                    upFileBean = new Gson().fromJson(str, UpFileBean.class);
                                    SourceRoomListBean.sourceRoomListDTO imgSourceRoomListBean = new SourceRoomListBean.sourceRoomListDTO();
                                    // Only a response typed customerToHousingPic adds to the
                                    // string; with a and b from above and a returned URL c, the
                                    // result is a,b,c.
                                    if ("customerToHousingPic".equals(upFileBean.type)) {
                                        customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                                    }


                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            },
                            throwable -> {
                                dismiss();
                                loadError(picLv, throwable);
                            });
        }
    }
}
