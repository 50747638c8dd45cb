/*
 * Shows the customer-service image: after binding the views, it loads the image from the URL held
 * in UrlConfig into the image view through the placeholder-enabled loader.
 */
package com.brirotra.app.ui.publics;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.ImageLoadUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

public class KefuActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.img_kefu)
    ImageView imgKefu;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kefu);
        // Binding must follow setContentView so that the views exist when they are looked up.
        ButterKnife.bind(this);

        String kefuImageUrl = UrlConfig.getInstance().kefuImageUrl;
        ImageLoadUtil.loadImageWithPlaceholder(mActivity,kefuImageUrl,imgKefu);
    }
}
