package com.zensavan.huajianzhucrm.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

import java.io.File;

import butterknife.ButterKnife;
import rx.Subscription;

/**
 * Base of the tab pages: inflates getLayoutId, binds its views and hands the view to createView;
 * the same refresh / load-more, progress and picture-picking helpers as SwipeRefreshBaseActivity.
 */
public abstract class SwipeRefreshBaseFragment extends Fragment implements TakePhoto.TakeResultListener {
    @Nullable
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressDialog mProgressDialog;
    private boolean mLoadEnable;
    private boolean mLoadingMore;
    private TakePhoto mTakePhoto;
    private Subscription mListSubscription;

    public abstract int getLayoutId();

    public abstract void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this::requestDataRefresh);
        }
        try {
            createView(container, view, savedInstanceState);
        } catch (Exception e) {
            LogUtils.e("createView: " + e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismiss();
        setListSubscription(null);
        ButterKnife.unbind(this);
    }

    /** Pull to refresh; pages with a list reload their first page. */
    public void requestDataRefresh() {
        setRefresh(false);
    }

    /** The list reached its end while loading is enabled; pages load their next page. */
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
        if (getActivity() == null) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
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

    /** The page's list request: a newer one, or the end of the view, cancels the one still pending. */
    public void setListSubscription(Subscription subscription) {
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = subscription;
    }

    private TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = new TakePhotoImpl(this);
        }
        return mTakePhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Takes a picture with the camera; the result comes to takeSuccess. */
    public void takePhoto() {
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        File file = new File(dir, "temp/" + System.currentTimeMillis() + ".jpg");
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
}
