/*
 * Marks a customer as lost: the user picks a loss reason from a server-supplied list, types
 * remarks, attaches up to DEFAULT_NUM pictures and submits. Each pick goes through takeSuccess to
 * uploadFile. uploadFile sends the local files along with the URLs already uploaded, then rebuilds
 * mOnePic from the combined URL string through addPic. saveData joins the http entries of mOnePic
 * with "|" and posts them with lossReason, the remarks and type "3", closing the screen on
 * success. lossReason is written only by the reason dialog, and customerToHousingPic is rebuilt
 * from scratch by both uploadFile and saveData.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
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

public class LoseOrderClientActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.et_input_content)
    EditText et_input_content;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;

    @Bind(R.id.lose_tv1)
    TextView lose_tv1;

    @Bind(R.id.submit_tv)
    TextView submitTv;




    private PublishOptionalAdapter1 oneAdapter;
    private String userCode = "";
    private String path = "";
    private int PHOTO_CAMERA = 103;
    /**
     * Ends with one placeholder whose compress path is empty while it holds fewer than DEFAULT_NUM
     * pictures; that tile opens the picker.
     * The other items hold a local path or, after upload, an http URL.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();

    private static final int DEFAULT_NUM = 9; //选取照片张数

    private UpFileBean upFileBean;
    /**
     * Set to 1 before the picker opens; takeSuccess acts only on that value.
     */
    private int showType;

    /**
     * "|"-joined picture URLs; each of uploadFile and saveData resets it before filling it.
     */
    private String customerToHousingPic;
    private CardDialog cardDialog;

    private List<SelectNameBean.DefineListDTO> listData1;




    private String zid = "";
    /**
     * Read from the "customerId" extra; null if the intent has none.
     */
    private String customerId = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_lose_order_client;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }

        customerId = getIntent().getStringExtra("customerId");
        findViewById(R.id.finish_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lose_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared here, then replaced by the server's list when setType succeeds.
                listData1 = new ArrayList<>();
                // The parent code is sent as is; the options to show come back in the response.
                setType("44990003");
            }
        });


        // Placeholder tile with an empty compress path; the list is still empty here, so the size
        // check passes and exactly one is added.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This manager is the one in effect because it is set after the MyGridLayoutManager above.
        // It uses three columns, and vertical scrolling is turned off.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // The placeholder counts in size, hence the +1. With three pictures plus the tile,
                // size is 4 and the picker may return 9 - 4 + 1 = 6. The listener ignores
                // position, so any tile opens the picker.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();

            }
        });

    }

    /**
     * Fetches the option list for a parent code and shows it in the reason dialog; only this
     * request goes through the base class's addSubscription.
     */
    private void setType(String type){

        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            listData1 = bean.defineList;
                            Log.d("selectDefine--", s);

                            showDialog("输单原因",listData1);



                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        loadError(picLv, throwable);
                    }
                }));
    }
    /**
     * Code of the reason chosen in the dialog; stays null until an item is clicked, and saveData
     * sends it as it stands.
     */
    private String lossReason;
    private String lossReasonName;

    /**
     * Builds a bottom-anchored, full-width list dialog. Tapping an item only records the choice,
     * and OK copies the recorded name into lose_tv1.
     */
    private void showDialog(String title,List<SelectNameBean.DefineListDTO> listData) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = view.findViewById(R.id.data_lv);

        TextView titleTv = view.findViewById(R.id.title_name_tv);




        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);  //设置窗口弹出动画
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the height follows the list.
        window.setLayout(-1, -2);  //设置窗口宽度(横向全屏占满)
        dialog.show();

        titleTv.setText(title);

        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Each tap overwrites the previous choice; nothing is shown until OK.
                lossReason = listData.get(position).getDefineCode();
                lossReasonName = listData.get(position).getDefineName();


            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no item was ever tapped, lossReasonName is still null when this runs.
                lose_tv1.setText(lossReasonName);
                dialog.dismiss();
            }
        });
    }


    //输单
    private void saveData() {

        // Keeps only entries already uploaded (http URLs), which leaves out the placeholder and
        // any local path. [B-url, A-url, tile] gives "B-url|A-url|", and the step below trims it
        // to "B-url|A-url".
        customerToHousingPic = "";
        if (mOnePic != null) {
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath()) && mOnePic.get(i).getCompressPath().startsWith("http")) {
                    customerToHousingPic += mOnePic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (!TextUtils.isEmpty(customerToHousingPic)) {
            if (customerToHousingPic.endsWith("|")) {
                customerToHousingPic = customerToHousingPic.substring(0, customerToHousingPic.length() - 1);
            }
        }


        // Both callbacks call dismiss, so the progress indicator ends on success and on error.
        showProgress();
        String reasonRemarks = et_input_content.getText().toString();

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("reasonImg", customerToHousingPic);
        param.put("lossReason", lossReason);
        param.put("reasonRemarks", reasonRemarks);
        param.put("type", "3");

        APIService api = new APIFactory().create(APIService.class);
        api.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            // The decrypted data is only logged; success just closes the screen.
                            finish();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        loadError(picLv, throwable);
                    }
                });

    }


    /**
     * 底部弹框
     */
    private void showCardDialog(Integer num) {
        // Positions 0, 1 and 2 are camera, album and cancel. A null num opens the album without a
        // count, but onCreate always passes one.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    //拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    //相册
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    //取消
                    cardDialog.dismiss();
                    break;
            }
        });
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in front, ahead of the existing pictures and the placeholder.
                // Eight pictures plus the tile plus one new image makes 10, so the last item, the
                // tile, is dropped, leaving nine pictures.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Every pick uploads the whole list again: local files go as parts and URLs go in
                // the string.
                uploadFile("customerToHousingPic");
                break;
        }

    }


    /**
     * @param type 上传图片/文件
     */
    private void uploadFile(String type) {
        showProgress();

        // With no stored user, the progress is dismissed and the login screen is shown instead of
        // uploading.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", App.sourceCode);//来源
            param.put("type", type);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            // The encoded parameters travel as a plain-text "data" part beside deviceToken and
            // version.
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), (new File(mOnePic.get(i).getCompressPath())));
                            // Retrofit writes the part-map key into Content-Disposition, so this
                            // key gives name "file" with filename "i.png". The index keeps the
                            // keys distinct so one file does not overwrite another in the map.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            // Entries that are already URLs are not sent again. They are kept in
                            // order with a trailing "|" so the server's URL can be appended
                            // directly.
                            customerToHousingPic += mOnePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }

            //先上传图片
            api.saveFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The data is decrypted before the code is checked, whatever the outcome.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            new SourceRoomListBean.sourceRoomListDTO();

                            // The list is rebuilt only when the response echoes the type this
                            // screen sent.
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                mOnePic.clear();
                                customerToHousingPic += upFileBean.imgServerUrl;
                                // The combined string is the earlier URLs followed by the server's
                                // new URL; addPic adds them in reverse order and appends the tile
                                // if there is room.
                                addPic(customerToHousingPic, mOnePic);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }

    }

    /**
     * Splits on "|", escaped for the regex, and adds the items in reverse order, then one
     * placeholder unless DEFAULT_NUM items were added. "A|B" adds B, A, placeholder. An empty
     * string adds nothing, not even the placeholder.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
            // Three URLs leave room, so the tile is added after them; nine or more fill the grid
            // and no tile is added.
            if (sourcePicsAry.length < DEFAULT_NUM) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath("");
                picList.add(timage);
            }
        }
    }








}
