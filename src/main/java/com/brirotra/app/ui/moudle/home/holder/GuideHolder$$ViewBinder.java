/*
 * Binds the eight views of a guide video row to a GuideHolder's fields: the video player, its
 * controller, the cover image, two buttons, two titles and a second title layout. It clears them
 * on unbind. Each id is required and cast to the field's type.
 */
package com.brirotra.app.ui.moudle.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class GuideHolder$$ViewBinder<T extends GuideHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The player and its controller are bound as separate views. GuideHolder.setView joins them
    // with setMediaController.
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = (UniversalVideoView) finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = (ImageView) finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = finder.findRequiredView(source, R.id.media_controller, "field 'mediaController'");
    target.mediaController = (UniversalMediaController) finder.castView(view, R.id.media_controller, "field 'mediaController'");
    view = finder.findRequiredView(source, R.id.btn_down_load, "field 'btnDownLoad'");
    target.btnDownLoad = (LinearLayout) finder.castView(view, R.id.btn_down_load, "field 'btnDownLoad'");
    view = finder.findRequiredView(source, R.id.btn_down_share, "field 'btnDownShare'");
    target.btnDownShare = (LinearLayout) finder.castView(view, R.id.btn_down_share, "field 'btnDownShare'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = (TextView) finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    // layout_title2 is the container that the holder hides and shows together with the cover
    // image.
    view = finder.findRequiredView(source, R.id.layout_title2, "field 'layoutTitle2'");
    target.layoutTitle2 = (LinearLayout) finder.castView(view, R.id.layout_title2, "field 'layoutTitle2'");
  }

  /**
   * Nulls each of the eight fields that bind set. Keep the two lists in step.
   */
  @Override public void unbind(T target) {
    target.videoView = null;
    target.imgPic = null;
    target.mediaController = null;
    target.btnDownLoad = null;
    target.btnDownShare = null;
    target.tvName = null;
    target.tvName2 = null;
    target.layoutTitle2 = null;
  }
}
