// Stand-in for the vendor framework: a ring that shows progress out of a maximum.
package com.viterbi.common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showNumber = true;
    private int progress;
    private int maxProgress = 100;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(12);
        paint.setTextSize(36);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        float right = getWidth() - inset;
        float bottom = getHeight() - inset;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(inset, inset, right, bottom, 0, 360, false, paint);
        paint.setColor(0xFF2EC27E);
        canvas.drawArc(inset, inset, right, bottom, -90, 360f * progress / maxProgress, false, paint);
        if (showNumber) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(String.valueOf(progress), getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
