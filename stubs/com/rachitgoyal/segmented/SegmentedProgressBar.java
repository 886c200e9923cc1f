/*
 * Stand-in for com.rachitgoyal.segmented.SegmentedProgressBar, which no registry reachable here
 * serves: a bar of DIVISIONS equal segments (a phone's signal levels 1 to 4) that fills the
 * segments listed in enabledDivisions and leaves the others grey.
 */
package com.rachitgoyal.segmented;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SegmentedProgressBar extends View {
    private static final int DIVISIONS = 4;
    private static final float GAP_DP = 4f;

    private final Paint enabledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint disabledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> enabledDivisions = new ArrayList<>();

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        enabledPaint.setColor(Color.rgb(0x43, 0xA0, 0x47));
        disabledPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
    }

    public List<Integer> getEnabledDivisions() {
        return enabledDivisions;
    }

    public void setEnabledDivisions(List<Integer> enabledDivisions) {
        this.enabledDivisions = new ArrayList<>(enabledDivisions);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = GAP_DP * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = (getWidth() - left - getPaddingRight() - gap * (DIVISIONS - 1)) / DIVISIONS;
        for (int i = 0; i < DIVISIONS; i++) {
            float start = left + i * (width + gap);
            Paint paint = enabledDivisions.contains(i) ? enabledPaint : disabledPaint;
            canvas.drawRect(start, top, start + width, bottom, paint);
        }
    }
}
