/*
 * Draws a progress ring as two stroked arcs on one oval, a square centred in the view. The first
 * arc is a full grey background circle, and the second is a round-capped coloured arc whose sweep
 * grows with progress. setProgress stores the value and invalidates, and onDraw then works out the
 * geometry again from the current width and height, so resizing needs no extra handling.
 */
package com.zenvatro.module_zhuanzhu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上按 0–100 的进度画出彩色圆弧，从顶部顺时针
 */
public class CircleProgress extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress = 0;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 10dp converted to pixels and is shared by both paints; onDraw insets the
        // oval by half of it so the thick stroke stays inside the view.
        float strokeWidth = 10 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor("#E6E9F2"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#5B7CFA"));
    }

    public void setProgress(int progress) {
        // The value is stored as given, without clamping to 0–100; invalidate() schedules onDraw
        // to redraw the arc with it.
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 200×100 view at density 3 has a 30px stroke, so half is 15 and size is 100;
        // left = 50 + 15 = 65, top = 15, and the oval is 65,15 to 135,85, which centres the stroke
        // on the square's inner edge.
        float half = backPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 starts at twelve o'clock; progress 25 gives 360f * 25 / 100 = 90 degrees, ending at
        // three o'clock, and the float multiply keeps fractional sweeps.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
