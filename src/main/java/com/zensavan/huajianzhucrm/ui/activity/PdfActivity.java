package com.zensavan.huajianzhucrm.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * PDF viewer: downloads "pdfUrl" into the cache and shows every page as a picture, one under the
 * other, with "fileName" as the title.
 */
public class PdfActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView titleTv;
    LinearLayout pagesLy;

    private String pdfUrl = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImg = findViewById(R.id.finish_back_img);
        titleTv = findViewById(R.id.title_tv);
        pagesLy = findViewById(R.id.pages_ly);
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        titleTv.setText(getIntent().getStringExtra("fileName"));
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showProgress();
        addSubscription(Observable.fromCallable(() -> renderPages(download(pdfUrl)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(pages -> {
                    dismiss();
                    for (Bitmap page : pages) {
                        ImageView iv = new ImageView(mActivity);
                        iv.setAdjustViewBounds(true);
                        iv.setImageBitmap(page);
                        pagesLy.addView(iv);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(pagesLy, throwable);
                }));
    }

    //下载到缓存目录
    private File download(String url) throws Exception {
        File file = new File(getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }

    private List<Bitmap> renderPages(File file) throws Exception {
        List<Bitmap> pages = new ArrayList<>();
        int width = getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                pages.add(bitmap);
            }
        }
        return pages;
    }
}
