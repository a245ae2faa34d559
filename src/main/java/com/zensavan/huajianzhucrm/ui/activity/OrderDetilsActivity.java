/*
 * Shows the detail screen for one design order and lets the user act on it. onResume calls
 * getData, which fetches the order, decrypts it into bean and hands it to initView; the same
 * callback also fills the status steps, penalty figures, owner drawings, design-image tabs, PDF
 * list, change orders and interest pictures. Tapping a design-image tab or a change-order tab
 * reads that entry back out of bean and redraws the panels below it. The more menu either replaces
 * the designer, using a result returned by a selection screen, or closes the order, and both go
 * through operate with the shared type, reason and customerToHousingPic fields. Downloads share
 * urlresult: list taps and the download button set it, and performOperation fetches every URL it
 * holds, either at once or after storage permission is granted.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.OrderDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.javabean.UrgeImmediatelyBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.ChangeTitilAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.IntentionPicAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PdfListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.ui.adapter.PicTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter2;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderDetilsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.item_view1)
    LinearLayout item_view1;
    @Bind(R.id.item_view2)
    LinearLayout item_view2;
    @Bind(R.id.item_view3)
    LinearLayout item_view3;
    @Bind(R.id.item_view4)
    LinearLayout item_view4;
    @Bind(R.id.item_view5)
    LinearLayout item_view5;
    @Bind(R.id.item_view6)
    LinearLayout item_view6;
    @Bind(R.id.item_state_tv1)
    TextView item_state_tv1;
    @Bind(R.id.item_state_tv2)
    TextView item_state_tv2;
    @Bind(R.id.item_name_tv3)
    TextView item_name_tv3;
    @Bind(R.id.item_state_tv3)
    TextView item_state_tv3;
    @Bind(R.id.item_state_tv4)
    TextView item_state_tv4;
    @Bind(R.id.item_state_tv5)
    TextView item_state_tv5;
    @Bind(R.id.item_state_tv6)
    TextView item_state_tv6;
    /**
     * The four action buttons. onCreate greys out btn_tv1, and initView then enables or greys each
     * button with setClickable plus bg_d7d7e5_20dp, depending on the order status code.
     */
    @Bind(R.id.btn_tv1)
    TextView btn_tv1;
    @Bind(R.id.btn_tv2)
    TextView btn_tv2;
    @Bind(R.id.btn_tv3)
    TextView btn_tv3;
    @Bind(R.id.btn_tv4)
    TextView btn_tv4;
    @Bind(R.id.item_state_img1)
    ImageView item_state_img1;
    @Bind(R.id.item_state_img2)
    ImageView item_state_img2;
    @Bind(R.id.item_state_img3)
    ImageView item_state_img3;
    @Bind(R.id.item_state_img4)
    ImageView item_state_img4;
    @Bind(R.id.item_state_img5)
    ImageView item_state_img5;
    @Bind(R.id.item_state_img6)
    ImageView item_state_img6;
    @Bind(R.id.project_tv)
    TextView projectNameTv;
    @Bind(R.id.change_type)
    TextView change_type;
    /**
     * Hidden by default as far as this class goes; initView only ever makes it visible, for the
     * two status codes labelled 待整改 and 整改中.
     */
    @Bind(R.id.zhenggai_rl)
    RelativeLayout zhenggai_rl;
    /**
     * The urge button that calls urgentToDo. initView only makes it visible for the status code
     * labelled 待业主反馈.
     */
    @Bind(R.id.item_immediately_tv)
    TextView item_immediately_tv;
    @Bind(R.id.change_projectCode)
    TextView change_projectCode;
    @Bind(R.id.change_reason_tv)
    TextView change_reason_tv;
    @Bind(R.id.change_part_tv)
    TextView change_part_tv;
    @Bind(R.id.degsinPunishCount_tv)
    TextView degsinPunishCount_tv;
    @Bind(R.id.degsinPunishMoney_tv)
    TextView degsinPunishMoney_tv;
    @Bind(R.id.degsinPunishStatus_tv)
    TextView degsinPunishStatus_tv;
    @Bind(R.id.salePunishCount_tv)
    TextView salePunishCount_tv;
    @Bind(R.id.salePunishMoney_tv)
    TextView salePunishMoney_tv;
    @Bind(R.id.salePunishStatus_tv)
    TextView salePunishStatus_tv;
    @Bind(R.id.market_name)
    TextView market_name;
    @Bind(R.id.stylist_name)
    TextView stylist_name;
    @Bind(R.id.call_client)
    TextView call_client;
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @Bind(R.id.pic_status_tv)
    TextView pic_status_tv;
    @Bind(R.id.owner_feedback_tv)
    TextView owner_feedback_tv;
    @Bind(R.id.owner_time_tv)
    TextView owner_time_tv;
    @Bind(R.id.owner_tall_tv)
    TextView owner_tall_tv;
    @Bind(R.id.remark_tv2)
    TextView remark_tv2;
    @Bind(R.id.remark_tv)
    TextView remark_tv;
    /**
     * The change-order section. getData hides it when modifyList is null or empty, and no shown
     * code makes it visible again.
     */
    @Bind(R.id.change_ly)
    LinearLayout change_ly;
    /**
     * Visible only when the stored role code is neither "design" nor "sale", and that includes the
     * empty role used when no local user exists.
     */
    @Bind(R.id.more_img)
    ImageView more_img;
    /**
     * A three-column grid of the owner-provided drawings, filled by initView from
     * ownersProvideDrawings.getImg().
     */
    @Bind(R.id.yezhu_pic_lv)
    RecyclerView yezhu_pic_lv;
    /**
     * Shows "+N" with the total picture count when the owner drawings hold more than three
     * pictures. Otherwise it is empty.
     */
    @Bind(R.id.pic_number_tv)
    TextView pic_number_tv;
    @Bind(R.id.pdf_lv)
    RecyclerView pdf_lv;
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;
    @Bind(R.id.pic_lv1)
    RecyclerView pic_lv1;
    @Bind(R.id.pic_lv2)
    RecyclerView pic_lv2;
    @Bind(R.id.title_lv)
    RecyclerView title_lv;
    @Bind(R.id.content_lv)
    RecyclerView content_lv;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.pdf_ly)
    LinearLayout pdf_ly;
    @Bind(R.id.clinet_ly)
    LinearLayout clinet_ly;
    @Bind(R.id.intention_pic_lv)
    RecyclerView intention_pic_lv;
    /**
     * Adapters created once in onCreate and refilled through setData on each refresh, so the
     * RecyclerViews keep the same adapter for the life of the screen.
     */
    private PicTitleAdapter picTitleAdapter;
    private TitleAndDataAdapter2 titleAndDataAdapter2;
    /**
     * The last order detail parsed from getData, or from operate's reply. It stays null until the
     * first successful response, which is why onClick returns early for the ids that read it.
     */
    private OrderDetailBean bean;
    private CardDialog cardDialog;
    private CheckAcceptAdapter1 checkAcceptAdapter1;
    private ChangeTitilAdapter2 changeTitilAdapter2;
    /**
     * Taken from the launching intent's "orderDegsinId" extra. Every request sends it and every
     * screen opened from here receives it.
     */
    private String orderDegsinId = "";
    /**
     * Same value as REQUEST_EXTERNAL_STORAGE, so both arrive at the same case.
     */
    private static final int REQUEST_CODE_PERMISSION = 0x01;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Used only by the download button's permission request, in read-then-write order. The list
     * taps build their own array with write first, which matters because
     * onRequestPermissionsResult looks only at the first result.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Set by the close dialog's radio group and sent by operate. Nothing resets it, so it keeps
     * the last choice, or "" if no radio was ever checked.
     */
    private String reason = "";//关闭原因
    /**
     * Holds "replacementFollowUp" or "closeOrder", set by the popup just before its flow leads to
     * operate, which sends it as the request's type.
     */
    private String type = "";
    /**
     * Set from the designer id returned in onActivityResult before operate is called.
     */
    private String desginZid = "";
    /**
     * Room and bathroom fragments built by initView for the first and second house entries and
     * joined into tv7 and tv8.
     */
    private String roomNumStr1 = "";
    private String bathroomNumStr1 = "";
    private String roomNumStr2 = "";
    private String bathroomNumStr2 = "";
    /**
     * Never reassigned in this class; the click listeners' own position parameters shadow it. So
     * setClickPos always receives 0, and the first tab is highlighted again after each refresh.
     */
    private int position = 0;
    /**
     * Activity entries shown in recyclerview6. getData repoints this field at the bean's list on
     * every refresh.
     */
    private List<OrderDetailBean.DetailDTO.ActivityListDTO> listData = new ArrayList<>();
    private String userId = "";
    /**
     * The selected design image's pdf field, with '|' separators turned into ',' so one split
     * handles both separators.
     */
    private String pdfPath = "";
    private String fileName = "";
    private PdfListAdapter pdfListAdapter;
    private UpFileBean upFileBean;
    /**
     * The voucher grid inside the close dialog. uploadFile also passes it to loadError when an
     * upload fails.
     */
    private RecyclerView picLv;
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Caps the close-voucher pictures at 2 and sets the grid's column count. The list starts with
     * one placeholder, so the first tap allows 2 - 1 + 1 = 2 album picks. After one real picture
     * the size is 2 and the next tap allows 2 - 2 + 1 = 1.
     */
    private static final int DEFAULT_NUM = 2;
    /**
     * A comma-joined list of voucher image URLs built by uploadFile and sent by operate as
     * voucherImg. It stays null until an upload has run.
     */
    private String customerToHousingPic;
    /**
     * Chooses the branch in takeSuccess. Only 1, the close-voucher picker, is handled; it is set
     * by the voucher grid's tap.
     */
    private int showType;
    /**
     * The owner drawing URLs after splitting, and the ',' separated string the full-screen viewer
     * receives when a thumbnail is tapped.
     */
    private ArrayList<String> clientlistPic = new ArrayList<>();
    private String clientpicStr = "";
    /**
     * Design image entries shown as tabs; getData repoints this field at the bean's list.
     */
    private List<OrderDetailBean.DetailDTO.DesginImgListDTO> picData = new ArrayList<>();
    /**
     * URLs of the selected design entry's images (1) and feedback images (2). The click listeners
     * read picString1 and picString2 when a thumbnail is tapped, so the viewer always gets the
     * entry drawn last.
     */
    private ArrayList<String> listPic1 = new ArrayList<>();
    private String picString1 = "";
    private ArrayList<String> listPic2 = new ArrayList<>();
    private String picString2 = "";
    /**
     * Voucher pictures for the close dialog. Real pictures are added at the front and the empty
     * placeholder stays last while there is room.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();//图片
    private String roleCode = ""; // 角色权限 sale 销售  design 设计师
    /**
     * Filled in place with clear and add rather than being replaced, since pdfListAdapter was
     * built around this same list.
     */
    private List<String> pdfList = new ArrayList<>();
    /**
     * The URL string shared by every download path. Each tap or the download button overwrites it,
     * and performOperation downloads whatever it holds at the time it runs.
     */
    private String urlresult = "";
    private IntentionPicAdapter intentionPicAdapter;
    /**
     * Interest-preference entries for the two-column picture grid. Tapping one copies its pic into
     * urlresult for download.
     */
    private List<OrderDetailBean.DetailDTO.InterestPreferencesDTO> listDart = new ArrayList<>();
    Bitmap imageBitmap = null;
    /**
     * Change-order tabs (titleList) and the detail rows of the selected change order
     * (modifyDetailList). Both are repointed at the bean's lists on refresh or tab tap.
     */
    private List<OrderDetailBean.DetailDTO.ModifyListDTO> titleList = new ArrayList<>();
    private List<OrderDetailBean.DetailDTO.ModifyListDTO.ModifyDetailListDTO> modifyDetailList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_detils;
    }

    /**
     * Does setup only: reads the local user, sets role-based visibility, and wires adapters and
     * listeners. No request is sent here; the first data arrives when onResume calls getData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing local user leaves userId and roleCode empty. Requests then go out with an
        // empty userId, and the role check falls through to showing more_img.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
//        判断权限控制按钮的展示与隐藏
        if ("design".equals(roleCode)) {
            more_img.setVisibility(View.GONE);


        } else if ("sale".equals(roleCode)) {
            more_img.setVisibility(View.GONE);
        } else {
            more_img.setVisibility(View.VISIBLE);
        }

        // May be null if the extra is missing. It is then sent as-is in every request param map.
        orderDegsinId = getIntent().getStringExtra("orderDegsinId");
        // Starts greyed and not clickable. Only initView's 待接单 branch turns it on.
        btn_tv1.setClickable(false);
        btn_tv1.setTextColor(getResources().getColor(R.color.white));
        btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);

        picTitleAdapter = new PicTitleAdapter(OrderDetilsActivity.this, picData);
        recyclerView2.setLayoutManager(new LinearLayoutManager(OrderDetilsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(picTitleAdapter);
        picTitleAdapter.setClickPos(position);
        // Redraws the lower panel from the tapped design-image entry. It reads bean directly, so
        // it relies on getData having loaded bean before any tab can exist. It updates
        // owner_feedback_tv but leaves pic_status_tv at entry 0's status.
        picTitleAdapter.setItemClickListener(new PicTitleAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if (bean.detail.getDesginImgList().size() > 0) {
                    // Status codes other than these three leave the previous label in place.
                    if ("449900200001".equals(bean.detail.getDesginImgList().get(position).getDesginStatus())) {
                        owner_feedback_tv.setText("待审核");
                    } else if ("449900200002".equals(bean.detail.getDesginImgList().get(position).getDesginStatus())) {
                        owner_feedback_tv.setText("审核通过");
                    } else if ("449900200003".equals(bean.detail.getDesginImgList().get(position).getDesginStatus())) {
                        owner_feedback_tv.setText("审核失败");
                    }
                    pdfPath = bean.detail.getDesginImgList().get(position).getPdf();
                    pdfList.clear();
                    // Separators are normalised before splitting. For example, "a.pdf|b.pdf"
                    // becomes "a.pdf,b.pdf" and then two list rows. An empty pdf string splits to
                    // one empty entry, giving one row with an empty URL.
                    pdfPath = bean.detail.getDesginImgList().get(position).getPdf().replaceAll("\\|", ",");
                    String name = bean.detail.getDesginImgList().get(position).getName();
                    String sourcepdfAry[] = pdfPath.split("\\,");
                    for (int j = 0; j < sourcepdfAry.length; j++) {
                        String pdfUrl = sourcepdfAry[j];
                        pdfList.add(pdfUrl);
                    }
                    // The entry's name goes to the adapter together with the URL list.
                    pdfListAdapter.setData(pdfList, name);

                    // An empty date shows "-"; otherwise timedate3 formats it.
                    if (TextUtils.isEmpty(bean.detail.getDesginImgList().get(position).getFeedbackDate())) {
                        owner_time_tv.setText("-");
                    } else {
                        owner_time_tv.setText(StringUtils.timedate3(bean.detail.getDesginImgList().get(position).getFeedbackDate()));
                    }
                    if (TextUtils.isEmpty(bean.detail.getDesginImgList().get(position).getOwnerFeedback())) {
                        owner_tall_tv.setText("-");
                    } else {
                        owner_tall_tv.setText(bean.detail.getDesginImgList().get(position).getOwnerFeedback());
                    }
                    // Each tap builds a new four-column PicListAdapter64 for the entry's images,
                    // or hides the grid when the entry has none.
                    if (TextUtils.isEmpty(bean.detail.getDesginImgList().get(position).getImgUrl())) {
                        pic_lv1.setVisibility(View.GONE);
                    } else {
                        pic_lv1.setVisibility(View.VISIBLE);
                        listPic1.clear();
                        picString1 = bean.detail.getDesginImgList().get(position).getImgUrl().replaceAll("\\|", ",");
                        String sourcePicsAry[] = picString1.split("\\,");
                        for (int j = 0; j < sourcePicsAry.length; j++) {
                            String picUrl = sourcePicsAry[j];
                            listPic1.add(picUrl);
                        }
                        PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic1);
                        picListAdapter.setData(listPic1);
                        pic_lv1.setLayoutManager(new GridLayoutManager(mContext, 4));
                        pic_lv1.setAdapter(picListAdapter);
                        // Opens SeeMorePicAcitivity3 with every URL as one ',' separated string,
                        // plus the tapped index so the viewer starts at that picture.
                        picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                            @Override
                            public void onClickItem(View v, int i) {
                                String picString = picString1.replaceAll("\\|", ",");
                                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                intent.putExtra("picList", picString);
                                intent.putExtra("clickPosition", i);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                    // Feedback images follow the same path as the design images above, into
                    // pic_lv2 and listPic2.
                    if (TextUtils.isEmpty(bean.detail.getDesginImgList().get(position).getFeedbackImg())) {
                        pic_lv2.setVisibility(View.GONE);
                    } else {
                        pic_lv2.setVisibility(View.VISIBLE);
                        listPic2.clear();
                        picString2 = bean.detail.getDesginImgList().get(position).getFeedbackImg().replaceAll("\\|", ",");
                        String sourcePicsAry[] = picString2.split("\\,");
                        for (int j = 0; j < sourcePicsAry.length; j++) {
                            String picUrl = sourcePicsAry[j];
                            listPic2.add(picUrl);
                        }
                        PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic2);
                        picListAdapter.setData(listPic2);
                        pic_lv2.setLayoutManager(new GridLayoutManager(mContext, 4));
                        pic_lv2.setAdapter(picListAdapter);
                        picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                            @Override
                            public void onClickItem(View v, int i) {
                                String picString = picString2.replaceAll("\\|", ",");
                                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                intent.putExtra("picList", picString);
                                intent.putExtra("clickPosition", i);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
        // Shows the activity list, refilled from bean.detail.activityList on each refresh.
        checkAcceptAdapter1 = new CheckAcceptAdapter1(OrderDetilsActivity.this, listData);
        recyclerview6.setLayoutManager(new LinearLayoutManager(OrderDetilsActivity.this));
        recyclerview6.setAdapter(checkAcceptAdapter1);


        pdfListAdapter = new PdfListAdapter(OrderDetilsActivity.this, pdfList);
        pdf_lv.setLayoutManager(new LinearLayoutManager(OrderDetilsActivity.this));
        pdf_lv.setAdapter(pdfListAdapter);
        // Copies the tapped PDF URL into urlresult before asking for permission.
        // onRequestPermissionsResult has no other way to know what to download once the user
        // grants access.
        pdfListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                urlresult = pdfList.get(position).toString();
                // From Android M the permission is checked first; below Android M the download
                // runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(OrderDetilsActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The write permission comes first in this array.
                        // onRequestPermissionsResult tests only grantResults[0], so this tap
                        // proceeds once write access is granted.
                        ActivityCompat.requestPermissions(OrderDetilsActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    } else {
                        performOperation();
                    }
                } else {
                    performOperation();
                }
            }
        });

        intentionPicAdapter = new IntentionPicAdapter(OrderDetilsActivity.this, listDart);
        intention_pic_lv.setLayoutManager(new GridLayoutManager(OrderDetilsActivity.this, 2));
        intention_pic_lv.setAdapter(intentionPicAdapter);
        intentionPicAdapter.setOnclickItem(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A pic value may hold several URLs joined by '|' or ','. performOperation splits
                // it and downloads each one.
                urlresult = listDart.get(position).getPic();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(OrderDetilsActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(OrderDetilsActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    } else {
                        performOperation();
                    }
                } else {
                    performOperation();
                }
            }
        });

        // Holds the rows of the selected change order. getData and the tab listener replace its
        // data with that order's modify detail list.
        changeTitilAdapter2 = new ChangeTitilAdapter2(this, modifyDetailList);
        content_lv.setLayoutManager(new LinearLayoutManager(OrderDetilsActivity.this));
        content_lv.setAdapter(changeTitilAdapter2);

        titleAndDataAdapter2 = new TitleAndDataAdapter2(OrderDetilsActivity.this, titleList);
        title_lv.setLayoutManager(new LinearLayoutManager(OrderDetilsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        title_lv.setAdapter(titleAndDataAdapter2);
        // Repeats getData's rendering of change order 0 for the tapped change order, so both
        // places must map the same type codes to the same labels and colour resources.
        titleAndDataAdapter2.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View s, int position,String value) {
                projectNameTv.setText(titleList.get(position).getModifyName());
                // Each of the seven type codes gets a fixed label and one of the color_FF8B5A,
                // color_006CFF or color_FF2B1B resources. An unknown code keeps the previous label
                // and colour.
                if ("449700190001".equals(titleList.get(position).getDesginType())) {
                    change_type.setText("待业主授权");
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449700190002".equals(titleList.get(position).getDesginType())) {
                    change_type.setText("方案处理中");
                    change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                } else if ("449700190003".equals(titleList.get(position).getDesginType())) {
                    change_type.setText("待业主确认");
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449700190004".equals(titleList.get(position).getDesginType())) {
                    change_type.setText("业主已驳回");
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                } else if ("449700190005".equals(titleList.get(position).getDesginType())) {
                    change_type.setText("待现场经理确认");
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449700190006".equals(titleList.get(position).getDesginType())) {
                    change_type.setText("现场经理驳回");
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                } else if ("449700190007".equals(titleList.get(position).getDesginType())) {
                    change_type.setText("变更流程结束");
                    change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                }
                change_projectCode.setText("变更单编号：" + titleList.get(position).getModifyCode());
                change_reason_tv.setText("变更原因：" + titleList.get(position).getReason());
                change_part_tv.setText("变更工序：" + titleList.get(position).getPosition());

                // Replaces the field with the tapped order's own list before passing it to the
                // adapter, so later reads of modifyDetailList see this change order.
                modifyDetailList = titleList.get(position).getModifyDetailList();
                changeTitilAdapter2.setData(modifyDetailList);

            }
        });


    }

    /**
     * Reloads the order every time the screen returns to the front. Coming back from the action
     * screens therefore redraws the status ladder and buttons with the server's latest state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * ButterKnife sends every listed id here. item_view4 and item_view5 are bound but have no
     * case, so taps on them pass through the switch without effect.
     */
    @OnClick({R.id.finish_back_img, R.id.btn_tv1,
            R.id.btn_tv2, R.id.btn_tv3, R.id.btn_tv4,R.id.more_img,
            R.id.item_view1,
            R.id.item_view2, R.id.item_view3, R.id.item_view4, R.id.item_view5, R.id.item_view6,
            R.id.look_sale, R.id.look_desgin, R.id.market_name,
            R.id.stylist_name, R.id.call_client,R.id.item_immediately_tv,
            R.id.download_img_tv})
    public void onClick(View view) {
        // These four ids read bean, so they do nothing until the first getData response has
        // arrived. The other ids only use orderDegsinId and need no loaded bean.
        if (bean == null && (view.getId() == R.id.call_client || view.getId() == R.id.market_name
                || view.getId() == R.id.stylist_name || view.getId() == R.id.download_img_tv)) {
            return;
        }
        switch (view.getId()) {
            // btn_tv1 and item_view1 both open ImmediatelyPreemptActivity. initView makes them
            // clickable only while the status is 待接单.
            case R.id.btn_tv1:
                Intent intent1 = new Intent(mContext, ImmediatelyPreemptActivity.class);
                intent1.putExtra("orderDegsinId", orderDegsinId);
                mContext.startActivity(intent1);
                break;
            case R.id.btn_tv2:
                Intent intent2 = new Intent(OrderDetilsActivity.this, DesignStartWorkingPunchCardActivity.class);
                intent2.putExtra("orderDegsinId", orderDegsinId);
                startActivity(intent2);
                break;
            case R.id.btn_tv3:
                Intent intent3 = new Intent(OrderDetilsActivity.this, InputDesignScheduleActivity.class);
                intent3.putExtra("orderDegsinId", orderDegsinId);
                startActivity(intent3);
                break;
            case R.id.btn_tv4:
                Intent intent4 = new Intent(OrderDetilsActivity.this, UploadingWorksActivity.class);
                intent4.putExtra("orderDegsinId", orderDegsinId);
                startActivity(intent4);
                break;

            //客户电话
            case R.id.call_client:
                // The customer call uses type "1"; the sales and designer calls below use "2".
                String customerId = bean.detail.orderDegsin.getCusromerId();
                getDistributionPhone(userId, customerId, "1");
                break;
            case R.id.more_img:
                initPopWindow(view);

                break;
            //点击下载
            case R.id.download_img_tv:
                //判断是否有权限，没有就申请
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    urlresult = bean.detail.ownersProvideDrawings.getImg();
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    // Separators '|' and ',' are both accepted. For example, "p/a.jpg|p/b.jpg"
                    // gives two downloads.
                    String sourcePicsAry[] = bean.detail.ownersProvideDrawings.getImg().replaceAll("\\|", ",").split("\\,");
                    for (int j = 0; j < sourcePicsAry.length; j++) {
                        String picUrl = sourcePicsAry[j];
                        // The file name is everything after the last '/'. For example, "p/q/b.jpg"
                        // gives "b.jpg", and a URL with no '/' gives lastIndexOf -1, so the whole
                        // string is used.
                        int commaIndex = picUrl.lastIndexOf('/');
                        String fileName = picUrl.substring(commaIndex + 1);


                        // Each URL gets its own OkHttpClient and asynchronous call. Callbacks
                        // arrive off the main thread, which is why both toasts go through
                        // runOnUiThread.
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder().get().url(picUrl).build();
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {

                                runOnUiThread(() -> Toast.makeText(OrderDetilsActivity.this, "下载失败", Toast.LENGTH_SHORT).show());
                            }

                            @Override
                            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {

                                // Streams the body into /sdcard/download/<fileName> 1024 bytes at
                                // a time, overwriting any file of the same name. The finally block
                                // closes the response and the file even when writing throws. The
                                // exception then leaves onResponse and the success toast is
                                // skipped.
                                InputStream inputStream = response.body().byteStream();
                                int len;
                                byte[] buf = new byte[1024];
                                FileOutputStream fileOutputStream = null;
                                try {
                                    fileOutputStream = new FileOutputStream("/sdcard/download/" + fileName);
                                    while ((len = inputStream.read(buf)) != -1) {
                                        fileOutputStream.write(buf, 0, len);
                                    }
                                } finally {
                                    response.close();
                                    if (fileOutputStream != null) {
                                        fileOutputStream.close();
                                    }
                                }
                                // One success toast per finished URL, so downloading three
                                // drawings shows three toasts.
                                runOnUiThread(() -> Toast.makeText(OrderDetilsActivity.this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show());
                            }
                        });
                    }
                }


                break;

            case R.id.item_immediately_tv:
                urgentToDo();
                break;
            case R.id.item_view1:
                Intent intent11 = new Intent(OrderDetilsActivity.this, ImmediatelyPreemptActivity.class);
                intent11.putExtra("orderDegsinId", orderDegsinId);
                startActivity(intent11);
                break;
            case R.id.item_view2:
                Intent intent22 = new Intent(OrderDetilsActivity.this, DesignStartWorkingPunchCardActivity.class);
                intent22.putExtra("orderDegsinId", orderDegsinId);
                startActivity(intent22);
                break;
            // Both item rows open the upload screen. initView decides item_view3's clickability,
            // and nothing in this class changes item_view6's.
            case R.id.item_view3:
            case R.id.item_view6:
                Intent intent33 = new Intent(OrderDetilsActivity.this, UploadingWorksActivity.class);
                intent33.putExtra("orderDegsinId", orderDegsinId);
                startActivity(intent33);
                break;
            // Both ticket-record rows open the same screen, told apart by the "type" extra "sale"
            // or "design".
            case R.id.look_sale:
                Intent intent66 = new Intent(OrderDetilsActivity.this, TicketRecordActivity.class);
                intent66.putExtra("type", "sale");
                intent66.putExtra("orderDegsinId", orderDegsinId);
                startActivity(intent66);
                break;
            case R.id.look_desgin:
                Intent intent77 = new Intent(OrderDetilsActivity.this, TicketRecordActivity.class);
                intent77.putExtra("type", "design");
                intent77.putExtra("orderDegsinId", orderDegsinId);
                startActivity(intent77);
                break;

            //点击销售电话
            case R.id.market_name:
                String saleZid = bean.detail.orderDegsin.getSaleZid();
                getDistributionPhone(userId, saleZid, "2");
                break;
            //点击设计师电话
            case R.id.stylist_name:
                // This local shadows the desginZid field, so a call to the designer does not
                // change the id used for replacement.
                String desginZid = bean.detail.orderDegsin.getDesginZid();
                getDistributionPhone(userId, desginZid, "2");
                break;
            case R.id.finish_back_img:
                finish();
                break;

        }
    }

    //    拨打电话的方法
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
                        // The payload is decrypted before the code is checked, unlike getData,
                        // which decrypts only on 1001.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // success arrives as a string and is compared with "true", so any
                            // other value, including null, takes the message branch.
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
                }, throwable -> {
                    ToastUtil.show("网络请求失败");
                });

    }


    /**
     * Opens a full-screen, focusable popup below the tapped view, 50 px to the right, with two
     * actions. Each action sets the type field before moving on, so operate later sends the
     * matching operation.
     */
    private void initPopWindow(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow2, null, false);
        ImageView huanren_img = (ImageView) view.findViewById(R.id.huanren_img);
        ImageView wuxiao_img = (ImageView) view.findViewById(R.id.close_img);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置PopupWindow的宽和高
        final PopupWindow popWindow = new PopupWindow(view, width, height, true);
        //PopupWindow的动画
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        //设置触摸外面监听
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // A fully transparent background, colour value 0, so the full-screen popup does not hide
        // the screen behind its two icons.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(v, 50, 0);

        //换人
        huanren_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The replacement flow: type is set, then MarketListActivity1 is opened with
                // request code 1103. onActivityResult picks up the chosen designer.
                type = "replacementFollowUp";
                //跳到选择设计师页面在跳转回来
                Intent intent = new Intent(OrderDetilsActivity.this, MarketListActivity1.class);
                startActivityForResult(intent, 1103);
                popWindow.dismiss();
            }
        });

        // 无效
        wuxiao_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close flow: type is set, then the bottom dialog collects a reason, a remark
                // and voucher pictures.
                type = "closeOrder";
                showCloseLayout(v);
                popWindow.dismiss();
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // REQUEST_EXTERNAL_STORAGE covers every storage request in this class: the download
            // button and the PDF and interest-picture lists. A grant
            // always runs performOperation with the last value of urlresult.
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result is checked. That is WRITE for the list taps and READ for
                // the download button. A grant downloads urlresult; a denial shows a toast and
                // opens this app's system settings page.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    performOperation();

                } else {
                    Toast.makeText(this, "Permission denied to read external storage", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName())); // 根据包名打开对应的设置界面
                    // These flags open settings as a separate task that is kept out of history and
                    // recents, so returning leaves it behind.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Downloads every URL in urlresult into /sdcard/download, each under the part of its URL after
     * the last '/'. It runs directly or from the permission callback, so it depends only on
     * urlresult.
     */
    private void performOperation() {
        Log.d("ddd", urlresult);
        // For example, "p/a.pdf|p/b.pdf" splits into two URLs and writes a.pdf and b.pdf. An empty
        // urlresult gives one empty URL, which Request.Builder.url rejects.
        String sourcePicsAry[] = urlresult.replaceAll("\\|", ",").split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            int commaIndex = picUrl.lastIndexOf('/');
            String fileName = picUrl.substring(commaIndex + 1);


            // Each URL gets its own OkHttpClient and asynchronous call. The failure toast also
            // goes through runOnUiThread, since callbacks come off the main thread.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().get().url(picUrl).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {

                    runOnUiThread(() -> Toast.makeText(OrderDetilsActivity.this, "下载失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {

                    // Same copy loop as the download button: 1024-byte reads into a file of the
                    // same name, closed in finally whether or not the copy succeeds.
                    InputStream inputStream = response.body().byteStream();
                    int len;
                    byte[] buf = new byte[1024];
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream("/sdcard/download/" + fileName);
                        while ((len = inputStream.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, len);
                        }
                    } finally {
                        response.close();
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    }
                    // This toast runs on the UI thread once this URL's file has been written.
                    runOnUiThread(() -> Toast.makeText(OrderDetilsActivity.this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show());
                }
            });
        }
    }


    /**
     * Branches on resultCode rather than requestCode, so the selection screen must finish with
     * result code 1103 and an "owner" extra. operate then goes out with an empty remark and the
     * current reason and voucher fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1103:
//                接收回调的数据
                desginZid = data.getStringExtra("owner");
                String name = data.getStringExtra("ownerName");
                operate(desginZid, "");
                break;
            default:
                break;
        }
    }


    /**
     * Builds a full-size bottom dialog for closing the order. The confirm button sends the typed
     * remark through operate with an empty designer id, together with whatever reason and
     * customerToHousingPic hold at that moment.
     */
    private void showCloseLayout(View v) {
        //底部弹出对话框
        final Dialog dialog = new Dialog(OrderDetilsActivity.this, R.style.DialogTheme);
        View view = View.inflate(OrderDetilsActivity.this, R.layout.dialog_bottom_ly_all, null);
        EditText input_number_et = (EditText) view.findViewById(R.id.et_input_content);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        picLv = view.findViewById(R.id.pic_lv);
        TextView no_tv = view.findViewById(R.id.no_tv);
        TextView ok_tv = view.findViewById(R.id.ok_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        //图片
        mOnePic.clear();
        // An empty-path placeholder that stands for the add button. uploadFile passes over entries
        // with an empty original path.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }

        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Two columns matching DEFAULT_NUM. Vertical scrolling is turned off so the grid sizes to
        // its content inside the dialog.
        picLv.setLayoutManager(new GridLayoutManager(this, DEFAULT_NUM) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);

        // Any tap opens the picker with room for DEFAULT_NUM - size + 1 pictures. For example, a
        // placeholder-only list gives 2 and one real picture gives 1.
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        //关闭原因
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobtn1:
                        reason = "客户取消";
                        break;
                    case R.id.radiobtn2:
                        reason = "公司取消";
                        break;
                    default:
                        break;
                }

            }
        });

        //取消
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //确定
        ok_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String sceneNum = input_number_et.getText().toString();
                operate("", sceneNum);
                dialog.dismiss();
            }
        });
    }


    //    加急接口
    private void urgentToDo() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("orderDegsinId", orderDegsinId);
        APIService api = new APIFactory().create(APIService.class);
        api.urgentToDo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        //                在请求数据成功后设置页为可请求状态
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("jiajichengg--", s);
                            UrgeImmediatelyBean bean = new Gson().fromJson(s, UrgeImmediatelyBean.class);
                            Toast.makeText(OrderDetilsActivity.this, "加急成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    ToastUtil.show("网络请求失败");
                });

    }

    //关闭、换人
    private void operate(String desginZid, String remarks) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("orderDegsinId", orderDegsinId);
        param.put("type", type);//replacementFollowUp 换人 closeOrder 关闭
        param.put("desginZid", desginZid);//设计师id
        param.put("reason", reason);//关闭原因
        // Null until uploadFile has run, so a close without voucher pictures sends a null
        // voucherImg value in the map.
        param.put("voucherImg", customerToHousingPic);//上传凭证
        param.put("remark", remarks);
        APIService api = new APIFactory().create(APIService.class);
        api.operate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        //                在请求数据成功后设置页为可请求状态
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("huanren--", s);
                            bean = new Gson().fromJson(s, OrderDetailBean.class);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    ToastUtil.show("网络请求失败");
                });

    }

    //订单详情
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("orderDegsinId", orderDegsinId);
        APIService api = new APIFactory().create(APIService.class);
        api.selectODDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Only code 1001 is decrypted and parsed. Any other code shows the server
                        // message and leaves the old bean and views untouched.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            bean = new Gson().fromJson(s, OrderDetailBean.class);
                            initView();
