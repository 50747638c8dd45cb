// Stand-in for ZTextView v1.0.2 (cc.ibooker.ztextviewlib.AutoVerticalScrollTextView), which no
// registry serves; only the members this app calls or overrides. A TextSwitcher whose new text
// slides in from below while the old one slides out at the top.
package cc.ibooker.ztextviewlib;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Animation mInUp;
    private final Animation mOutUp;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        mInUp = createAnim(1.0f, 0.0f);
        mOutUp = createAnim(0.0f, -1.0f);
        setInAnimation(mInUp);
        setOutAnimation(mOutUp);
    }

    private static Animation createAnim(float fromY, float toY) {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(800);
        anim.setFillAfter(false);
        return anim;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START);
        textView.setTextSize(16);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.BLACK);
        return textView;
    }

    /** Scrolls upward on the next setText. */
    public void next() {
        if (getInAnimation() != mInUp) setInAnimation(mInUp);
        if (getOutAnimation() != mOutUp) setOutAnimation(mOutUp);
    }
}
