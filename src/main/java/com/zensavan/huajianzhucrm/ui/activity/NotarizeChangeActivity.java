/*
 * Shows the change orders of one project, collects proof photos, and submits a confirmation for
 * the selected change. onCreate reads the user id and projectCode, sets up the change tab strip,
 * the detail list and the photo grid, then calls getData, whose response fills bean, the header
 * through initView, and the first change. Tapping a tab repeats that fill for another change and
 * moves modifyCode. Photos go from showCardDialog to takeSuccess to uploadFile, whose reply
 * rebuilds mOnePic through addPic and sets auditVouchers. submitData sends modifyCode, userId,
 * auditVouchers and the remarks, and closes the screen on code 1001.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ConfirmModifyBasicBean;
import com.zensavan.huajianzhucrm.javabean.ConfirmModifyBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.ChangeTitilAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.QuotationAdapter3;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.MapUtil;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.zensavan.huajianzhucrm.widget.ShareDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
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

public class NotarizeChangeActivity extends SwipeRefreshBaseActivity {
    /**
     * Upper bound on photos in the proof grid; below it the grid also carries one blank
     * placeholder entry at the end.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Set to 1 before the picker opens; takeSuccess handles only that value, so other values
     * ignore the picked images.
     */
    private int showType;

    /**
     * These package-visible fields are assigned by NotarizeChangeActivity$$ViewBinder and are null
     * before bind and after unbind.
     */
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.owner_name)
    TextView owner_name;
    @Bind(R.id.location_ly)
    LinearLayout location_ly;
    @Bind(R.id.location_tv)
    TextView location_tv;
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;
    @Bind(R.id.tiem_tv)
    TextView tiem_tv;
    @Bind(R.id.location_pic)
    TextView location_pic;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.location_pic_lv)
    RecyclerView location_pic_lv;
    @Bind(R.id.pic_number_tv)
    TextView pic_number_tv;
    @Bind(R.id.start_working_time_tv)
    TextView start_working_time_tv;
    @Bind(R.id.change_title_lv)
    RecyclerView change_title_lv;
    @Bind(R.id.project_tv)
    TextView projectNameTv;
    @Bind(R.id.change_type)
    TextView change_type;
    @Bind(R.id.change_projectCode)
    TextView change_projectCode;
    @Bind(R.id.change_reason_tv)
    TextView change_reason_tv;
    @Bind(R.id.change_part_tv)
    TextView change_part_tv;
    @Bind(R.id.change_part_detail_tv)
    TextView change_part_detail_tv;
    @Bind(R.id.change_lv)
    RecyclerView change_lv;
    @Bind(R.id.explain_tv)
    TextView explain_tv;
    @Bind(R.id.user_submit_change)
    TextView user_submit_change;
    @Bind(R.id.subjectImg_lv)
    RecyclerView subjectImg_lv;
    @Bind(R.id.et_input_remarks)
    EditText et_input_remarks;
    @Bind(R.id.submit_tv)
    TextView submit_tv;

    /**
     * Drives the vertical list of detail rows for the selected change; it is handed a new list on
     * each selection.
     */
    private ChangeTitilAdapter changeTitilAdapter;
    /**
     * Drives the horizontal tab strip of changes, backed by titleList.
     */
    private QuotationAdapter3 quotationAdapter;
    /**
     * Photo URLs around the site parsed in initView, cleared before each refill.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private String projectCode = "";
    /**
     * Photo addresses joined with '|', rebuilt by uploadFile; submitData refuses to send while it
     * is empty.
     */
    private String auditVouchers="";
    /**
     * Code of the change currently displayed; this is the change that submitData confirms.
     */
    private String modifyCode = "";
    private String userId = "";
    /**
     * Null until getData succeeds, so the share and location handlers check it before use.
     */
    private ConfirmModifyBasicBean bean;
    /**
     * Starts as an empty list; getData replaces the reference with the server's list, and the tab
     * click handler reads whichever list is current.
     */
    private List<ConfirmModifyBasicBean.ProjectModifyDTO.ModifyListDTO> titleList = new ArrayList<>();
    private List<ConfirmModifyBasicBean.ProjectModifyDTO.ModifyListDTO.ModifyDetailListDTO> modifyDetailList = new ArrayList<>();

    /**
     * Grid contents: picked or uploaded images, plus a placeholder whose compress path is empty.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private PublishOptionalAdapter1 oneAdapter1;
    /**
     * Parsed from a "longitude,latitude" string on each location tap, then read by the three
     * open*Map methods.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Destination label passed to the map apps, built on each location tap.
     */
    private String locationName = "";

    private CardDialog cardDialog;
    private UpFileBean upFileBean;

    /**
     * Layout that the base class inflates for this screen.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_notarize_change;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before any bound view is touched below.
        super.onCreate(savedInstanceState);
        // A missing local user leaves userId empty; submitData still sends it as is.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // May be null if the extra is absent; getData puts it into the request unchanged.
        projectCode = getIntent().getStringExtra("projectCode");

        findViewById(R.id.share_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs loaded project data, so taps before getData succeeds do nothing.
                if (bean == null) {
                    return;
                }
                new ShareDialog(NotarizeChangeActivity.this, "地图定位", "项目详细地址",
                        bean.projectModify.projectStage.projectDetail.getShareUrl(), "");
            }
        });

        // Adapter starts on the empty titleList; getData later supplies the real list through
        // setData.
        quotationAdapter = new QuotationAdapter3(this, titleList);
        change_title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        change_title_lv.setAdapter(quotationAdapter);

        changeTitilAdapter = new ChangeTitilAdapter(this, modifyDetailList);
        change_lv.setLayoutManager(new LinearLayoutManager(this));
        change_lv.setAdapter(changeTitilAdapter);

        // Tab click fills the change section for the tapped entry the same way getData fills it
        // for entry 0.
        quotationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Marks the tapped tab as selected before its data is shown.
                quotationAdapter.setClickPos(position);
                projectNameTv.setText(titleList.get(position).getModifyName());
                // Each of seven desginType codes selects a status label and text color; a code
                // matching none leaves the previous label and color on screen.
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
                explain_tv.setText(titleList.get(position).getExplain());

                // Creation date formatted by StringUtils.timedate3 and shown after the submitter's
                // name.
                String time = StringUtils.timedate3(titleList.get(position).getCreateDate());
                user_submit_change.setText(titleList.get(position).getCreateBy() + "提交变更：" + time);
                // Replaces the detail list reference and hands it to the adapter so the rows
                // switch to this change.
                modifyDetailList = titleList.get(position).getModifyDetailList();
                changeTitilAdapter.setData(modifyDetailList);
                // From here on, submitData confirms this change instead of the earlier one.
                modifyCode = titleList.get(position).getModifyCode();

            }
        });
        // Preselects the first tab, matching getData, which displays entry 0 when data arrives.
        quotationAdapter.setClickPos(0);
        // Asynchronous; the screen shows layout defaults until the response arrives.
        getData();

        // Seeds the grid with the blank placeholder. uploadFile skips empty paths, and addPic
        // appends a new placeholder below the limit after rebuilding the list.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The list is still empty at this point, so the placeholder is added.
        if (mOnePic.size() != DEFAULT_NUM) {//DEFAULT_NUM是Activity中定义的int，现在初始值是9，表示图片的最大上传数量
            mOnePic.add(timage);
        }
        subjectImg_lv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);

        // Three columns; canScrollVertically returns false, so the grid itself never scrolls
        // vertically.
        subjectImg_lv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        subjectImg_lv.setAdapter(oneAdapter1);
        // Any grid cell opens the picker, not only the placeholder.
        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // The +1 counts the placeholder as a free slot: with only the placeholder, size is
                // 1 and 9 may be picked; with 3 photos plus the placeholder, size is 4 and 6 may
                // be picked.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs both loaded data and a project detail; otherwise the tap does
                // nothing.
                if (bean != null && bean.projectModify.projectStage.projectDetail != null) {//项目存在
                    if (TextUtils.isEmpty(bean.projectModify.projectStage.projectDetail.getAmendAdress())) {
                        // Without an amended address, the label joins the customer's region fields
                        // with no separators.
                        locationName = bean.projectModify.getCustomer().getCityName() + bean.projectModify.getCustomer().getDistrictName() +
                                bean.projectModify.getCustomer().getTownName() + bean.projectModify.getCustomer().getCountryName() +
                                bean.projectModify.getCustomer().getDetailAddress();
                    } else {
                        locationName = bean.projectModify.projectStage.projectDetail.getAmendAdress();
                    }

                    // The amended location wins; the original location is used only when no
                    // amended one exists.
                    if (TextUtils.isEmpty(bean.projectModify.projectStage.projectDetail.getAmendLocation())) {//未变更
                        if (TextUtils.isEmpty(bean.projectModify.projectStage.projectDetail.getLocation())) {
                            ToastUtil.show("暂无经纬度信息，无法导航！");
                        } else {
                            // The location string is split at the comma, with the first value as
                            // longitude and the second as latitude, so "116.4,39.9" gives
                            // longitude 116.4 and latitude 39.9. A non-numeric part makes
                            // Double.valueOf throw.
                            String[] sourcePicsAry = bean.projectModify.projectStage.projectDetail.getLocation().split("\\,");
                            longitude = Double.valueOf(sourcePicsAry[0]);
                            latitude = Double.valueOf(sourcePicsAry[1]);
                            // Offers three map apps; each callback opens its app with the
                            // coordinates and label just stored.
                            DialogUtils.showMapDialog(NotarizeChangeActivity.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openGaoDeMap();

                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openBaiDuMap();
                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openTencentMap();
                                }
                            });
                        }
                    } else {//已变更
                        // Same parsing as above, applied to the amended location.
                        String[] sourcePicsAry = bean.projectModify.projectStage.projectDetail.getAmendLocation().split("\\,");
                        longitude = Double.valueOf(sourcePicsAry[0]);
                        latitude = Double.valueOf(sourcePicsAry[1]);
                        DialogUtils.showMapDialog(NotarizeChangeActivity.this, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                openGaoDeMap();

                            }
                        }, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                openBaiDuMap();
                            }
                        }, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                openTencentMap();
                            }
                        });
                    }

                }

            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    /**
     * Creates a new dialog on each call and replaces the field. Item 0 takes a photo, item 1 opens
     * the album, and item 2 only closes the dialog. Results return through takeSuccess.
     */
    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // num caps how many album images can be chosen; a null num falls back to the
                    // album call without a limit.
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Calls the base handler first, then handles only showType 1.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in at index 0, so the placeholder, which was last, stays last.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {//mOnepic是要显示图片的集合，当这张图片数量达到9时，最后一个添加用的图片被移除
                    // Example: 8 photos plus the placeholder make 9 entries; adding 1 makes 10, so
                    // the trailing placeholder is dropped, leaving 9 photos.
                    mOnePic.remove(mOnePic.size() - 1);
                }
                // The grid shows the local files right away, before the upload answers.
                oneAdapter1.setData(mOnePic);
                // Uploads the whole grid; only entries not yet on the server are sent as files.
                uploadFile("subjectImgPic");
                break;
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(String type) {
        // Progress is shown here and dismissed in both the success and the error callback.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        // These parameters are encoded by AppHelper and travel as the "data" text part next to the
        // device token and version.
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", App.sourceCode);
        param.put("type", type);

        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);
        // Non-empty local paths become file parts, while paths that start with http are kept as
        // addresses. Placeholders, which have empty paths, are skipped.
        if ("subjectImgPic".equals(type) && mOnePic != null) {
            // Cleared so the address list is rebuilt from the grid's current contents on every
            // upload.
            auditVouchers = "";
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                    if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                        // The map key puts a filename into the part header, giving name "file"
                        // with filename "i.png"; the index keeps keys unique, for example the
                        // entry at index 2 is sent as "2.png".
                        map.put("file\"; filename=\"" + i + ".png", fileBody);
                    } else {
                        // Each kept address ends with '|', so the server's value appended later
                        // joins without extra handling, for example "u1|u2|" followed by the new
                        // value.
                        auditVouchers = auditVouchers + mOnePic.get(i).getCompressPath() + "|";
                    }
                }
            }
        }

        api.saveFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                rbResponse -> {
                    dismiss();
                    // The payload is decrypted before the code check, and the code decides whether
                    // it is used.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + str);
                    if (rbResponse.code == 1001) {
                        upFileBean = new Gson().fromJson(str, UpFileBean.class);
                        SourceRoomListBean.sourceRoomListDTO sourceRoomDTO = new SourceRoomListBean.sourceRoomListDTO();
                        if ("subjectImgPic".equals(upFileBean.type)) {
                            // The grid is rebuilt from the combined address string, so its entries
                            // become the returned strings; those starting with http are not
                            // re-sent on the next upload.
                            mOnePic.clear();
                            auditVouchers = auditVouchers + upFileBean.imgServerUrl;
                            addPic(auditVouchers, mOnePic);
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // A failed upload leaves the grid showing local files, and auditVouchers holds
                    // only the addresses collected above.
                    loadError(subjectImg_lv, throwable);
                });
    }

    /**
     * Splits a '|' list and adds the items in reverse, then adds one blank placeholder while there
     * are fewer than DEFAULT_NUM items. For
     * example, "a|b|c" gives c, b, a and the placeholder. An empty string adds nothing, not even
     * the placeholder.
     */
    public void addPic(String resourcePics, ArrayList<TImage> picBOS) {
        if (!resourcePics.equals("")) {
            String[] sourcePicsAry = resourcePics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                // Appends to the end of picBOS without clearing it, so callers clear the list
                // first, as uploadFile does.
                picBOS.add(timage);
            }
            //添加无数据图
            if (sourcePicsAry.length < DEFAULT_NUM) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath("");
                picBOS.add(timage);
            }
        }
    }

    /**
     * Loads the project and its change list for projectCode, then fills bean, the header and the
     * first change.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);


        APIService api = new APIFactory().create(APIService.class);
        // The request is registered through the base class's addSubscription.
        addSubscription(api.confirmModifyBasic(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Success and error paths both call dismiss and setCancleState first, so
                        // the same cleanup runs whatever the outcome.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("confirmModifyBasic--", str);
                            // bean must be set before initView, which reads it throughout.
                            bean = new Gson().fromJson(str, ConfirmModifyBasicBean.class);

                            initView();

                            // An empty or missing change list leaves the change section at its
                            // layout defaults.
                            if (bean.projectModify.modifyList != null && bean.projectModify.modifyList.size() > 0) {
                                // titleList now points at the server's list, and both the tab
                                // click handler and the adapter read it.
                                titleList = bean.projectModify.modifyList;
                                quotationAdapter.setData(bean.projectModify.modifyList);
                                // Same status and text fill as the tab click handler, for entry 0,
                                // matching the earlier setClickPos(0).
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
                                explain_tv.setText(titleList.get(0).getExplain());

                                String time = StringUtils.timedate3(titleList.get(0).getCreateDate());
                                user_submit_change.setText(titleList.get(0).getCreateBy() + "提交变更：" + time);
                                // Until a tab is tapped, the first change is the one that gets
                                // confirmed.
                                modifyCode = titleList.get(0).getModifyCode();
                                modifyDetailList = titleList.get(0).getModifyDetailList();
                                changeTitilAdapter.setData(modifyDetailList);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(change_lv, throwable);
                }));
    }

    /**
     * Fills the header from bean and expects projectModify, projectStage and customer to be
     * present. A missing projectDetail hides the location, the start time and the photo section.
     */
    private void initView() {
        project_name_tv.setText(bean.projectModify.projectStage.getProjectNumber());
        owner_name.setText("业主姓名：" + bean.projectModify.customer.getCustomerName());
        if (bean.projectModify.projectStage.projectDetail != null) {
            location_tv.setVisibility(View.VISIBLE);
            start_working_time_tv.setVisibility(View.VISIBLE);
            // The amended address is preferred here; otherwise the project detail's region fields
            // are joined, while the location tap builds its label from the customer's fields.
            if (TextUtils.isEmpty(bean.projectModify.projectStage.projectDetail.getAmendAdress())) {
                location_tv.setText("项目位置：" + bean.projectModify.projectStage.projectDetail.getCityName() + bean.projectModify.projectStage.projectDetail.getDistrictName() +
                        bean.projectModify.projectStage.projectDetail.getTownName() + bean.projectModify.projectStage.projectDetail.getCountryName() +
                        bean.projectModify.projectStage.projectDetail.getDetailAddress());
            } else {
                location_tv.setText("项目位置：" + bean.projectModify.projectStage.projectDetail.getAmendAdress());
            }
            // With no actual start date, the stage type is shown and the start time is hidden;
            // with one, the started label and the formatted date appear.
            if (TextUtils.isEmpty(bean.projectModify.projectStage.getRealityStartDate())) {
                start_working_time_tv.setVisibility(View.GONE);
                type_tv.setText(bean.projectModify.projectStage.getStageType());
            } else {
                start_working_time_tv.setVisibility(View.VISIBLE);
                type_tv.setText("已开工");
                start_working_time_tv.setText("开工时间：" + StringUtils.timedate3(bean.projectModify.projectStage.getRealityStartDate()));
            }
        } else {
            location_tv.setVisibility(View.GONE);
            start_working_time_tv.setVisibility(View.GONE);
        }

        owner_phone2.setText("销售：" + bean.projectModify.projectStage.getSale());
        tiem_tv.setText("订单时间：" + StringUtils.timedate3(bean.projectModify.projectStage.getCreateDate()));
        if (bean.projectModify.projectStage.projectDetail != null) {

            if (TextUtils.isEmpty(bean.projectModify.projectStage.projectDetail.getAroundImg())) {
                pic_ly.setVisibility(View.GONE);
                location_pic.setVisibility(View.GONE);
            } else {

                pic_ly.setVisibility(View.VISIBLE);
                location_pic.setVisibility(View.VISIBLE);
                listPic.clear();
                // Turning '|' into ',' before splitting accepts either separator, so "a|b,c"
                // yields a, b and c.
                picString = bean.projectModify.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }
                // The badge shows the total count, not the overflow: 5 photos display "+5", while
                // 3 or fewer hide it.
                if (listPic.size() > 3) {
                    pic_number_tv.setVisibility(View.VISIBLE);
                    pic_number_tv.setText("+" + listPic.size());
                } else {
                    pic_number_tv.setVisibility(View.GONE);
                }
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                picListAdapter.setData(listPic);
                // Photos appear in a three-column grid.
                location_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                location_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // The viewer receives the comma-joined list and the tapped index, rebuilt
                        // from bean at click time.
                        String picStr = bean.projectModify.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picStr);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            pic_ly.setVisibility(View.GONE);
            location_pic.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the confirmation for modifyCode. Only uploadFile fills auditVouchers, so nothing is
     * sent until an upload has set it.
     */
    private void submitData() {
        if (TextUtils.isEmpty(auditVouchers)){
            Toast.makeText(this, "请添加确认凭证", Toast.LENGTH_LONG).show();
            return;
        }
        // Remarks are optional and sent even when empty.
        String auditRemarks = et_input_remarks.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("modifyCode", modifyCode);
        param.put("userId", userId);
        param.put("auditVouchers", auditVouchers);
        param.put("auditRemarks", auditRemarks);

        APIService api = new APIFactory().create(APIService.class);
        api.confirmModify(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On 1001 the screen closes; any other code shows the server message and
                        // keeps the screen open for another attempt.
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            ConfirmModifyBean bean = new Gson().fromJson(str, ConfirmModifyBean.class);
                            Log.d("confirmModify--", str);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(subjectImg_lv, throwable);
                });
    }

    /**
     * Navigates from a zero start point with no start name to the coordinates and label set by the
     * last location tap; without the app installed it only shows a toast.
     */
    private void openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装高德地图");
        }
    }

    //打开百度地图导航
    private void openBaiDuMap() {
        // Same pattern as openGaoDeMap, using the Baidu Maps check and launcher.
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装百度地图");
        }
    }

    //打开腾讯地图导航
    private void openTencentMap() {
        // Same pattern again for Tencent Maps, with destination latitude before longitude.
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(this, 0.0, 0.0, null, latitude, longitude, locationName);
        } else {
            ToastUtil.show("尚未安装腾讯图");
        }
    }


}
