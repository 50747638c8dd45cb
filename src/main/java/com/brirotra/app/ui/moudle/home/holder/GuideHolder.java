/*
 * Shows one guide video with a numbered title, a cover image and a share button. setView wires
 * everything on each bind. It attaches the controller and the URI, loads the cover, and sets a
 * playback callback that hides the cover and second title while playing and shows them on pause.
 * It also sets a share click that passes the cover view, URL, name and note to WeChatShareUtil.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanGuird;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.util.WeChatShareUtil;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

/**
 * Binds one guide video entry: a numbered title, the video with its controller, a cover image, and
 * a share button.
 */
public class GuideHolder extends BaseHolder {

    @Bind(R.id.videoView)
    public UniversalVideoView videoView;

    @Bind(R.id.img_pic)
    ImageView imgPic;


    @Bind(R.id.media_controller)
    UniversalMediaController mediaController;

    @Bind(R.id.btn_down_load)
    public LinearLayout btnDownLoad;
    @Bind(R.id.btn_down_share)
    LinearLayout btnDownShare;

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_name2)
    TextView tvName2;
    @Bind(R.id.layout_title2)
    LinearLayout layoutTitle2;

    public GuideHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);

    }

    public void setView(BeanGuird bean) {

        // The numbers are added before the string concatenation. Adapter position 2 gives 2 + 1 =
        // 3, so the title reads "3." followed by the name.
        tvName.setText(getAdapterPosition() + 1 + "." + bean.getName());
        tvName2.setText(bean.getName());

        // The controller is attached before the URI is set, so it is in place when playback is
        // prepared.
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(bean.getUrl()));
        ImageLoadUtil.loadImageWithPlaceholder(mActivity, bean.getPic(), imgPic);

        // Setting the callback on each bind replaces the one from the row's earlier bean.
        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullscreen) {

            }

            @Override
            public void onPause(MediaPlayer mediaPlayer) {
                // A pause brings back the cover image and second title over the video.
                imgPic.setVisibility(View.VISIBLE);
                layoutTitle2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) {
                // On start, the cover and second title are hidden so the video shows through.
                imgPic.setVisibility(View.GONE);
                layoutTitle2.setVisibility(View.GONE);
            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) {

            }
        });

        // The lambda captures this bind's bean. A recycled row therefore shares the item it was
        // last bound to.
        btnDownShare.setOnClickListener(view -> {

            WeChatShareUtil.getInstance().shareVideo(mActivity, imgPic, bean.getUrl(), bean.getName(), bean.getNote());

        });

    }


}
