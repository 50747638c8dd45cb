// Stand-in for UniversalVideoView 1.1.0 (com.universalvideoview.UniversalMediaController), which
// no registry serves. A bar at the bottom with play / pause and a seek bar for the video view it
// is set on; it hides itself 3 s after being shown.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Unlike the library's controller, this bar has only a play/pause button and a seek bar, with no
 * title, back or fullscreen button and no loading or error view; it hides 3 s after show(), as the
 * library's default does.
 */
public class UniversalMediaController extends FrameLayout {
    private static final int TIMEOUT = 3000;

    private UniversalVideoView mPlayer;
    private final LinearLayout mBar;
    private final ImageButton mPauseButton;
    private final SeekBar mProgress;
    private final Runnable mHideRunnable = this::hide;
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null || mBar.getVisibility() != VISIBLE) return;
            int duration = mPlayer.getDuration();
            if (duration > 0) mProgress.setProgress((int) (1000L * mPlayer.getCurrentPosition() / duration));
            postDelayed(this, 1000);
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBar = new LinearLayout(context);
        mBar.setOrientation(LinearLayout.HORIZONTAL);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mBar.setBackgroundColor(0x80000000);
        mPauseButton = new ImageButton(context);
        mPauseButton.setBackgroundColor(Color.TRANSPARENT);
        mPauseButton.setImageResource(android.R.drawable.ic_media_play);
        mPauseButton.setOnClickListener(v -> {
            if (mPlayer == null) return;
            if (mPlayer.isPlaying()) mPlayer.pause();
            else mPlayer.start();
            show();
        });
        mBar.addView(mPauseButton);
        mProgress = new SeekBar(context);
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null && mPlayer.getDuration() > 0) {
                    mPlayer.seekTo((int) ((long) mPlayer.getDuration() * progress / 1000L));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                removeCallbacks(mHideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                show();
            }
        });
        mBar.addView(mProgress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBar.setVisibility(GONE);
    }

    void setMediaPlayer(UniversalVideoView player) {
        mPlayer = player;
        updatePausePlay();
    }

    void updatePausePlay() {
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void show() {
        mBar.setVisibility(VISIBLE);
        updatePausePlay();
        removeCallbacks(mProgressRunnable);
        post(mProgressRunnable);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, TIMEOUT);
    }

    public void hide() {
        mBar.setVisibility(GONE);
        removeCallbacks(mHideRunnable);
        removeCallbacks(mProgressRunnable);
    }

    void toggle() {
        if (mBar.getVisibility() == VISIBLE) hide();
        else show();
    }
}
