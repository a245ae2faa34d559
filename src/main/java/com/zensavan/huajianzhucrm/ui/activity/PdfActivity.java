/*
 * Opens a PDF from a URL in three steps: on an io thread, download writes the response into the
 * cache directory and a PdfRenderer is opened on that file; then, on the main thread, the renderer
 * is stored and only then is the adapter attached. The adapter reads the page count from the
 * renderer and renders each page to a screen-wide bitmap when its row is bound. onDestroy closes
 * the renderer. A failure anywhere in the download or open chain hides the progress and goes to
 * loadError.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * PDF viewer: downloads "pdfUrl" into the cache and shows every page as a picture, one under the
 * other, with "fileName" as the title. A page is rendered when its row comes on screen, and a row
 * that scrolls away drops its picture.
 */
public class PdfActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView titleTv;
    RecyclerView pagesLy;

    /**
     * Replaced by the "pdfUrl" extra in onCreate; if that extra is absent this becomes null and
     * the download step ends in the error branch.
     */
    private String pdfUrl = "";
    /**
     * Null until opening succeeds, which is why onDestroy checks it and why the adapter, whose
     * getItemCount reads it, is attached only after it is set.
     */
    private PdfRenderer renderer;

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
        pagesLy.setLayoutManager(new LinearLayoutManager(this));
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        titleTv.setText(getIntent().getStringExtra("fileName"));
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showProgress();
        // fromCallable delays both the download and the open until subscription, and subscribeOn
        // runs them off the main thread, so the blocking network and file work never touches the
        // UI thread.
        addSubscription(Observable.fromCallable(() -> new PdfRenderer(ParcelFileDescriptor.open(download(pdfUrl), ParcelFileDescriptor.MODE_READ_ONLY)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(opened -> {
                    dismiss();
                    renderer = opened;
                    pagesLy.setAdapter(new PagesAdapter());
                }, throwable -> {
                    dismiss();
                    loadError(pagesLy, throwable);
                }));
    }

    //下载到缓存目录
    private File download(String url) throws Exception {
        // The name comes from the URL's hash, so the same URL reuses and overwrites one cache
        // file. A hash of 255 gives pdf_ff.pdf, and a negative hash such as -1 gives
        // pdf_ffffffff.pdf.
        File file = new File(getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        // execute() is synchronous, so download may only run from the io-scheduled callable.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        // try-with-resources closes both streams even when a read or write throws; the exception
        // then reaches the subscriber's error handler.
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (renderer != null) {
            renderer.close();
        }
    }

    private Bitmap renderPage(int index) {
        int width = getResources().getDisplayMetrics().widthPixels;
        PdfRenderer.Page page = renderer.openPage(index);
        // Keeps the page's aspect ratio at screen width with integer division: a 595x842 page on a
        // 1080-pixel-wide screen gives a height of 1080*842/595 = 1528.
        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
        // render draws over the pixels already in the bitmap, so areas the page leaves unpainted
        // come out white instead of transparent.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // A PdfRenderer allows only one open page at a time, so the page must be closed before the
        // next bind opens another.
        page.close();
        return bitmap;
    }

    private class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(mActivity);
            iv.setAdjustViewBounds(true);
            // With a WRAP_CONTENT height and adjustViewBounds, each row takes the height of its
            // rendered bitmap.
            iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(renderPage(position));
        }

        /**
         * Clearing the bitmap when a row is recycled lets it be freed; the page is rendered again
         * if its row is bound later.
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            ((ImageView) holder.itemView).setImageBitmap(null);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
