/*
 * Describes one pan-and-zoom move between two rects of similar aspect ratio. The constructor
 * rejects mismatched rects and precomputes the size and centre deltas, and getRectAt interpolates
 * size and centre for an elapsed time, holding at the end rect once the duration has passed.
 */
package com.evreto.kabali.views.kenburns;

import android.graphics.RectF;
import android.view.animation.Interpolator;

/**
 * All the Ken Burns Transitions are in the same Aspect Ratio, It is pre-enforced.
 */
public class KenBurnsTransition {
    /**
     * Shared output of getRectAt; each call overwrites it, so callers must copy it to keep a
     * value.
     */
    private final RectF rect = new RectF();
    private RectF startRect;
    private RectF endRect;
    private long duration;
    private Interpolator interpolator;
    private float widthDelta;
    private float heightDelta;
    private float centerXDelta;
    private float centerYDelta;

    public KenBurnsTransition(RectF rect1, RectF rect2, long duration,
                      Interpolator interpolator) {
        if (!RectUtils.hasSimilarAspectRatio(rect1, rect2)) {
            throw new AspectRatioException();
        }
        this.startRect = rect1;
        this.endRect = rect2;
        this.duration = duration;
        this.interpolator = interpolator;
        this.widthDelta = rect2.width() - rect1.width();
        this.heightDelta = rect2.height() - rect1.height();
        this.centerXDelta = rect2.centerX() - rect1.centerX();
        this.centerYDelta = rect2.centerY() - rect1.centerY();
    }

    public RectF getEndRect() {
        return endRect;
    }

    /**
     * With start 400 wide centred at 200, end 600 wide centred at 500, and an interpolated factor
     * of 0.5, the result is 500 wide centred at 350, spanning 100 to 600. Interpolating centre and
     * size rather than corners keeps the aspect ratio between the two endpoints.
     */
    public RectF getRectAt(long time) {
        float ratio = Math.min(time / (float) duration, 1.0f);

        float factor = interpolator.getInterpolation(ratio);

        float widthDiff = startRect.width() + widthDelta * factor;
        float heightDiff = startRect.height() + heightDelta * factor;
        float centerX = startRect.centerX() + centerXDelta * factor;
        float centerY = startRect.centerY() + centerYDelta * factor;

        float left = centerX - widthDiff / 2.0f;
        float top = centerY - heightDiff / 2.0f;

        rect.set(left, top, left + widthDiff, top + heightDiff);

        return rect;
    }

    public long getDuration() {
        return duration;
    }
}
