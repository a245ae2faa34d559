package com.zensavan.huajianzhucrm.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

import java.io.File;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: sets the layout of providerLayoutId and binds its views, pull to
 * refresh (a SwipeRefreshLayout with id swipe_container calls requestDataRefresh) and load more
 * (onRcvScrollListener calls loadMore at the end of a list while loading is enabled), a progress
 * dialog, the photo / album picker (takePhoto, takeAlbum → takeSuccess), local broadcasts
 * (registerReceiver → handleReceiver) and the Rx subscriptions ended with the screen.
 */
public abstract class SwipeRefreshBaseActivity extends AppCompatActivity implements TakePhoto.TakeResultListener {
    protected Activity mActivity;
    protected Context mContext;
    /** Paging of the screen's list: the page to load and its size. */
    protected int pageNo = 1;
    protected int pageSize = 10;
    @Nullable
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressDialog mProgressDialog;
    private boolean mLoadEnable;
    private boolean mLoadingMore;
    private TakePhoto mTakePhoto;
    private BroadcastReceiver mReceiver;
    private CompositeSubscription mSubscriptions;

    public abstract int providerLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(providerLayoutId());
        ButterKnife.bind(this);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this::requestDataRefresh);
        }
    }

    /** Pull to refresh; screens with a list reload their first page. */
    public void requestDataRefresh() {
        setRefresh(false);
    }

    /** The list reached its end while loading is enabled; screens load their next page. */
    public void loadMore() {
    }

    protected RecyclerView.OnScrollListener onRcvScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy <= 0 || !mLoadEnable || mLoadingMore) {
                return;
            }
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager
                    && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
                mLoadingMore = true;
                loadMore();
            }
        }
    };

    public void setLoadEnable(boolean enable) {
        mLoadEnable = enable;
    }

    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
    }

    public void setRefresh(boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /** Shows the pull-to-refresh spinner. */
    public void showLoading() {
        setRefresh(true);
    }

    /** Ends refreshing and loading more. */
    public void setCancleState() {
        setRefresh(false);
        setLoadingMore(false);
    }

    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void dismiss() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** A request failed: ends the loading state and tells the user. */
    public void loadError(View view, Throwable throwable) {
        setCancleState();
        LogUtils.e("loadError: " + throwable);
        ToastUtil.show("网络请求失败，请稍后重试");
    }

    private TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = new TakePhotoImpl(this, this);
        }
        return mTakePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Takes a picture with the camera; the result comes to takeSuccess. */
    public void takePhoto() {
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "temp/" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        getTakePhoto().onPickFromCapture(Uri.fromFile(file));
    }

    /** Picks one picture from the album. */
    public void takeAlbum() {
        getTakePhoto().onPickFromGallery();
    }

    /** Picks up to limit pictures from the album (no cropping). */
    public void takeAlbum(int limit, boolean crop) {
        getTakePhoto().onPickMultiple(limit);
    }

    @Override
    public void takeSuccess(TResult result) {
        LogUtils.i("takeSuccess: " + result.getImages().size());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void takeCancel() {
    }

    /** Receives these local broadcast actions in handleReceiver while the screen lives. */
    protected void registerReceiver(String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleReceiver(context, intent);
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    protected void handleReceiver(Context context, Intent intent) {
    }

    /** The subscription ends with the screen. */
    public void addSubscription(Subscription s) {
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        mSubscriptions.add(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismiss();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
