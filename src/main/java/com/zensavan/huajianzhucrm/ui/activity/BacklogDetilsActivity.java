/*
 * Shows one work item, picked by the "workId" intent extra, and lets the user call or urge the
 * people on it. getData posts the id to selectWorkDetail, decrypts the reply with AESUtils, parses
 * it into WorkDetailBeanDTO, passes its activity list to the adapter and hands the rest to
 * initView. initView sets labels, colours and visibility by status name and stores customerId and
 * desginZid. The owner and designer name taps later send those ids to getDistributionPhone, and
 * the urge button calls urgeImmediately. A tap on a list row plays that row's video URL through
 * one shared MediaPlayer, which onDestroy releases.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.UrgeImmediatelyBean;
import com.zensavan.huajianzhucrm.javabean.WorkDetailBeanDTO;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter3;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.TimeTools;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BacklogDetilsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.item_owner_name_tv)
    TextView item_owner_name_tv;
    @Bind(R.id.item_design_name_tv)
    TextView item_design_name_tv;
    @Bind(R.id.item_immediately_tv)
    TextView item_immediately_tv;
    @Bind(R.id.design_up_time)
    TextView design_up_time;
    @Bind(R.id.item_market_name_tv)
    TextView item_market_name_tv;
    @Bind(R.id.remaining_name_tv)
    TextView remaining_name_tv;
    @Bind(R.id.remaining_time_tv)
    TextView remaining_time_tv;
    @Bind(R.id.timeout_name_tv)
    TextView timeout_name_tv;
    @Bind(R.id.timeout_number_tv)
    TextView timeout_number_tv;
    @Bind(R.id.attention_tv)
    TextView attention_tv;
    @Bind(R.id.attention_content_tv)
    TextView attention_content_tv;
    @Bind(R.id.punish_tv)
    TextView punish_tv;
    @Bind(R.id.punish_money_tv)
    TextView punish_money_tv;
    @Bind(R.id.jiaji_tv)
    TextView jiaji_tv;
    @Bind(R.id.jiaji_number_tv)
    TextView jiaji_number_tv;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in onCreate around listData. The response rows reach it later through setData.
     */
    private CheckAcceptAdapter3 checkAcceptAdapter3;
    /**
     * Row clicks look up rows in this list by adapter position.
     */
    private List<WorkDetailBeanDTO.WorkDetailDTO.ActivityListDTO> listData = new ArrayList<>();

    /**
     * One player serves every clip: playMusic resets it before each new source and onDestroy
     * releases it. It must not be used after onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Read from the intent in onCreate. getStringExtra gives null when the extra is missing, and
     * that null is then sent as the request's workId.
     */
    private String workId = "";
    /**
     * Stays "" until the first successful load runs initView. A tap on the owner name before that
     * sends an empty answer id.
     */
    private String customerId = "";
    private String desginZid = "";
    /**
     * Both ids are cached once in onCreate from the stored user. With no stored user they stay "".
     */
    private String zid = "";
    private String roleCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_backlog_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check runs before getUser() is called, so a missing stored user leaves the ids
        // empty instead of failing.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
            roleCode = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before the first getData call below, because getData puts this value into the
        // request.
        workId = getIntent().getStringExtra("workId");
        //实现下拉刷新效果
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A pull waits 3000 ms on the main thread, hides the spinner and then reloads. getData
        // then shows its own progress dialog.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        getData();
                    }
                }, 3000);
            }
        });
        // The adapter must exist before getData runs, because the response callback calls
        // checkAcceptAdapter3.setData.
        checkAcceptAdapter3 = new CheckAcceptAdapter3(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(checkAcceptAdapter3);
        checkAcceptAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The row's video URL is played as audio. A null or bad URL makes playMusic catch
                // and print the exception, and nothing plays.
                String audioUrl = listData.get(position).getVideo();
                playMusic(audioUrl);
            }
        });

        // The load starts before the tap listeners are set up. Those listeners read customerId and
        // desginZid, which are filled only when this response arrives.
        getData();
        item_owner_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" asks for a line to the owner (customerId) and type "2" for a line to
                // the designer (desginZid). The caller id is the zid cached above, "" with no
                // stored user.
                getDistributionPhone(zid, customerId, "1");
            }
        });

        // The designer tap sends desginZid from the last load, or "" if no load has succeeded yet.
        item_design_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDistributionPhone(zid, desginZid, "2");
            }
        });

        // The urge request uses workId from the intent, not from the response.
        item_immediately_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urgeImmediately(workId);
            }
        });
    }

    /**
     * Asks the server to urge the work item for the current user. On code 1001 the decrypted
     * result holds a number, and the user is shown a dialog that dials it. Code 2016 opens the
     * login screen, any other code shows the server's msg, and a network error goes to loadError.
     * dismiss and setCancleState run before the code is checked, so the progress state is cleared
     * for every reply.
     */
    private void urgeImmediately(String workId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("workId", workId);
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the App device
        // fields. The request runs on the io scheduler, and results come back on the main thread
        // because the callbacks touch views and show dialogs.
        api.urgeImmediately(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectWorkCount--", s);
                            UrgeImmediatelyBean bean = new Gson().fromJson(s, UrgeImmediatelyBean.class);
                            // middleNumber is final in effect, so the dialog listener can capture
                            // it and dial it when the user confirms.
                            String middleNumber = bean.result.getMiddleNumber();
                            DialogUtils.showCallDialogView(BacklogDetilsActivity.this, middleNumber, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    AppHelper.callPhone(middleNumber);
                                }
                            });
                            LogUtils.iFull("添加浏览数据 = " + s);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    /**
     * The parameter named desginZid is the id being called: the owner's customerId when type is
     * "1" and the designer's desginZid when type is "2". Only code 1001 is handled. A result whose
     * success is the string "true" opens the call dialog, and otherwise result.msg is shown. A
     * network error shows a fixed toast.
     */
    private void getDistributionPhone(String userCode, String desginZid, String type) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);
        param.put("answer", desginZid);
        param.put("type", type);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked. It is used only
                        // inside the 1001 branch.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // success is compared as text. Anything other than exactly "true",
                            // including null, falls to the message toast.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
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
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("获取号码失败");
                    }
                });
    }

    /**
     * Loads the work detail for workId and shows a progress dialog until the reply arrives. On
     * 1001 the activity rows go to the adapter first, then initView fills the header. Other codes
     * toast msg, and a network error is passed to loadError with the list view.
     */
    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("workId", workId);
        APIService api = new APIFactory().create(APIService.class);
        api.selectWorkDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Also ends any pull-to-refresh state, so a reload started from the swipe
                        // listener clears its indicator here.
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("WorkDetail--", s);
                            WorkDetailBeanDTO bean = new Gson().fromJson(s, WorkDetailBeanDTO.class);
                            // The adapter gets the new rows before initView runs. The header and
                            // the list therefore reflect the same response.
                            checkAcceptAdapter3.setData(bean.workDetail.getActivityList());
                            initView(bean);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    /**
     * Runs two separate chains on the status name. The first sets the status colour and the action
     * button text. The second sets visibility, the time line, counts and the fine. Both chains
     * compare exact strings, so a status matching none of them keeps only the plain fields set
     * between the chains.
     */
    private void initView(WorkDetailBeanDTO bean) {
        // These ids are kept for the owner and designer call taps. Each reload replaces them.
        customerId = bean.workDetail.detail.getCustomerId();
        desginZid = bean.workDetail.detail.getDesginZid();
        // For the three pending statuses the button text depends only on whether type equals
        // "449900220001". A match gives "立即催促" and any other value, including null, gives "联系验收".
        if ("待办".equals(bean.workDetail.detail.getStatusName())) {
            type_tv.setText("待办");
            type_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            if ("449900220001".equals(bean.workDetail.detail.getType())) {
                item_immediately_tv.setText("立即催促");
            } else {
                item_immediately_tv.setText("联系验收");
            }


        } else if ("加急待办".equals(bean.workDetail.detail.getStatusName())) {
            type_tv.setText("加急待办");
            type_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            if ("449900220001".equals(bean.workDetail.detail.getType())) {
                item_immediately_tv.setText("立即催促");
            } else {
                item_immediately_tv.setText("联系验收");
            }


        } else if ("超时待办".equals(bean.workDetail.detail.getStatusName())) {
            type_tv.setText("超时待办");
            type_tv.setTextColor(getResources().getColor(R.color.color_FF6A00));
            if ("449900220001".equals(bean.workDetail.detail.getType())) {
                item_immediately_tv.setText("立即催促");
            } else {
                item_immediately_tv.setText("联系验收");
            }

        } else if ("已办".equals(bean.workDetail.detail.getStatusName())) {
            type_tv.setText("已办");
            type_tv.setTextColor(getResources().getColor(R.color.green));
        }
        item_name_tv.setText(bean.workDetail.detail.getName());
        // This overwrites the text set in the chain above with the raw status name. The colour set
        // above stays.
        type_tv.setText(bean.workDetail.detail.getStatusName());
        // The owner name view is also the tap target for calling the owner, so its text is the
        // label plus the name.
        item_owner_name_tv.setText("业主：" + bean.workDetail.detail.getCustomerName());
        item_design_name_tv.setText(bean.workDetail.detail.getDesginName());
        design_up_time.setText(StringUtils.timedate7(bean.workDetail.detail.getUploadDate()));
        item_market_name_tv.setText("销售：" + bean.workDetail.detail.getSaleName());
        attention_content_tv.setText(bean.workDetail.detail.getContent());

        // The second chain decides which rows are visible and what the time line shows for the
        // same status.
        if ("待办".equals(bean.workDetail.detail.getStatusName())) {
            item_immediately_tv.setVisibility(View.VISIBLE);
            remaining_name_tv.setText("剩余：");
            remaining_time_tv.setText("");
            long currentTimestamp = System.currentTimeMillis();
            Log.d("当前时间", StringUtils.timedate(currentTimestamp));
            // The remaining time is the deadline minus the current time, in milliseconds. For
            // example, a deadline 90,000 ms ahead gives 90000, which is over 0, so TimeTools
            // formats it. A past deadline gives a negative value and shows "00:00:00". Either way,
            // the timeConversion text set just below is replaced.
            Long currentLast = bean.workDetail.detail.getTimeoutsDate() - currentTimestamp;
            Log.d("截止时间", StringUtils.timedate(bean.workDetail.detail.getTimeoutsDate()));
            String lastTime = StringUtils.timeConversion(currentLast);
            remaining_time_tv.setText(lastTime);
            // Any timer held in countDownTimer is cancelled before the remaining time is written.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (currentLast > 0) {
                remaining_time_tv.setText(TimeTools.getCountTimeByLong(currentLast));
            } else {
                remaining_time_tv.setText("00:00:00");
            }
            jiaji_tv.setVisibility(View.GONE);
            timeout_name_tv.setVisibility(View.GONE);
            timeout_number_tv.setVisibility(View.GONE);
            attention_tv.setVisibility(View.VISIBLE);
            attention_content_tv.setVisibility(View.VISIBLE);
            punish_tv.setVisibility(View.GONE);
            punish_money_tv.setVisibility(View.GONE);
        } else if ("加急待办".equals(bean.workDetail.detail.getStatusName())) {
            // In the urgent status the timeout label is reused for the urgent count, and both
            // count views show getUrgentNum followed by "次".
            item_immediately_tv.setVisibility(View.VISIBLE);
            timeout_number_tv.setVisibility(View.VISIBLE);
            remaining_name_tv.setText("剩余：");
            long currentTimestamp = System.currentTimeMillis();
            StringUtils.timedate(currentTimestamp);
            Log.d("当前时间", StringUtils.timedate(currentTimestamp));
            Log.d("截止时间", StringUtils.timedate(bean.workDetail.detail.getTimeoutsDate()));
            Long currentLast = bean.workDetail.detail.getTimeoutsDate() - currentTimestamp;
            String lastTime = StringUtils.timeConversion(currentLast);
            remaining_time_tv.setText(lastTime);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (currentLast > 0) {
                remaining_time_tv.setText(TimeTools.getCountTimeByLong(currentLast));
            } else {
                remaining_time_tv.setText("00:00:00");
            }
            timeout_name_tv.setVisibility(View.VISIBLE);
            timeout_name_tv.setText("加急次数：");
            timeout_number_tv.setText(bean.workDetail.detail.getUrgentNum() + "次");
            jiaji_number_tv.setText(bean.workDetail.detail.getUrgentNum() + "次");
            punish_tv.setVisibility(View.GONE);
            punish_money_tv.setVisibility(View.GONE);
            attention_tv.setVisibility(View.VISIBLE);
            attention_content_tv.setVisibility(View.VISIBLE);

        } else if ("超时待办".equals(bean.workDetail.detail.getStatusName())) {
            item_immediately_tv.setVisibility(View.VISIBLE);
            timeout_number_tv.setVisibility(View.VISIBLE);
            remaining_name_tv.setText("剩余：");
            long currentTimestamp = System.currentTimeMillis();
            Log.d("当前时间", StringUtils.timedate(currentTimestamp));
            Log.d("截止时间", StringUtils.timedate(bean.workDetail.detail.getTimeoutsDate()));
            Long currentLast = bean.workDetail.detail.getTimeoutsDate() - currentTimestamp;
            Log.d("剩余时间", "" + currentLast);
            String lastTime = StringUtils.timeConversion(currentLast);
            remaining_time_tv.setText(lastTime);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (currentLast > 0) {
                remaining_time_tv.setText(TimeTools.getCountTimeByLong(currentLast));
            } else {
                remaining_time_tv.setText("00小时00分00");
            }


            timeout_name_tv.setVisibility(View.VISIBLE);
            timeout_name_tv.setText("超时：");
            timeout_number_tv.setText(bean.workDetail.detail.getTimeoutsNum() + "次");
            punish_tv.setVisibility(View.VISIBLE);
            punish_money_tv.setVisibility(View.VISIBLE);
            // The fine text is set only for an amount above 0. Otherwise punish_money_tv keeps
            // whatever text it already had while being visible.
            if (bean.workDetail.detail.getPunishAmount() > 0) {
                punish_money_tv.setText(bean.workDetail.detail.getPunishAmount() + "元");
            }

            attention_tv.setVisibility(View.VISIBLE);
            attention_content_tv.setVisibility(View.VISIBLE);
        } else if ("已办".equals(bean.workDetail.detail.getStatusName())) {
            item_immediately_tv.setVisibility(View.GONE);
            timeout_number_tv.setVisibility(View.VISIBLE);
            remaining_name_tv.setText("办理时间：");
            remaining_time_tv.setText(StringUtils.timedate3(bean.workDetail.detail.getProcessingDate()));

            // The timeout row appears only when there was at least one timeout. Otherwise the
            // count is cleared and the label hidden.
            if (bean.workDetail.detail.getTimeoutsNum() > 0) {
                timeout_name_tv.setVisibility(View.VISIBLE);
                timeout_name_tv.setText("超时：");
                timeout_number_tv.setText(bean.workDetail.detail.getTimeoutsNum() + "次");

            } else {
                timeout_name_tv.setVisibility(View.GONE);
                timeout_number_tv.setText("");
            }
            // The fine row appears only for an amount above 0. For example, 50 shows "50元" and 0
            // hides both views.
            if (bean.workDetail.detail.getPunishAmount() > 0) {
                punish_tv.setVisibility(View.VISIBLE);
                punish_money_tv.setVisibility(View.VISIBLE);
                punish_money_tv.setText(bean.workDetail.detail.getPunishAmount() + "元");
            } else {
                punish_tv.setVisibility(View.GONE);
                punish_money_tv.setVisibility(View.GONE);
            }
            attention_tv.setVisibility(View.GONE);
            attention_content_tv.setVisibility(View.GONE);
        } else if ("加急/超时待办".equals(bean.workDetail.detail.getStatusName())) {
            item_immediately_tv.setVisibility(View.VISIBLE);
            timeout_number_tv.setVisibility(View.VISIBLE);
            remaining_name_tv.setText("剩余：");
            long currentTimestamp = System.currentTimeMillis();
            StringUtils.timedate(currentTimestamp);
            Log.d("当前时间", StringUtils.timedate(currentTimestamp));
            Log.d("截止时间", StringUtils.timedate(bean.workDetail.detail.getTimeoutsDate()));
            Long currentLast = bean.workDetail.detail.getTimeoutsDate() - currentTimestamp;
            String lastTime = StringUtils.timeConversion(currentLast);
            remaining_time_tv.setText(lastTime);
            if (currentLast > 0) {
                remaining_time_tv.setText(TimeTools.getCountTimeByLong(currentLast));
            } else {
                remaining_time_tv.setText("00:00:00");
            }
            timeout_number_tv.setText(bean.workDetail.detail.getUrgentNum() + "次");
            jiaji_number_tv.setText(bean.workDetail.detail.getUrgentNum() + "次");
            if (bean.workDetail.detail.getTimeoutsNum() > 0) {
                timeout_name_tv.setVisibility(View.VISIBLE);
                timeout_name_tv.setText("超时：");
                timeout_number_tv.setText(bean.workDetail.detail.getTimeoutsNum() + "次");
            } else {
                timeout_name_tv.setVisibility(View.GONE);
                timeout_number_tv.setText("");
            }
            attention_tv.setVisibility(View.VISIBLE);
            attention_content_tv.setVisibility(View.VISIBLE);
            if (bean.workDetail.detail.getPunishAmount() > 0) {
                punish_tv.setVisibility(View.VISIBLE);
                punish_money_tv.setVisibility(View.VISIBLE);
                punish_money_tv.setText(bean.workDetail.detail.getPunishAmount() + "元");
            } else {
                punish_tv.setVisibility(View.GONE);
                punish_money_tv.setVisibility(View.GONE);
            }
        }

    }

    private SparseArray<CountDownTimer> countDownMap;
    /**
     * initView reads this and cancels it before each remaining time is shown.
     */
    public CountDownTimer countDownTimer;

    /**
     * Plays the given URL from the start. A clip already playing is stopped, and reset returns the
     * player to its idle state so setDataSource is allowed again. prepare() buffers synchronously
     * on the calling thread, which is the UI thread for row clicks. Any exception, such as a null
     * or unreachable path, is printed and playback does not start.
     */
    public void playMusic(String path) {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            //初始化播放器
            mediaPlayer.setDataSource(path);
            //缓冲
            mediaPlayer.prepare();
            //开始播放
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops playback if it is running and releases the player. After this the shared player cannot
     * be used, so playMusic must not run once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }
}
