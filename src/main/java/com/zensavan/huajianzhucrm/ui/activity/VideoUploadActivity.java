package com.zensavan.huajianzhucrm.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoUploadActivity extends AppCompatActivity {
    private static final int GALLERY_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * Holds the path of the most recent selection; each result overwrites it.
     */
    private String path = "";
    private Button uploadButton;
    private Button pickVideoButton;
    private Button takeVideoButton;
    private ProgressBar progressBar;

    private VideoUploadTask videoUploadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);

        uploadButton = findViewById(R.id.upload_button);
        pickVideoButton = findViewById(R.id.pick_video_button);
        takeVideoButton = findViewById(R.id.take_video_button);
        progressBar = findViewById(R.id.progress_bar);

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadVideo();
            }
        });

        pickVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickVideoFromGallery();
            }
        });

        takeVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeVideo();
            }
        });
    }

    private void uploadVideo() {
        progressBar.setVisibility(View.VISIBLE);
        videoUploadTask = new VideoUploadTask();
        videoUploadTask.execute();
    }



    private void submitVedio(String path){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", App.sourceCode);
        // Each plain field is wrapped as a text/plain body so it travels as its own part next to
        // the file.
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"),App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"),AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"),AppHelper.enCodeParamForRetrofit(param));

        Map<String, RequestBody> params = new HashMap<>();
        params.put("deviceToken", deviceToken);
        params.put("data", data);
        params.put("version", version);
        RequestBody videoFile = RequestBody.create(MediaType.parse("video/*"),new File(path));
        // The key embeds quote characters so that, when it is written into a part's
        // Content-Disposition name, the part is also given the file name video.mp4.
        params.put("videoFile\"; filename=\"video.mp4",videoFile);

        api.saveVideoFile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( rbResponse ->{
                    // The payload is decrypted before the code check, so the log line shows it for
                    // failures too.
                    String str  = AESUtils.desAESCode(rbResponse.data);
                    Log.d("shipin","str-->" +  str);
                    if(rbResponse.code == 1001){
                        try {
                            JSONObject jo = new JSONObject(str);
                            // getString throws when the key is absent, which lands in the catch
                            // and is only printed.
                            String html = jo.getString("html");

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        ToastUtil.show(rbResponse.msg);
                    }
                },throwable -> {
                    // Errors from the call end here with a generic toast.
                    throwable.printStackTrace();
                    ToastUtil.show("Upload failed");
                });
    }

    /**
     * Resolves a content Uri to the file path stored in the media DATA column. If the query
     * returns no cursor or no rows, the Uri's own path is returned instead, and
     * getColumnIndexOrThrow throws when the column is missing.
     */
    private String getVideoPath(Uri uri) {
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return uri.getPath();
        try {
            int idx = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            return cursor.moveToFirst() ? cursor.getString(idx) : uri.getPath();
        } finally {
            // Closing in finally releases the cursor on every return, including the fallback and a
            // thrown column lookup.
            cursor.close();
        }
    }
    private void pickVideoFromGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("video/*");
        startActivityForResult(galleryIntent, GALLERY_REQUEST_CODE);
    }

    private void takeVideo() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests or cancelled picks fall through both branches, and nothing
        // is uploaded.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri selectedVideoUri = data.getData();
            path = getVideoPath(selectedVideoUri);
            submitVedio(path);

        } else if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri videoUri = data.getData();
            path = videoUri.getPath();
            submitVedio(path);
        }
    }

    /**
     * Wraps a ProgressDialog built on the activity with a traditional theme, given its message and
     * indeterminate style in the constructor. onPostExecute dismisses it on the main thread.
     */
    private class VideoUploadTask extends AsyncTask<String, Void, String> {

        private final ProgressDialog progressDialog = new ProgressDialog(VideoUploadActivity.this, ProgressDialog.THEME_TRADITIONAL);

        public VideoUploadTask() {
            progressDialog.setMessage("Uploading video...");
            progressDialog.setIndeterminate(true);
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
        }
    }
}
