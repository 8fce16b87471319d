/*
 * Float helpers for the Ken Burns classes: decimal rounding, width-over-height ratio, and a
 * tolerant aspect-ratio comparison.
 */
package com.evreto.kabali.views.kenburns;

import android.graphics.RectF;

public final class RectUtils {

    protected static float roundTo(float value, int places) {
        float m = (float) Math.pow(10, places);
        return Math.round(value * m) / m;
    }

    protected static float aspectRatio(RectF rect) {
        return rect.width() / rect.height();
    }

    /**
     * Ratios are rounded to two places and may differ by at most 0.01, so 1.333 and 1.329 both
     * become 1.33 and match.
     */
    protected static boolean hasSimilarAspectRatio(RectF rect1, RectF rect2) {
        return Math.abs(roundTo(aspectRatio(rect1), 2) - roundTo(aspectRatio(rect2), 2)) <= 0.01f;
    }
}
