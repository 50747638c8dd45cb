/*
 * Holds the views of one invite-friend list row: an avatar image and three text views. The
 * constructor hands the row view and activity to the base holder, then binds the four fields from
 * that same row view, so they are set once construction returns.
 */
package com.brirotra.app.ui.moudle.person.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.BaseHolder;
import com.brirotra.app.ui.base.activity.BaseActivity;

public class InviteFriendHolder extends BaseHolder {

    @Bind(R.id.img_head)
    public ImageView imgHead;

    @Bind(R.id.tv_name)
    public TextView tvName;

    @Bind(R.id.tv_desc)
    public TextView tvDesc;

    @Bind(R.id.btn_hint)
    public TextView btnHint;


    public InviteFriendHolder(View itemView, BaseActivity activity) {
        super(itemView, activity);
        ButterKnife.bind(this, itemView);
    }
}
