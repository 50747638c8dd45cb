/*
 * A clickable text span that draws its text in the activity's main_theme colour with no underline
 * and, when tapped, passes the stored activity and URL to WebViewActivity.startWebPath.
 */
package com.brirotra.app.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.publics.WebViewActivity;

public class MyClickText extends ClickableSpan {
    private BaseActivity context;
    private String url;

    public MyClickText(BaseActivity context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first applies ClickableSpan's default link styling, which the next two
        // calls then override for colour and underline.
        super.updateDrawState(ds);
        //修改字体颜色
        ds.setColor(context.getBaseColor(R.color.main_theme));
        //去掉下划线
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // 点击事件处理
        WebViewActivity.startWebPath(context,url);
    }
}
