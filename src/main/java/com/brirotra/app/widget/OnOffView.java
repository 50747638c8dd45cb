/*
 * Toggle switch drawn as a track with fully rounded ends and a white knob at the left when off or
 * the right when on. A tap flips isOn and redraws; setDefOff sets the state from code, and isOn
 * reads it. No listener is told about a change, so the owner reads isOn when it needs the value.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirotra.app.R;

/**
 * 开关按钮: a rounded track with a round knob, toggled by a tap.
 */
public class OnOffView extends View {

    private boolean isOn = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int onColor;
    private int offColor;

    public OnOffView(Context context) {
        super(context);
        init(context);
    }

    public OnOffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OnOffView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        onColor = ContextCompat.getColor(context, R.color.main_theme);
        offColor = Color.parseColor("#DDDDDD");
        // Makes the view take clicks, so a tap reaches the listener that flips the state.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isOn = !isOn;
                invalidate();
            }
        });
    }

    /**
     * 设置初始状态, true为打开
     */
    public void setDefOff(boolean on) {
        // true switches on and false off; the view redraws but no callback runs.
        isOn = on;
        invalidate();
    }

    public boolean isOn() {
        return isOn;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 50 by 28 dp is used when the parent leaves the size open; an exact spec replaces it and
        // an at-most spec caps it.
        int width = resolveSize((int) (50 * density), widthMeasureSpec);
        int height = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Half the height rounds the track ends into semicircles; at 28 dp the radius is 14 dp.
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        paint.setColor(isOn ? onColor : offColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob is inset by 10% of the height: at 28 dp high its radius is 14 - 2.8 = 11.2 dp.
        float knobRadius = radius - height * 0.1f;
        // The knob centre sits one track radius in from the active end, so with 50 by 28 dp it is
        // at x 14 dp off and 36 dp on.
        float cx = isOn ? width - radius : radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, knobRadius, paint);
    }
}
