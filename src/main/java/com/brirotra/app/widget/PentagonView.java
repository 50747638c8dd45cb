/*
 * Draws a five-axis radar chart as a custom view. It draws white spokes and a pentagon outline at
 * radius 140, puts a title 20 px beyond each vertex, and draws a gradient-filled polygon whose
 * vertices sit at data[i] / maxValue of a slightly smaller radius. Each onDraw recomputes the
 * center, then calls drawFiveLine, drawTitle and drawPentagon in that order. All three get
 * coordinates from getPoint, which reads the shared radius and center fields. setData copies five
 * values and triggers a redraw.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.brirotra.app.R;

/**
 * 五边形 自定义View 实现五边形图标
 */
public class PentagonView extends View {


    //边数
    private int dataCount = 5;
    //画笔
    private Paint mPentagonPaint;
    /**
     * Text paint used only by drawTitle: 20 px, white and filled.
     */
    private Paint mPaintText;
    //画的路径
    private Path mPentagonPath;
    //最外层五边形的半径
    private float radius;
    //五边形的弧度
    private float radian = (float) (Math.PI * 2 / dataCount);
    //五边形中心点的X坐标
    private int centerX;
    //五边形中心点的Y坐标
    private int centerY;
    //最大值
    private float maxValue = 200;
    //五边形数据
    private float[] data = {0f, 0f, 0f, 0f, 0f};
    //标题
    private String[] titles = {"消费能力", "团队业绩", "活跃频率", "消费频次", "邀请推广"};
    //文字距离中心点的距离
    private int radarMargin = 20;


    /**
     * Each constructor ends in init, so the paints, path and radius exist whichever constructor
     * inflation or code uses.
     */
    public PentagonView(Context context) {
        super(context);
        init();
    }

