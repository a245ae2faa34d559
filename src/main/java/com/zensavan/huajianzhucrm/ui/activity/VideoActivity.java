/*
 * Plays one video from the "videoUrl" extra in a VideoView with standard media controls. Playback
 * starts in onCreate with a progress indicator that onPrepared dismisses, and the info listener
 * shows the indicator again while the player buffers. onPause stores the position in
 * resumePosition, and onResume reloads the path and seeks there whenever a position was saved.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

/**
 * <pre>
 *     desc   : 播放视频
 * </pre>
 */
public class VideoActivity extends SwipeRefreshBaseActivity {

    RelativeLayout bak;
    VideoView tvhtml;
    ImageView imgplyvideo;

    private String videoUrl;

    /**
     * -1 marks that nothing has been saved yet, so the onResume right after onCreate does not
     * start the video a second time.
     */
    private int resumePosition = -1;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window's pixel format to translucent before the video surface is created.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        bak = findViewById(R.id.iv_back);
        tvhtml = findViewById(R.id.video_htmlurl);
        imgplyvideo = findViewById(R.id.btn_plyvideoimg);
        imgplyvideo.setVisibility(View.GONE);

        videoUrl=getIntent().getStringExtra("videoUrl");

        showProgress();
            MediaController mController = new MediaController(this);
            tvhtml.setVideoPath(videoUrl);
            tvhtml.setMediaController(mController);
            // Links the controller to the view in both directions and anchors its overlay to the
            // video.
            mController.setMediaPlayer(tvhtml);
            mController.setAnchorView(tvhtml);
            tvhtml.requestFocus();
            tvhtml.seekTo(0);
            tvhtml.start();
        bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /**
         * 监听视频在线播放时缓冲事件，并在界面上给出提示
         */
        tvhtml.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    showProgress();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    // The indicator stays up after buffering ends if playback has not resumed.
                    if (mp.isPlaying()) {
                        dismiss();
                    }
                }
                // Returning true tells the player this info event has been handled.
                return true;
            }
        });

        tvhtml.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dismiss();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the player whenever the screen leaves the foreground. Playback resumes from the
        // saved position in onResume.
        resumePosition = tvhtml.getCurrentPosition();
        tvhtml.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setVideoPath must be called again before seekTo and start, since the earlier player was
        // stopped in onPause.
        if (resumePosition >= 0) {
            showProgress();
            tvhtml.setVideoPath(videoUrl);
            tvhtml.seekTo(resumePosition);
            tvhtml.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