//                            动态改变变更的展示方式以及点击事件
                            if (null != bean.detail.activityList) {
                                listData.clear();
                                // The old list is cleared, and then the field is repointed at the
                                // bean's own list and handed to the adapter.
                                listData = bean.detail.getActivityList();
                                checkAcceptAdapter1.setData(listData);
                            }
                            // With at least one change order, order 0 is shown as selected and its
                            // rows fill content_lv. A null or empty list hides the whole change
                            // section.
                            if (bean.detail.modifyList != null) {
                                if (bean.detail.modifyList.size() > 0) {
                                    //标题
                                    titleList = bean.detail.modifyList;

                                    // Passes the full list together with order 0's title.
                                    titleAndDataAdapter2.setData(bean.detail.modifyList, titleList.get(0).getTitle());
                                    projectNameTv.setText(titleList.get(0).getModifyName());
                                    if ("449700190001".equals(titleList.get(0).getDesginType())) {
                                        change_type.setText("待业主授权");
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449700190002".equals(titleList.get(0).getDesginType())) {
                                        change_type.setText("方案处理中");
                                        change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                                    } else if ("449700190003".equals(titleList.get(0).getDesginType())) {
                                        change_type.setText("待业主确认");
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449700190004".equals(titleList.get(0).getDesginType())) {
                                        change_type.setText("业主已驳回");
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    } else if ("449700190005".equals(titleList.get(0).getDesginType())) {
                                        change_type.setText("待现场经理确认");
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449700190006".equals(titleList.get(0).getDesginType())) {
                                        change_type.setText("现场经理驳回");
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    } else if ("449700190007".equals(titleList.get(0).getDesginType())) {
                                        change_type.setText("变更流程结束");
                                        change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                                    }
                                    change_projectCode.setText("变更单编号：" + titleList.get(0).getModifyCode());
                                    change_reason_tv.setText("变更原因：" + titleList.get(0).getReason());
                                    change_part_tv.setText("变更工序：" + titleList.get(0).getPosition());
                                    // The timedate3 result is not stored or shown anywhere.
                                    StringUtils.timedate3(titleList.get(0).getCreateDate());

//                                        内容
                                    modifyDetailList = bean.detail.modifyList.get(0).getModifyDetailList();
                                    changeTitilAdapter2.setData(modifyDetailList);
                                } else {
                                    change_ly.setVisibility(View.GONE);
                                }
                            } else {
                                change_ly.setVisibility(View.GONE);
                            }


                            // Shows design entry 0 on every refresh: its PDFs fill pdfList, and
                            // its review status sets pic_status_tv's text and background. A status
                            // code outside the three listed leaves the tag as it was.
                            if (null != bean.detail.desginImgList && bean.detail.getDesginImgList().size() > 0) {
                                picData = bean.detail.getDesginImgList();
                                picTitleAdapter.setData(picData);
                                pdfList.clear();
                                // Same normalise-and-split as the tab listener. For example,
                                // "x.pdf|y.pdf" becomes two PDF rows under entry 0's name.
                                pdfPath = bean.detail.getDesginImgList().get(0).getPdf().replaceAll("\\|", ",");
                                String name = bean.detail.getDesginImgList().get(0).getName();
                                String sourcePicsAry[] = pdfPath.split("\\,");
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    String picUrl = sourcePicsAry[j];
                                    pdfList.add(picUrl);
                                }
                                pdfListAdapter.setData(pdfList, name);

                                //                                显示审核状态
                                if ("449900200001".equals(bean.detail.getDesginImgList().get(0).getDesginStatus())) {
                                    pic_status_tv.setText("待审核");
                                    pic_status_tv.setBackgroundResource(R.drawable.bg_e4ac00_radius_12dp);
                                } else if ("449900200002".equals(bean.detail.getDesginImgList().get(0).getDesginStatus())) {
                                    pic_status_tv.setText("审核通过");
                                    pic_status_tv.setBackgroundResource(R.drawable.bg_006cff_radius_12dp);
                                } else if ("449900200003".equals(bean.detail.getDesginImgList().get(0).getDesginStatus())) {
                                    pic_status_tv.setText("审核失败");
                                    pic_status_tv.setBackgroundResource(R.drawable.bg_ff2b1b_radius_12dp);
                                }
                            }

                            // A null list leaves the previous interest pictures in place.
                            if (null != bean.detail.interestPreferences) {
                                listDart = bean.detail.interestPreferences;
                                intentionPicAdapter.setData(listDart);
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    ToastUtil.show("网络请求失败");
                });

    }


    /**
     * Fills the order summary from bean and sets the status ladder. That means the header label,
     * the clickable step rows and greyed buttons, and five step texts and icons. getData calls it
     * only after bean has been parsed from a 1001 response.
     */
    private void initView() {
        client_name.setText(bean.detail.orderDegsin.getName());
        // Number fields are shown with fixed unit suffixes. For example, a commission of 300 shows
        // "300元" and a span of 12 shows "12米".
        price_tv.setText(bean.detail.orderDegsin.getCommission() + "元");
        tv1.setText(bean.detail.orderDegsin.getEastWestSpan() + "米");
        tv2.setText(bean.detail.orderDegsin.getNorthSouthSpan() + "米");
        degsinPunishCount_tv.setText(bean.detail.getDegsinPunishCount() + "笔");
        degsinPunishMoney_tv.setText(bean.detail.getDegsinPunishMoney() + "元");
        degsinPunishStatus_tv.setText(bean.detail.getDegsinPunishStatus());
        // Only the exact text "未扣款" gets color_FF2B1B; any other status text, including null, gets
        // color_06BF62.
        if ("未扣款".equals(bean.detail.getDegsinPunishStatus())) {
            degsinPunishStatus_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        } else {
            degsinPunishStatus_tv.setTextColor(getResources().getColor(R.color.color_06BF62));
        }
        salePunishStatus_tv.setText(bean.detail.getSalePunishStatus());
        if ("未扣款".equals(bean.detail.getSalePunishStatus())) {
            salePunishStatus_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
        } else {
            salePunishStatus_tv.setTextColor(getResources().getColor(R.color.color_06BF62));
        }
        salePunishCount_tv.setText(bean.detail.getSalePunishCount() + "笔");
        salePunishMoney_tv.setText(bean.detail.getSalePunishMoney() + "元");
        call_client.setText(bean.detail.orderDegsin.customer.getCustomerName());
        market_name.setText(bean.detail.orderDegsin.getSaleName());
        stylist_name.setText(bean.detail.orderDegsin.getDesginName());
        scwh_time_tv.setText(StringUtils.timedate3(bean.detail.orderDegsin.getOrderTakingDate()));
        // The owner-drawing block shows only when ownersProvideDrawings exists and its img string
        // is not empty. Its pictures then come from splitting that string on '|' or ','.
        if (null == bean.detail.ownersProvideDrawings) {
            clinet_ly.setVisibility(View.GONE);
        } else {
            clinet_ly.setVisibility(View.VISIBLE);
            remark_tv2.setText("备注：" + bean.detail.ownersProvideDrawings.getContent());

            if (TextUtils.isEmpty(bean.detail.ownersProvideDrawings.getImg())) {
                clinet_ly.setVisibility(View.GONE);
            } else {
                clinet_ly.setVisibility(View.VISIBLE);
                clientlistPic.clear();

                clientpicStr = bean.detail.ownersProvideDrawings.getImg().replaceAll("\\|", ",");
                String sourcePicsAry[] = clientpicStr.split("\\,");

                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    clientlistPic.add(picUrl);
                }

                // The badge shows the total count, not the overflow. For example, 5 pictures show
                // "+5", and exactly 3 show nothing.
                if (clientlistPic.size() > 3) {
                    pic_number_tv.setText("+" + clientlistPic.size());
                } else {
                    pic_number_tv.setText("");
                }
                PicListAdapter picListAdapter = new PicListAdapter(mContext, clientlistPic);
                picListAdapter.setData(clientlistPic);
                yezhu_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                yezhu_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = clientpicStr.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        // The viewer opens at the tapped thumbnail.
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });

            }
        }

        // When the project plan is null, tv3 through tv8 and remark_tv keep whatever they showed
        // before.
        if (null != bean.detail.orderDegsin.getCustomerProjectPlan()) {
            //交房时间
            tv3.setText(bean.detail.orderDegsin.getCustomerProjectPlan().getDeliveryStatusStr());
            //房屋类型
            tv4.setText(bean.detail.orderDegsin.getCustomerProjectPlan().getMainStructureStr());
            //楼层
            tv5.setText(bean.detail.orderDegsin.getCustomerProjectPlan().getFloorStr());
            //楼高
            tv6.setText(bean.detail.orderDegsin.getCustomerProjectPlan().getFloorHeightStr());
            //            备注
            remark_tv.setText(bean.detail.orderDegsin.getCustomerProjectPlan().getRemarks());
            //            房屋
            if (null != bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList()) {
                if (bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().size() > 0) {
                    //第一房间
                    if (bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getRoomNum() == 0) {
                        roomNumStr1 = "";
                    } else {
                        roomNumStr1 = bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+";
                    }

                    if (bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getBathroomNum() == 0) {
                        bathroomNumStr1 = "";
                    } else {
                        bathroomNumStr1 = bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+";
                    }
                    tv7.setText(roomNumStr1 + bathroomNumStr1 + bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                    //第二房间
                    if (bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().size() > 1) {
                        if (bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getRoomNum() == 0) {
                            roomNumStr2 = "";
                        } else {
                            roomNumStr2 = bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+";
                        }

                        if (bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getBathroomNum() == 0) {
                            bathroomNumStr2 = "";
                        } else {
                            bathroomNumStr2 = bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+";
                        }
                        tv8.setText(roomNumStr2 + bathroomNumStr2 + bean.detail.orderDegsin.getCustomerProjectPlan().getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                    }

                } else {
                    // A present but empty house list marks both house rows 未完成, the same as a null
                    // list below.
                    tv7.setText("未完成");
                    tv8.setText("未完成");
                }

            } else {
                tv7.setText("未完成");
                tv8.setText("未完成");
            }

        }


        // Each status code sets its label, greys out the buttons that no longer apply, makes at
        // most one step row clickable, and paints five step labels and icons. Steps before the
        // current stage get aicon_complete; the rest get red_icon_incomplete.
        if ("449900160001".equals(bean.detail.orderDegsin.getStatus())) { //449900160001 待接单 449900160002 已抢单 449900160003 设计中
            status_tv.setText("待接单");
            item_view1.setClickable(true);
            item_view2.setClickable(false);
            item_view3.setClickable(false);
            item_view4.setClickable(false);
            item_view5.setClickable(false);

            // This is the only branch that enables btn_tv1 and gives it the bg_006cff_20dp
            // background.
            btn_tv1.setClickable(true);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_006cff_20dp);


            item_state_tv1.setText("未完成");
            item_state_tv1.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img1.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv2.setText("未完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img2.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv3.setText("未完成");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img3.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv4.setText("未完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img4.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv5.setText("未完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img5.setImageResource(R.drawable.red_icon_incomplete);
        } else if ("449900160002".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("已抢单");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            item_view1.setClickable(false);
            item_view2.setClickable(true);
            item_view3.setClickable(false);
            item_view4.setClickable(false);
            item_view5.setClickable(false);

            item_state_tv1.setText("（已完成）");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("未完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img2.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv3.setText("未完成");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img3.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv4.setText("未完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img4.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv5.setText("未完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img5.setImageResource(R.drawable.red_icon_incomplete);
        } else if ("449900160003".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("设计中");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(true);
            item_view4.setClickable(false);
            item_view5.setClickable(false);
            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("未完成");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img3.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv4.setText("未完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img4.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv5.setText("未完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img5.setImageResource(R.drawable.red_icon_incomplete);

        } else if ("449900160004".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("待业主反馈");
            item_immediately_tv.setVisibility(View.VISIBLE);
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv4.setClickable(false);
            btn_tv4.setTextColor(getResources().getColor(R.color.white));
            btn_tv4.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(false);
            item_view4.setClickable(false);
            item_view5.setClickable(false);
            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("待反馈");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img3.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv4.setText("未完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img4.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv5.setText("未完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img5.setImageResource(R.drawable.red_icon_incomplete);
        } else if ("449900160005".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("待整改");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(true);
            item_view4.setClickable(false);
            item_view5.setClickable(false);
            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("待整改");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img3.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv4.setText("未完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img4.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv5.setText("未完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img5.setImageResource(R.drawable.red_icon_incomplete);
            zhenggai_rl.setVisibility(View.VISIBLE);
        } else if ("449900160006".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("整改中");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(true);
            item_view4.setClickable(false);
            item_view5.setClickable(false);
            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("整改中");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img3.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv4.setText("未完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img4.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv5.setText("未完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img5.setImageResource(R.drawable.red_icon_incomplete);
            zhenggai_rl.setVisibility(View.VISIBLE);
        } else if ("449900160007".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("待结算");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv3.setClickable(false);
            btn_tv3.setTextColor(getResources().getColor(R.color.white));
            btn_tv3.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv4.setClickable(false);
            btn_tv4.setTextColor(getResources().getColor(R.color.white));
            btn_tv4.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);

            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(false);
            item_view4.setClickable(false);
            item_view5.setClickable(false);

            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("已完成");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img3.setImageResource(R.drawable.aicon_complete);
            item_state_tv4.setText("已完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img4.setImageResource(R.drawable.aicon_complete);
            item_state_tv5.setText("未完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img5.setImageResource(R.drawable.red_icon_incomplete);

        } else if ("449900160008".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("已结算");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv3.setClickable(false);
            btn_tv3.setTextColor(getResources().getColor(R.color.white));
            btn_tv3.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv4.setClickable(false);
            btn_tv4.setTextColor(getResources().getColor(R.color.white));
            btn_tv4.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);

            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(false);
            item_view4.setClickable(false);
            item_view5.setClickable(false);

            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("已完成");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img3.setImageResource(R.drawable.aicon_complete);
            item_state_tv4.setText("已完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img4.setImageResource(R.drawable.aicon_complete);
            item_state_tv5.setText("已完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img5.setImageResource(R.drawable.aicon_complete);

        } else if ("449900160009".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("已关闭");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv3.setClickable(false);
            btn_tv3.setTextColor(getResources().getColor(R.color.white));
            btn_tv3.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv4.setClickable(false);
            btn_tv4.setTextColor(getResources().getColor(R.color.white));
            btn_tv4.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);

            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(false);
            item_view4.setClickable(false);
            item_view5.setClickable(false);

            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("已完成");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img3.setImageResource(R.drawable.aicon_complete);
            item_state_tv4.setText("已完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img4.setImageResource(R.drawable.aicon_complete);
            item_state_tv5.setText("已完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img5.setImageResource(R.drawable.aicon_complete);

        } else if ("449900160010".equals(bean.detail.orderDegsin.getStatus())) {
            status_tv.setText("已完成");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv3.setClickable(false);
            btn_tv3.setTextColor(getResources().getColor(R.color.white));
            btn_tv3.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv4.setClickable(false);
            btn_tv4.setTextColor(getResources().getColor(R.color.white));
            btn_tv4.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);

            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(false);
            item_view4.setClickable(false);
            item_view5.setClickable(false);

            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("已完成");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img3.setImageResource(R.drawable.aicon_complete);
            item_state_tv4.setText("已完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img4.setImageResource(R.drawable.aicon_complete);
            item_state_tv5.setText("已完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img5.setImageResource(R.drawable.aicon_complete);

        } else {
            status_tv.setText("已超时");
            btn_tv1.setClickable(false);
            btn_tv1.setTextColor(getResources().getColor(R.color.white));
            btn_tv1.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);
            btn_tv2.setClickable(false);
            btn_tv2.setTextColor(getResources().getColor(R.color.white));
            btn_tv2.setBackgroundResource(R.drawable.bg_d7d7e5_20dp);

            item_view1.setClickable(false);
            item_view2.setClickable(false);
            item_view3.setClickable(true);
            item_view4.setClickable(false);
            item_view5.setClickable(false);
            item_state_tv1.setText("已完成");
            item_state_tv1.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
            item_state_img1.setImageResource(R.drawable.aicon_complete);
            item_state_tv2.setText("已完成");
            item_state_tv2.setTextColor(getResources().getColor(R.color.color_2BCF16));
            item_state_img2.setImageResource(R.drawable.aicon_complete);
            item_state_tv3.setText("未完成");
            item_state_tv3.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img3.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv4.setText("未完成");
            item_state_tv4.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img4.setImageResource(R.drawable.red_icon_incomplete);
            item_state_tv5.setText("未完成");
            item_state_tv5.setTextColor(getResources().getColor(R.color.color_FF4945));
            item_state_img5.setImageResource(R.drawable.red_icon_incomplete);
        }

        // Mirrors the tab listener for entry 0, so a refresh always resets the feedback panel to
        // the first design image. An empty list hides the whole PDF and image section.
        if (bean.detail.getDesginImgList().size() > 0) {
            pdf_ly.setVisibility(View.VISIBLE);
            // position is always 0, so this moves the tab highlight back to the first entry to
            // match the panel drawn below.
            picTitleAdapter.setClickPos(position);


            if ("449900200001".equals(bean.detail.getDesginImgList().get(0).getDesginStatus())) {
                owner_feedback_tv.setText("待审核");
            } else if ("449900200002".equals(bean.detail.getDesginImgList().get(0).getDesginStatus())) {
                owner_feedback_tv.setText("审核通过");
            } else if ("449900200003".equals(bean.detail.getDesginImgList().get(0).getDesginStatus())) {
                owner_feedback_tv.setText("审核失败");
            }
            if (TextUtils.isEmpty(bean.detail.getDesginImgList().get(0).getFeedbackDate())) {
                owner_time_tv.setText("-");
            } else {
                owner_time_tv.setText(StringUtils.timedate3(bean.detail.getDesginImgList().get(0).getFeedbackDate()));
            }
            if (TextUtils.isEmpty(bean.detail.getDesginImgList().get(0).getOwnerFeedback())) {
                owner_tall_tv.setText("-");
            } else {
                owner_tall_tv.setText(bean.detail.getDesginImgList().get(0).getOwnerFeedback());
            }
            // An empty image string hides the grid. Otherwise the URLs are split and shown four
            // per row, and the viewer opens at the tapped picture.
            if (TextUtils.isEmpty(bean.detail.getDesginImgList().get(0).getImgUrl())) {
                pic_lv1.setVisibility(View.GONE);
            } else {
                listPic1.clear();
                picString1 = bean.detail.getDesginImgList().get(0).getImgUrl().replaceAll("\\|", ",");
                String sourcePicsAry[] = picString1.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic1.add(picUrl);
                }
                PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic1);
                picListAdapter.setData(listPic1);
                pic_lv1.setLayoutManager(new GridLayoutManager(mContext, 4));
                pic_lv1.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = picString1.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }
            // The feedback images use the same split-and-grid path, into pic_lv2.
            if (TextUtils.isEmpty(bean.detail.getDesginImgList().get(0).getFeedbackImg())) {
                pic_lv2.setVisibility(View.GONE);
            } else {
                listPic2.clear();
                picString2 = bean.detail.getDesginImgList().get(0).getFeedbackImg().replaceAll("\\|", ",");
                String sourcePicsAry[] = picString2.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic2.add(picUrl);
                }
                PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic2);
                picListAdapter.setData(listPic2);
                pic_lv2.setLayoutManager(new GridLayoutManager(mContext, 4));
                pic_lv2.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = picString2.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            pdf_ly.setVisibility(View.GONE);
        }


    }


    /**
     * Item 0 takes a photo, item 1 opens the album limited to num pictures (or with no limit
     * argument when num is null), and item 2 just closes. The chosen images come back through
     * takeSuccess.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    // 拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // 相册
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    // 取消
                    cardDialog.dismiss();
                    break;

                default:
                    break;
            }

        });
    }

    /**
     * For the voucher picker, new images go in front of the placeholder. When the list reaches 3
     * the last entry, the placeholder, is dropped. For example, [placeholder] plus two picks
     * becomes [p1, p2, placeholder] and is trimmed to [p1, p2]. Every pick then uploads the whole
     * list again.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        switch (showType) {

            //                关闭凭证图片
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 3) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
            default:
                break;
        }


    }


    /**
     * Uploads the voucher pictures as multipart text parts plus one part per local image. Entries
     * already starting with "http" are not re-sent; they are put straight into
     * customerToHousingPic with a trailing comma. A missing local user sends no request and opens
     * the login screen instead.
     */
    private void uploadFile(String fileType) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(OrderDetilsActivity.this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            //上传图片地址
            HashMap<String, String> param = new HashMap<>();
            param.put("type", fileType); //  type  普通文本
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            //file  multipart/form-data    文件，多张图片可直接添加
            if (mOnePic != null) {
                // Reset at the start, so each upload rebuilds the URL list from the current
                // pictures instead of appending to an earlier result.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key is spliced into the part header. This makes the part's name
                            // "file" and its filename "<index>.png", so the first local picture is
                            // sent as 0.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        //                在请求数据成功后设置页为可请求状态
                        dismiss();
                        // The reply is decrypted before the code check. Only on 1001 is it parsed
                        // into upFileBean.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO listDTO = new SourceRoomListBean.sourceRoomListDTO();


                            // The server echoes the type sent in the request. Only
                            // "customerToHousingPic" appends imgServerUrl, so remote entries plus
                            // one upload give "r1,r2,<server url>".
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }, throwable -> {
                        dismiss();
                        // On failure the progress indicator is closed and the error is reported
                        // through loadError against the voucher grid.
                        loadError(picLv, throwable);
                    });
        }
    }


}
