/*
 * Draws a two-stroke chevron centred in the padded area, pointing whichever way the expanded flag
 * says. setExpanded changes the flag and asks for a redraw.
 */
package com.zaltabex.libbasecoreui.MyCalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zaltabex.libbasecoreui.R;

/**
 * An arrow: pointing up while the calendar shows the whole month (tap to collapse to one week),
 * pointing down while it shows one week (tap to expand).
 */
public class ExpandIconView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean expanded = true;

    public ExpandIconView(Context context) {
        this(context, null);
    }

    public ExpandIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 2 dp converted to pixels, for example 6 px at density 3.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(context.getColor(R.color.calendar_arrow));
    }

    /**
     * This method is package-private, so only classes in this package can flip the arrow.
     */
    void setExpanded(boolean expanded) {
        this.expanded = expanded;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // The chevron's width, 2*half, stays within half the padded width, and its height, half,
        // stays within half the padded height. For example, w 40 and h 20 give half = min(20,
        // 20)/2 = 10.
        float half = Math.min(w / 2f, h) / 2f;
        // With half 10, expanded gives a tip of -5: the ends sit at cy+5 and the middle at cy-5,
        // so the arrow points up.
        float tip = expanded ? -half / 2f : half / 2f;
        // The path is reused on each draw, so it must be reset first.
        path.reset();
        path.moveTo(cx - half, cy - tip);
        path.lineTo(cx, cy + tip);
        path.lineTo(cx + half, cy - tip);
        canvas.drawPath(path, paint);
    }
}
