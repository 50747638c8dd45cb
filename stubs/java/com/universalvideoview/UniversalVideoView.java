// Stand-in for UniversalVideoView 1.1.0 (com.linsea:universalvideoview), which no registry serves;
// only the members this app calls. A SurfaceView that plays the URI through MediaPlayer once its
// surface exists, with an optional UniversalMediaController and callbacks.
package com.universalvideoview;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Plays the URI on a plain SurfaceView. Unlike the library's view, it does not size itself to the
 * video's aspect ratio and has no fullscreen switch.
 */
public class UniversalVideoView extends SurfaceView {
    public interface VideoViewCallback {
        /**
         * This stub never calls this. The library calls it when its fullscreen setting changes the
         * view's scale.
         */
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private static final String TAG = "UniversalVideoView";
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private Uri mUri;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mMediaPlayer;
    private UniversalMediaController mMediaController;
    private VideoViewCallback mVideoViewCallback;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceHolder = holder;
                openVideo();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceHolder = null;
                if (mMediaController != null) mMediaController.hide();
                release();
            }
        });
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setMediaController(UniversalMediaController controller) {
        if (mMediaController != null) mMediaController.hide();
        mMediaController = controller;
        if (controller != null) controller.setMediaPlayer(this);
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        mVideoViewCallback = callback;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    private void openVideo() {
        if (mUri == null || mSurfaceHolder == null) return;
        release();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mp -> {
                mCurrentState = STATE_PREPARED;
                if (mTargetState == STATE_PLAYING) start();
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                mCurrentState = STATE_PLAYBACK_COMPLETED;
                mTargetState = STATE_PLAYBACK_COMPLETED;
                if (mMediaController != null) mMediaController.updatePausePlay();
                if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(mp);
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.d(TAG, "Error: " + what + "," + extra);
                mCurrentState = STATE_ERROR;
                mTargetState = STATE_ERROR;
                if (mMediaController != null) mMediaController.updatePausePlay();
                return true;
            });
            mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (mVideoViewCallback == null) return false;
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) mVideoViewCallback.onBufferingStart(mp);
                else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) mVideoViewCallback.onBufferingEnd(mp);
                return false;
            });
            mMediaPlayer.setDataSource(getContext(), mUri);
            mMediaPlayer.setDisplay(mSurfaceHolder);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
        } catch (Exception ex) {
            Log.w(TAG, "Unable to open content: " + mUri, ex);
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
        }
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
    }

    /** Starts now when prepared, else as soon as the video is prepared. */
    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            if (mVideoViewCallback != null) mVideoViewCallback.onStart(mMediaPlayer);
            if (mMediaController != null) mMediaController.updatePausePlay();
        }
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            if (mVideoViewCallback != null) mVideoViewCallback.onPause(mMediaPlayer);
            if (mMediaController != null) mMediaController.updatePausePlay();
        }
        mTargetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public int getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) mMediaPlayer.seekTo(msec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isInPlaybackState() && mMediaController != null) mMediaController.toggle();
        return false;
    }
}
