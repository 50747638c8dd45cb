/*
 * A title bar view that inflates the public_titlebar layout into itself, caches its child views,
 * and sets their text, images, colours, visibility and background from the custom_titlebar XML
 * attributes. Only the two-argument constructor inflates and reads attributes; after the
 * one-argument constructor every cached view stays null, so the setters would throw
 * NullPointerException and the getters return null. After construction, callers adjust the bar
 * through the getters, the title setters, the visibility toggles and the click-listener setters,
 * all of which act directly on the cached child views. Click listeners go on the ll_left and
 * fl_right containers, not on the icons themselves.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirotra.app.R;

public class MyCustomTitleBar extends LinearLayout {

    private boolean isShowRightDrawable = false;
    private boolean isShowRightText;
    private TextView txtTitle;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView txtRight;
    private TextView tvLeft;
    private LinearLayout titleBar;
    private FrameLayout flRight;
    private LinearLayout llLeft;

    public MyCustomTitleBar(Context context) {
        super(context);
    }

    public MyCustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's views as children of the bar, so
        // the findViewById calls below search that inflated layout.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.public_titlebar, this);

        ivLeft = findViewById(R.id.iv_left);
        tvLeft = findViewById(R.id.tv_left);
        ivRight = findViewById(R.id.iv_right);
        txtTitle = findViewById(R.id.tv_title);
        txtRight = findViewById(R.id.tv_right);
        titleBar = findViewById(R.id.titleBar);
        flRight = findViewById(R.id.fl_right);
        llLeft = findViewById(R.id.ll_left);

        // init has to run after the lookups because it writes to every one of these views.
        init(attrs);
    }

    // Attribute indices refer to positions in R.styleable.custom_titlebar
    private void init(AttributeSet attrs) {

        // The TypedArray must be recycled after use, which the finally block does even when an
        // attribute read throws.
        TypedArray type = getContext().obtainStyledAttributes(attrs, R.styleable.custom_titlebar);

        try {

            // getString returns null when the attribute is unset, so the check keeps whatever text
            // the layout already gives the title.
            String titleText = type.getString(R.styleable.custom_titlebar_TBTITLE);
            if (titleText != null) {
                txtTitle.setText(titleText);
            }

            // The default is true; false uses INVISIBLE, so the title keeps its space in the bar.
            boolean isShowTitle = type.getBoolean(R.styleable.custom_titlebar_TBVISIBLE_TITLE, true);
            if (isShowTitle) {
                txtTitle.setVisibility(VISIBLE);
            } else {
                txtTitle.setVisibility(View.INVISIBLE);
            }

            Drawable replaceUnconfimpressImg = type.getDrawable(R.styleable.custom_titlebar_TBX_LEFT_IMAGE);
            if (replaceUnconfimpressImg != null) {
                ivLeft.setImageDrawable(replaceUnconfimpressImg);
            }

            String textLeft = type.getString(R.styleable.custom_titlebar_TBX_LEFT_TEXT);
            if (textLeft != null) {
                tvLeft.setText(textLeft);
            }

            // The left text colour is always set, falling back to main_black when the attribute is
            // absent.
            int leftTextColor = type.getColor(R.styleable.custom_titlebar_TBX_LEFT_TEXT_COLOR,
                    ContextCompat.getColor(getContext(), R.color.main_black));
            tvLeft.setTextColor(leftTextColor);


            // Only a true value changes anything here; false leaves tvLeft at whatever visibility
            // the layout declares.
            boolean showLeftStr = type.getBoolean(R.styleable.custom_titlebar_TBVISIBLE_LEFT_TEXT, false);
            if (showLeftStr) {
                tvLeft.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.GONE);
            }

            // This runs after the TBVISIBLE_LEFT_TEXT check, and its default true makes the icon
            // visible again. To show only the left text, TBVISIBLE_LEFT_IMAGE must also be false,
            // which leaves the icon INVISIBLE and still taking space.
            boolean showLeftIv = type.getBoolean(R.styleable.custom_titlebar_TBVISIBLE_LEFT_IMAGE, true);
            if (showLeftIv) {
                ivLeft.setVisibility(View.VISIBLE);
            } else {
                ivLeft.setVisibility(View.INVISIBLE);
            }

            // There is no null check here, so an unset TBX_RIGHT_IMAGE clears any image the layout
            // gave ivRight.
            Drawable replaceRegistImg = type.getDrawable(R.styleable.custom_titlebar_TBX_RIGHT_IMAGE);
            ivRight.setImageDrawable(replaceRegistImg);

            String rightText = type.getString(R.styleable.custom_titlebar_TBX_RIGHT_TEXT);
            if (rightText != null) {
                txtRight.setText(rightText);
            }

            // As on the left, the right text colour falls back to main_black when unset.
            int rightTextColor = type.getColor(R.styleable.custom_titlebar_TBX_RIGHT_TEXT_COLOR,
                    ContextCompat.getColor(getContext(), R.color.main_black));
            txtRight.setTextColor(rightTextColor);

            // Defaults to true, so the right icon is shown unless the attribute turns it off, and
            // hiding it keeps its space.
            isShowRightDrawable = type.getBoolean(R.styleable.custom_titlebar_TBVISIBLE_RIGHT_IMAGE, true);
            if (isShowRightDrawable) {
                ivRight.setVisibility(View.VISIBLE);
            } else {
                ivRight.setVisibility(View.INVISIBLE);
            }

            // Unlike the left text, false here actively hides the right text with GONE, so it
            // takes no space; the default is hidden.
            isShowRightText = type.getBoolean(R.styleable.custom_titlebar_TBVISIBLE_RIGHT_TEXT, false);
            if (isShowRightText) {
                txtRight.setVisibility(View.VISIBLE);
            } else {
                txtRight.setVisibility(View.GONE);
            }

            // The SDK check guards setBackground, which API levels below JELLY_BEAN lack; on those
            // levels the background attribute is ignored.
            Drawable backgroundResource = type.getDrawable(R.styleable.custom_titlebar_TBBACKGROUND);
            if (backgroundResource != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                titleBar.setBackground(backgroundResource);
            }

        } catch (Exception e) {
        } finally {
            type.recycle();
        }
    }

    /**
     * This always re-shows the title, even when TBVISIBLE_TITLE hid it.
     */
    public void mSetTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(VISIBLE);
    }

    public TextView getTxtTitle() {
        return txtTitle;
    }

    /**
     * Works like the String overload but takes a string resource id, and it likewise forces the
     * title visible.
     */
    public void mSetTitle(int resid) {
        txtTitle.setText(resid);
        txtTitle.setVisibility(VISIBLE);
    }

    public ImageView mGetBtnLeft() {
        return ivLeft;
    }// 左边按钮

    public ImageView mGetImageViewBtnRight() {
        return ivRight;
    }// 右边按钮

    public TextView mGetTextViewRight() {
        return txtRight;
    }// 右边按钮TextView

    public TextView mGetTextViewLeft() {
        return tvLeft;
    }// 左边按钮TextView


    /**
     * The listener is set on the fl_right container, not on ivRight or txtRight, so a tap anywhere
     * inside that frame triggers it.
     */
    public void mSetOnRightButtonClickListener(OnClickListener listener) {
        flRight.setOnClickListener(listener);

    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the left icon keeps its space, matching how init
     * hides it.
     */
    public void setShowLeft(boolean show) {
        if (show) {
            ivLeft.setVisibility(View.VISIBLE);
        } else {
            ivLeft.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This toggles flRight, not ivRight, so it does not undo or mirror the TBVISIBLE_RIGHT_IMAGE
     * setting.
     */
    public void setShowRightDrawable(boolean show) {
        if (show) {
            flRight.setVisibility(View.VISIBLE);
        } else {
            flRight.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The listener is set on the ll_left container rather than on ivLeft or tvLeft, so the tap
     * target is that whole container.
     */
    public void mSetOnLeftButtonClickListener(OnClickListener listener) {
        llLeft.setOnClickListener(listener);
    }

}
