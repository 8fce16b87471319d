/*
 * Measures its height from the picture's aspect ratio and ignores the height spec. Without a
 * drawable that has a positive size, it measures as a plain ImageView.
 */
package com.evreto.kabali.views.kenburns;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView as wide as its parent allows, as tall as its picture's proportions make it.
 */
public class ScaleImageview extends ImageView {

    public ScaleImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer arithmetic, multiplying before dividing: a width of 1080 with a 400x300 picture
        // gives 1080*300/400 = 810.
        setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
    }
}