    public PentagonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PentagonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = 21)
    public PentagonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        //绘制画笔
        mPentagonPaint = new Paint();
        mPentagonPaint.setAntiAlias(true);//设置抗锯齿，让边缘平滑
        // drawFiveLine sets this width to 2 on every frame before any drawing, so the outline and
        // the data polygon are both stroked at 2.
        mPentagonPaint.setStrokeWidth(5);//设置线的粗细
        mPentagonPaint.setColor(Color.WHITE);
        mPentagonPaint.setStyle(Paint.Style.FILL_AND_STROKE);//画笔设置为描边且填充

        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setTextSize(20);
        mPaintText.setColor(Color.WHITE);
        mPaintText.setStyle(Paint.Style.FILL);

        //五边形path
        mPentagonPath = new Path();
        //五边形半径 默认值
        radius = 140;

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is painted first and the data polygon last, so the filled polygon covers
        // the spokes inside it.
        canvas.drawColor(getResources().getColor(R.color.main_transparent));
        //计算出中心点
        centerX = getWidth() / 2;
        // The center is taken from the current size on each draw, so getPoint follows resizes; a
        // 400x300 view gives (200,150).
        centerY = getHeight() / 2;
        //绘制五边形
        drawFiveLine(canvas);
        //绘制标题
        drawTitle(canvas);
        // 绘制五边形
        drawPentagon(canvas);
    }


    /**
     * 设置图表数据数组
     *
     * @param data 数组
     */
    public void setData(double... data) {
        // Fewer than five values throw, values past the fifth are ignored, and each kept value is
        // narrowed to float.
        if (data.length < this.data.length) {
            throw new IllegalArgumentException("传入的数据量不对");
        }
        for (int i = 0; i < this.data.length; i++) {
            this.data[i] = (float) data[i];
        }
        // Schedules onDraw so the new values are shown.
        invalidate();
    }

    /**
     * 画实际值
     */
    private void drawPentagon(Canvas canvas) {
        // getPoint reads the radius field, so shrinking it here puts a full-scale data vertex 120
        // px from the center rather than 140; it is restored below.
        radius = radius - 20;
        mPentagonPath.reset();
        // The gradient runs vertically over the whole view height, 0 to 2*centerY, from light at
        // the top to darker at the bottom, and it overrides the white set by drawFiveLine.
        mPentagonPaint.setShader(new LinearGradient(centerX, 0, centerX, 2 * centerY, Color.parseColor("#FFDAD1"), Color.parseColor("#FE876C"), Shader.TileMode.CLAMP));
        //画实际五边形的脉络和边界 使用path封闭区间
        for (int i = 0; i < dataCount; i++) {
            // A value of 100 with maxValue 200 gives 0.5, placing that vertex 60 px from the
            // center.
            float percent = data[i] / maxValue;
            if (i == 0) {
                mPentagonPath.moveTo(getPoint(i, 0, percent).x, getPoint(i, 0, percent).y);
            } else {
                mPentagonPath.lineTo(getPoint(i, 0, percent).x, getPoint(i, 0, percent).y);
            }
        }
        //关闭五边形路径
        mPentagonPath.close();
        //绘制路径边线和填充区域
        canvas.drawPath(mPentagonPath, mPentagonPaint);
        //恢复半径和画笔，保证重绘时外框不变
        radius = radius + 20;
        // Clearing the shader lets the next frame's spokes and outline draw in plain white again.
        mPentagonPaint.setShader(null);
    }


    /**
     * 画五边形的五条边
     */
    private void drawFiveLine(Canvas canvas) {
        mPentagonPaint.setColor(Color.WHITE);
        mPentagonPaint.setStrokeWidth(2);
        new Path().addPath(new Path());
        for (int i = 0; i < dataCount; i++) {
            //从中心点到每一个顶点画线
            canvas.drawLine(centerX, centerY, getPoint(i).x, getPoint(i).y, mPentagonPaint);
            //逐个顶点连接线
            if (i < dataCount - 1) {
                // Vertex i joins vertex i+1; the else branch joins vertex 4 back to vertex 0 to
                // close the outline.
                canvas.drawLine(getPoint(i).x, getPoint(i).y, getPoint(i + 1).x, getPoint(i + 1).y, mPentagonPaint);
            } else {//最后一个点和第一个点相连成线
                canvas.drawLine(getPoint(i).x, getPoint(i).y, getPoint(0).x, getPoint(0).y, mPentagonPaint);
            }
        }
    }


    /**
     * 获取五边形上每个顶点的坐标
     *
     * @param position 索引
     */
    public Point getPoint(int position) {
        // Full-length vertex: no offset and percent 1, so it lies exactly at radius from the
        // center.
        return getPoint(position, 0, 1);
    }

    /**
     * 获取五边形上每个顶点的坐标
     *
     * @param position 索引
     * @param offset   文字距离positionX、positionY的距离
     */
    public Point getPoint(int position, int offset, float percent) {
        Point point = null;
        int positionX = 0;
        int positionY = 0;
        // radian is 72 degrees, and indices run clockwise: 0 upper right, 1 lower right, 2 lower
        // left, 3 upper left, 4 top; screen y grows downward, so subtracting moves up. With radius
        // 140 and index 0: x ≈ centerX+133, y ≈ centerY−43.
        switch (position) {
            case 0:
                positionX = (int) (centerX + (radius + offset) * Math.sin(radian) * percent);
                positionY = (int) (centerY - (radius + offset) * Math.cos(radian) * percent);
                break;
            case 1:
                positionX = (int) (centerX + (radius + offset) * Math.sin(radian / 2) * percent);
                positionY = (int) (centerY + (radius + offset) * Math.cos(radian / 2) * percent);
                break;
            case 2:
                positionX = (int) (centerX - (radius + offset) * Math.sin(radian / 2) * percent);
                positionY = (int) (centerY + (radius + offset) * Math.cos(radian / 2) * percent);
                break;
            case 3:
                positionX = (int) (centerX - (radius + offset) * Math.sin(radian) * percent);
                positionY = (int) (centerY - (radius + offset) * Math.cos(radian) * percent);
                break;
            case 4:
                positionX = centerX;
                positionY = (int) (centerY - (radius + offset) * percent);
                break;

        }
        // An index outside 0–4 matches no case and yields (0,0), the view's top-left corner.
        point = new Point(positionX, positionY);
        return point;
    }


    /**
     * 获取指定文字的高度
     */
    private int getTextHeight(String text) {
        Paint.FontMetrics metrics = mPaintText.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }


    /**
     * 绘制标题
     */
    private void drawTitle(Canvas canvas) {
        for (int i = 0; i < dataCount; i++) {
            // radarMargin pushes the anchor 20 px past the vertex; y is used as the text baseline.
            int x = getPoint(i, radarMargin, 1).x;
            int y = getPoint(i, radarMargin, 1).y;
            //获取该文字的宽度，用于向坐标轴方向做偏移
            int measureTextWidth = (int) mPaintText.measureText(titles[i]);
            switch (i) {
                //左下
                case 2:
                    // Labels on the left are shifted by their full width so the text ends at the
                    // anchor instead of starting there.
                    x -= measureTextWidth;
                    break;
                //左上
                case 3:
                    x -= measureTextWidth;
                    break;
                case 4:
                    // The top label is centered horizontally over its vertex.
                    x -= measureTextWidth / 2;
                    break;
            }
            canvas.drawText(titles[i], x, y, mPaintText);
        }
    }

}
