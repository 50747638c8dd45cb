/*
 * Connects the group-buy detail screen's view fields to its inflated layout, and later releases
 * them. bind looks up each of the 19 views by resource id in the source, casts it to the field's
 * declared type and assigns it straight onto the target. unbind sets the same 19 fields back to
 * null. bind has to run after the layout is set, because every lookup expects the view to exist
 * already.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;

import butterknife.ButterKnife;

import com.brirotra.app.R;

/**
 * The bound T lets this binder serve PintuanDetailActivity or any subclass of it. Because it
 * writes target fields directly, those fields must stay at least package-private and in this
 * package.
 */
public class PintuanDetailActivity$$ViewBinder<T extends com.brirotra.app.ui.moudle.person.PintuanDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so it only ever holds the most recent view.
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_group_type, "field 'tvGroupType'");
        target.tvGroupType = finder.castView(view, R.id.tv_group_type, "field 'tvGroupType'");
        view = finder.findRequiredView(source, R.id.tv_product_title, "field 'tvProductTitle'");
        target.tvProductTitle = finder.castView(view, R.id.tv_product_title, "field 'tvProductTitle'");
        view = finder.findRequiredView(source, R.id.img_product_icon, "field 'imgProductIcon'");
        target.imgProductIcon = finder.castView(view, R.id.img_product_icon, "field 'imgProductIcon'");
        view = finder.findRequiredView(source, R.id.card_product_icon, "field 'cardProductIcon'");
        target.cardProductIcon = finder.castView(view, R.id.card_product_icon, "field 'cardProductIcon'");
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
        // The view under this id must really be a ProgressBar, because the activity later sets its
        // maximum and progress through this field.
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
        view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
        view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
        target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
        view = finder.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'");
        target.rlProgress = finder.castView(view, R.id.rl_progress, "field 'rlProgress'");
        view = finder.findRequiredView(source, R.id.tv_red_packet, "field 'tvRedPacket'");
        target.tvRedPacket = finder.castView(view, R.id.tv_red_packet, "field 'tvRedPacket'");
        view = finder.findRequiredView(source, R.id.tv_group_session, "field 'tvGroupSession'");
        target.tvGroupSession = finder.castView(view, R.id.tv_group_session, "field 'tvGroupSession'");
        view = finder.findRequiredView(source, R.id.tv_group_type_2, "field 'tvGroupType2'");
        target.tvGroupType2 = finder.castView(view, R.id.tv_group_type_2, "field 'tvGroupType2'");
        view = finder.findRequiredView(source, R.id.ll_join_icon, "field 'llJoinIcon'");
        target.llJoinIcon = finder.castView(view, R.id.ll_join_icon, "field 'llJoinIcon'");
        view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare'");
        target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
        view = finder.findRequiredView(source, R.id.tv_group_index, "field 'tvGroupIndex'");
        target.tvGroupIndex = finder.castView(view, R.id.tv_group_index, "field 'tvGroupIndex'");
        view = finder.findRequiredView(source, R.id.fl_icon, "field 'flIcon'");
        target.flIcon = finder.castView(view, R.id.fl_icon, "field 'flIcon'");
        view = finder.findRequiredView(source, R.id.btn_to_home, "field 'btnToHome'");
        target.btnToHome = finder.castView(view, R.id.btn_to_home, "field 'btnToHome'");
        view = finder.findRequiredView(source, R.id.img_group_type, "field 'imgGroupType'");
        target.imgGroupType = finder.castView(view, R.id.img_group_type, "field 'imgGroupType'");
    }

    /**
     * Nulls every field that bind assigned, in the same order, so the activity stops holding view
     * references. Code that touches these fields after this point sees null, and that includes a
     * late network callback reaching setJoinMember.
     */
    @Override
    public void unbind(T target) {

        target.titleBar = null;
        target.tvGroupType = null;
        target.tvProductTitle = null;
        target.imgProductIcon = null;
        target.cardProductIcon = null;
        target.tvProductName = null;
        target.progressbar = null;
        target.imgIcon = null;
        target.tvProgress = null;
        target.rlProgress = null;
        target.tvRedPacket = null;
        target.tvGroupSession = null;
        target.tvGroupType2 = null;
        target.llJoinIcon = null;
        target.btnShare = null;
        target.tvGroupIndex = null;
        target.flIcon = null;
        target.btnToHome = null;
        target.imgGroupType = null;
    }
}
