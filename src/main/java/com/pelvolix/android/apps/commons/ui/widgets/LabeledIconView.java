package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

import com.pelvolix.android.apps.commons.R;

/**
 * An icon that a user taps, with its word (the content description) after the icon, so that the
 * control says what it does. The icon fills a square as high as the view.
 */
public class LabeledIconView extends ImageButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledIconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint.setColor(getResources().getColor(R.color.gray_3, null));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    private String getLabel() {
        return getContentDescription() == null ? "" : getContentDescription().toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(height + height / 4 + (int) Math.ceil(paint.measureText(getLabel())), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        Drawable icon = getDrawable();
        if (icon != null) {
            icon.setBounds(0, 0, height, height);
            icon.draw(canvas);
        }
        float baseline = (height - paint.ascent() - paint.descent()) / 2;
        canvas.drawText(getLabel(), height + height / 4, baseline, paint);
    }
}
