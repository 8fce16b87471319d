/*
 * Animates the picture by rewriting the image matrix on each frame: onDraw takes the current
 * transition's crop rect at the elapsed time, scales it to cover the view and schedules another
 * frame. A new picture or a new size calls restart, which remeasures the drawable and drops the
 * transition, so the next draw asks the generator for a fresh one.
 */
package com.evreto.kabali.views.kenburns;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that slowly pans and zooms over its picture: each transition from the generator moves the
 * visible crop from one rect of the drawable to another, and the next one starts where it ended.
 */
public class KenBurnsView extends ImageView {
    /**
     * Integer division gives 16 ms, about 60 frames a second.
     */
    private static final long FRAME_DELAY = 1000 / 60;

    private final Matrix matrix = new Matrix();
    private final RectF viewportRect = new RectF();
    private final RectF drawableRect = new RectF();
    private TransitionGenerator transitionGenerator = new KenBurnsGenerator();
    private TransitionListener transitionListener;
    private KenBurnsTransition currentTransition;
    /**
     * Time since the current transition started, summed from per-frame deltas, so it only advances
     * while frames are drawn.
     */
    private long elapsedTime;
    private long lastFrameTime;

    public KenBurnsView(Context context) {
        this(context, null);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KenBurnsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // the matrix is the animation: no other scale type applies
    }

    public void setTransitionListener(TransitionListener transitionListener) {
        this.transitionListener = transitionListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        restart();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewportRect.set(0, 0, w, h);
        restart();
    }

    private void restart() {
        if (drawableRect == null) return; // ImageView's constructor sets the picture before our fields exist
        Drawable d = getDrawable();
        // A drawable without a positive intrinsic size leaves drawableRect empty, which stops
        // onDraw from animating.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            drawableRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        } else {
            drawableRect.setEmpty();
        }
        currentTransition = null;
        invalidate();
    }

    private void startNewTransition() {
        // The generator gets a copy of drawableRect, so whatever it does to its argument leaves
        // this view's field untouched.
        currentTransition = transitionGenerator.generate(new RectF(drawableRect), viewportRect);
        elapsedTime = 0;
        lastFrameTime = SystemClock.uptimeMillis();
        if (transitionListener != null) transitionListener.onTransitionStart(currentTransition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With either rect empty no frame is scheduled, so the animation loop stops until
        // restart's invalidate.
        if (!drawableRect.isEmpty() && !viewportRect.isEmpty()) {
            if (currentTransition == null) startNewTransition();
            long now = SystemClock.uptimeMillis();
            elapsedTime += now - lastFrameTime;
            lastFrameTime = now;
            RectF current = currentTransition.getRectAt(elapsedTime);
            // Takes the larger ratio so the crop covers the whole view. A 720x1280 view over a
            // 360x320 crop gives max(2, 4) = 4.
            float scale = Math.max(viewportRect.width() / current.width(), viewportRect.height() / current.height());
            // Translates first so the crop's top-left corner lands at the view origin, then scales
            // about that origin.
            matrix.setTranslate(-current.left, -current.top);
            matrix.postScale(scale, scale);
            setImageMatrix(matrix);
            if (elapsedTime >= currentTransition.getDuration()) {
                if (transitionListener != null) transitionListener.onTransitionEnd(currentTransition);
                startNewTransition();
            }
            postInvalidateDelayed(FRAME_DELAY);
        }
        super.onDraw(canvas);
    }
}
