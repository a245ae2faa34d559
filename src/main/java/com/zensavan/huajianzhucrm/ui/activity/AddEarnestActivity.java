/*
 * Lets the user record one activity for a customer: it shows client details from the launching
 * intent, collects up to nine images and, for one activity code, a PDF, uploads them, and then
 * posts the record. onCreate fills the views and seeds the image grid with a single placeholder
 * entry. Tapping the grid opens CardDialog; takeSuccess merges the picked images into mOnePic, and
 * uploadFile rebuilds that list from the server paths it gets back. The PDF button opens a file
 * picker. onActivityResult turns the result into a file path through getPath or
 * getRealPathFromURI, and uploadPDFFile stores the server's "html" value in pdfStr. submitData
 * joins the http image paths with "|" and sends them with pdfStr and the typed text, then closes
 * the screen on code 1001.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.utils.permission.PermissionListener;
import com.zensavan.huajianzhucrm.utils.permission.PermissionsUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddEarnestActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.finish_back_img)
    ImageView backImg;

    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.client_phone1)
    TextView client_phone1;
    @Bind(R.id.client_phone2)
    TextView client_phone2;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.et_input_content)
    EditText et_input_content;

    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.remark_title_tv)
    TextView remark_title_tv;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    @Bind(R.id.pdf_ly)
    LinearLayout pdf_ly;
    @Bind(R.id.up_pdf)
    ImageView up_pdf;
    @Bind(R.id.pdf_name)
    TextView pdfTv;

    private CardDialog cardDialog;
    private int showType;
    private UpFileBean upFileBean;
    private PublishOptionalAdapter1 oneAdapter;

    private String path = "";
    /**
     * Kept only as a value; the camera flow runs through takePhoto in the base class.
     */
    private int PHOTO_CAMERA = 103;
    /**
     * Caps the grid entries at nine. Once all nine slots hold images, the placeholder entry is
     * dropped.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Holds the grid entries. An empty compress path marks the add placeholder, a path starting
     * with "http" is already on the server, and any other path is a local file waiting to upload.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private String zid = "";
    private String customerId = "";
    private String activityType = "";
    private String customerName = "";
    private String mobilePhone = "";
    private String mobilePhoneBak = "";
    private String address;
    /**
     * A "|"-joined list of image paths. Both uploadFile and submitData rebuild it from mOnePic.
     */
    private String customerToHousingPic;
    private String customerToHousingVideo;
    /**
     * Empty until a PDF upload returns code 1001 with an "html" field. It is then sent as "pdf" in
     * submitData.
     */
    private String pdfStr = "";
    /**
     * The request code for the file picker. onActivityResult handles only this code itself.
     */
    private int PDf_CAMERA = 104;

    @Override
    public int providerLayoutId () {
        return R.layout.activity_add_earnest;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, zid stays empty and is sent as an empty createBy.
        if (SPUitl.getLocalUser() == null) {
            zid = "";

        }
        else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        mobilePhone = getIntent().getStringExtra("mobilePhone");
        mobilePhoneBak = getIntent().getStringExtra("mobilePhoneBak");
        address = getIntent().getStringExtra("address");

        activityType = getIntent().getStringExtra("activityType");
        // Each known code sets the title and the image-section label. An unmatched code keeps the
        // layout's defaults. Only 449900010018 also makes pdf_ly visible, and submitData gives
        // that code a further check.
        if ("449900010015".equals(activityType)) {
            titleTv.setText("新增设计合约");
            remark_title_tv.setText("添加合约图片");
        }
        else if ("449900010014".equals(activityType)) {
            titleTv.setText("新增定金");
            remark_title_tv.setText("添加定金凭证图片");
        }
        else if ("449900010016".equals(activityType)) {
            titleTv.setText("新增方案");
            remark_title_tv.setText("添加方案图片");
        }
        else if ("449900010017".equals(activityType)) {
            titleTv.setText("新增施工");
            remark_title_tv.setText("添加施工图片");
        }
        else if ("449900010018".equals(activityType)) {
            titleTv.setText("新增报价单");
            pdf_ly.setVisibility(View.VISIBLE);
            remark_title_tv.setText("添加报价单图片");
        }
        else if ("449900010019".equals(activityType)) {
            titleTv.setText("新增施工签约");
            remark_title_tv.setText("添加施工签约图片");
        }
        else if ("449900010028".equals(activityType)) {
            titleTv.setText("新增毛坯合约");
            remark_title_tv.setText("添加毛坯合约图片");
        }
        else if ("449900010029".equals(activityType)) {
            titleTv.setText("新增装饰合约");
            remark_title_tv.setText("添加装饰合约图片");
        }
        client_name.setText(customerName);
        client_phone1.setText(mobilePhone);
        client_phone2.setText(mobilePhoneBak);
        addressTv.setText(address);
        // The placeholder entry. Its empty compress path makes submitData and uploadFile skip it.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // mOnePic is still empty at this point, so the placeholder is always added.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This manager replaces the one set on the line above. The grid ends up with three columns
        // and refuses to scroll vertically.
        picLv.setLayoutManager(new GridLayoutManager(this, 3)
        {
            @Override
            public boolean canScrollVertically () {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);

        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem (View v, int position) {
                showType = 1;
                // Album limit = 9 − size + 1, which counts the placeholder's slot as free. With
                // only the placeholder (size 1) the limit is 9. With four images plus the
                // placeholder (size 5) it is 5.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                submitData();
            }
        });

        // pick a PDF file to upload
        up_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Read and write storage permission must be granted before the picker opens. A
                // denial only shows a toast.
                PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获存储权限!    权限管理-->存储-->允许", "拒绝", "打开权限");
                PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                    @Override
                    public void permissionGranted (@NonNull String[] permissions) {
                        Intent intent = new Intent();
                        intent.setType("*/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, PDf_CAMERA);
                    }

                    @Override
                    public void permissionDenied (@NonNull String[] permissions) {
                        Toast.makeText(mContext, "用户拒绝了存储权限", Toast.LENGTH_LONG)
                                .show();
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, tip);

            }
        });
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        // A null intent, as on cancel, returns before super is called. resultCode is never
        // checked, so only a missing intent stops the upload.
        if (requestCode == PDf_CAMERA) {
            if (null == data) {
                return;
            }
            Uri uri = data.getData();
            String scheme = uri.getScheme();
            if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
                path = uri.getPath();
                uploadPDFFile(path);
                System.out.println("获得地址pdf1" + path);
                return;
            }
            // Above API 19 the document-aware getPath is used. At 19 and below a direct MediaStore
            // query is used instead.
            if (Build.VERSION.SDK_INT > 19) {
                path = getPath(this, uri);
                System.out.println("获得地址pdf2" + path);
                uploadPDFFile(path);
            }
            else {
                path = getRealPathFromURI(uri);
                System.out.println("获得地址pdf3" + path);
                uploadPDFFile(path);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    public String getPath (Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        // document URIs (Android 4.4+) are resolved according to their provider
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id carries the path itself. Other ids that are not numeric cannot be
                // resolved here and give null.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                final Uri contentUri;
                try {
                    // A numeric id is appended to the public downloads URI. For example, "57"
                    // gives …/public_downloads/57, which is then looked up through its _data
                    // column.
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
                return getDataColumn(context, contentUri, null, null);
            }
            else if (isMediaDocument(uri)) {
                // An id such as "image:42" selects the images table and queries _id=42.
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                Log.d("type==", type);
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                else {
                    // Any media type other than image, video or audio shows this toast. The empty
                    // result then makes uploadPDFFile return without uploading.
                    ToastUtil.show("请选择文件管理的数据上传！");
                    return "";
                }
                Log.d("type==", contentUri + "");
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            Log.d("type==", uri + "");
            return getDataColumn(context, uri, null, null);
        }
        else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Reads the _data column of the first row that matches. It returns null when the query gives
     * no cursor or no rows. The finally block closes the cursor even when getColumnIndexOrThrow
     * throws because the column is missing.
     */
    public String getDataColumn (Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Fallback for API 19 and below. It reads MediaStore's DATA column from the URI without a
     * selection, and gives null when there is no row.
     */
    public String getRealPathFromURI (Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (null != cursor && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        if (null != cursor) {
            cursor.close();
        }
        return res;
    }

    /**
     * The three authority checks decide which branch of getPath handles a document URI.
     */
    public boolean isExternalStorageDocument (Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public boolean isDownloadsDocument (Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public boolean isMediaDocument (Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Uploads the file at path and keeps the server's reply in pdfStr. A null or empty path
     * returns before any UI change. Otherwise the icon changes and pdfTv shows the text after the
     * last "/": "/sdcard/Download/q.pdf" shows "q.pdf", and a path with no "/" is shown whole.
     */
    public void uploadPDFFile (String path) {
        System.out.println("上传PDF文件.." + path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showProgress();
        up_pdf.setImageResource(R.drawable.icon_pdf);
        int index = path.lastIndexOf("/");
        String subStr = path.substring(index + 1);
        pdfTv.setText(subStr);
        File file = new File(path);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // sourceCode is encoded into the "data" text part. The device token and app version travel
        // as separate text parts.
        param.put("sourceCode", App.sourceCode);
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceToken);
        map.put("data", data);
        map.put("version", version);
        RequestBody filesBody = RequestBody.create(MediaType.parse("pdf/*"), file);
        // the key carries the file name into the multipart header
        map.put("vidoFile\"; filename=\".pdf", filesBody);

        // On code 1001 the decrypted data is parsed as JSON and its "html" string goes into
        // pdfStr. If parsing fails, the stack trace is printed, pdfStr keeps its old value and no
        // toast shows. Any other code shows the server message, and a network error goes to
        // loadError.
        api.saveVideoFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse ->
        {
            dismiss();
            // Decryption runs before the code check, so it also runs for failed responses.
            String str = AESUtils.desAESCode(rbResponse.data);
            Log.d("pdf返回数据", "str-->" + str);
            if (rbResponse.code == 1001) {
                try {
                    JSONObject jsonobject = new JSONObject(str);
                    pdfStr = jsonobject.getString("html");
                    ToastUtil.show("上传完成");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
            else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable ->
        {
            dismiss();
            loadError(picLv, throwable);
        });
    }

    private void submitData () {
        // Only entries whose path starts with "http" are collected. Local images that have not
        // finished uploading are left out of the submission.
        customerToHousingPic = "";
        if (mOnePic != null) {
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                    if (mOnePic.get(i).getCompressPath().startsWith("http")) {
                        customerToHousingPic += mOnePic.get(i).getCompressPath() + "|";
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(customerToHousingPic)) {
            if (customerToHousingPic.endsWith("|")) {
                // Drops the trailing bar. For example, two http paths P1 and P2 build "P1|P2|",
                // which becomes "P1|P2".
                customerToHousingPic = customerToHousingPic.substring(0, customerToHousingPic.length() - 1);
            }
        }
        if ("449900010018".equals(activityType)) {
            // Only for code 449900010018 must at least one picture or the PDF be present. Every
            // other code may be submitted with neither.
            if (TextUtils.isEmpty(pdfStr) && TextUtils.isEmpty(customerToHousingPic)) {
                ToastUtil.show("图片和PDF必选上传其中一种");
                return;
            }
        }
        // The typed text is sent as it stands. An empty note is allowed.
        String content = et_input_content.getText().toString();
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("customerId", customerId);
        param.put("activityType", activityType);
        param.put("img", customerToHousingPic);
        param.put("pdf", pdfStr);
        param.put("content", content);
        APIService api = new APIFactory().create(APIService.class);
        api.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call (RBResponse rbResponse) {
                dismiss();
                // Called on every response, before the code is checked.
                setCancleState();
                // Success closes the screen. Any other code keeps the form open and shows the
                // server message.
                if (rbResponse.code == 1001) {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("selecDutiesCalendar--", str);
                    finish();
                }
                else {
                    ToastUtil.show(rbResponse.msg);
                }


            }
        }, throwable ->
        {
            dismiss();
            loadError(picLv, throwable);
        });
    }

    /**
     * Position 0 opens the camera, 1 opens the album capped at num images, and 2 only closes. Each
     * branch dismisses the dialog. The single caller always passes a number, so the uncapped
     * takeAlbum() is not reached from this file.
     */
    private void showCardDialog (Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();

        cardDialog.setOnBottomItemClickListener((v, position) -> {

            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
                    }
                    else {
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


    @Override
    public void takeSuccess (TResult result) {
        super.takeSuccess(result);
        // Only showType 1, set by the grid click, is handled. Other values leave mOnePic
        // untouched.
        switch (showType) {
            case 1:
                // New images go in at the front so the placeholder stays last. Entries beyond 9
                // are removed from the end, the placeholder first.
                mOnePic.addAll(0, result.getImages());
                while (mOnePic.size() > DEFAULT_NUM) {
                    // Worked case: eight images plus the placeholder allow one more pick. The size
                    // reaches 10, the placeholder is removed, and nine images remain with no add
                    // slot.
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);

                // Every pick uploads at once, so the grid is rebuilt from server paths before
                // submit.
                uploadFile("customerToHousingPic");
                break;

        }

    }

    /**
     * Sends every local image in mOnePic as a file part and keeps the paths that are already http.
     * With no stored user, it dismisses the progress, opens login and returns without sending.
     */
    private void uploadFile (String type) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
            return;
        }

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", App.sourceCode);
        param.put("type", type);

        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceToken);
        map.put("data", data);
        map.put("version", version);

        if (mOnePic != null) {
            // Reset here because the loop rebuilds it. Each http path is added with a trailing "|"
            // so that server URLs can be appended directly later.
            customerToHousingPic = "";
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                    if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody filesBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                        // The index in the key keeps each part distinct in the map; equal keys
                        // would overwrite one another. For example, [http-A, local, placeholder]
                        // sends one part named "1.png" and leaves customerToHousingPic as
                        // "http-A|".
                        map.put("file\"; filename=\"" + i + ".png", filesBody);
                    }
                    else {
                        customerToHousingPic += mOnePic.get(i).getCompressPath() + "|";
                    }
                }

            }
        }

        api.saveFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse ->
        {
            dismiss();
            String str = AESUtils.desAESCode(rbResponse.data);
            Log.d("相册返回数据", "str-->" + str);
            if (rbResponse.code == 1001) {
                upFileBean = new Gson().fromJson(str, UpFileBean.class);

                new SourceRoomListBean.sourceRoomListDTO();
                // The grid is rebuilt only when the parsed type equals the value this screen sent.
                if ("customerToHousingPic".equals(upFileBean.type)) {
                    // The grid is rebuilt from the collected paths plus the new server paths, and
                    // addPic appends a fresh placeholder while there is room.
                    mOnePic.clear();
                    // When any http path was collected, the string already ends in "|", so
                    // appending imgServerUrl keeps the separator between old and new paths.
                    customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                    addPic(customerToHousingPic, mOnePic);
                }
            }
            else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable ->
        {
            dismiss();
            loadError(picLv, throwable);
        });
    }

    /**
     * Appends one entry per "|"-separated path in reverse order, then a placeholder unless
     * DEFAULT_NUM paths were added. For example, "a|b" adds b, a, placeholder. An empty string
     * adds nothing, not even the placeholder. split takes a regex, so the bar is escaped.
     */
    public void addPic (String pic, ArrayList<TImage> picList) {
        // pic must not be null. uploadFile passes the result of a string concatenation, which
        // never is.
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
            if (sourcePicsAry.length < DEFAULT_NUM) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath("");
                picList.add(timage);
            }
        }
    }
}
