/*
 * Builds Ken Burns pan-and-zoom transitions by picking random crop rects that keep the image's
 * aspect ratio and fit inside the drawable. Transitions are chained: when the drawable bounds and
 * aspect ratio are unchanged, a new transition starts where the previous one ended. The configured
 * duration and interpolator apply to every transition generated afterwards.
 */
package com.evreto.kabali.views.kenburns;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

public class KenBurnsGenerator implements TransitionGenerator {
    private final Random random = new Random(System.currentTimeMillis());
    private long duration;
    private Interpolator interpolator;
    private KenBurnsTransition currentTransition;
    /**
     * Drawable bounds from the previous generate call, compared to decide whether the next
     * transition can continue from the last one.
     */
    private RectF lastRect;

    public KenBurnsGenerator() {
        this(10000, new AccelerateDecelerateInterpolator());
    }

    public KenBurnsGenerator(long duration, Interpolator interpolator) {
        setDuration(duration);
        setInterpolator(interpolator);
    }

    /**
     * First finds the largest rect with imageRect's aspect ratio that fits inside drawableRect,
     * anchored at the origin; for a 1000x500 drawable and a 400x400 image the drawable is wider,
     * so scale is 500/400 = 1.25, giving 500x500.
     */
    private RectF generateRect(RectF drawableRect, RectF imageRect) {
        RectF expandedRect;
        if (RectUtils.aspectRatio(drawableRect) > RectUtils.aspectRatio(imageRect)) {
            float scale = drawableRect.height() / imageRect.height();
            float width = imageRect.width() * scale;
            float height = drawableRect.height();
            expandedRect = new RectF(0, 0, width, height);
        } else {
            float width = drawableRect.width();
            float scale = drawableRect.width() / imageRect.width();
            float height = imageRect.height() * scale;
            expandedRect = new RectF(0, 0, width, height);
        }

        // Shrinks that rect by a factor between 0.75 and 1.0 in steps of 0.0025; a random 0.437
        // rounds to 0.44, giving 0.86 and a 430x430 rect.
        float factor = RectUtils.roundTo(random.nextFloat(), 2) * 0.25f + 0.75f;
        float width = expandedRect.width() * factor;
        float height = expandedRect.height() * factor;


        // Leftover space is truncated to whole pixels and used only when positive, because
        // Random.nextInt rejects a bound of zero or less; here 570 and 70 allow left offsets 0 to
        // 569 and top offsets 0 to 69.
        int widthDiff = (int) (drawableRect.width() - width);
        int heightDiff = (int) (drawableRect.height() - height);
        int moveLeft = 0;
        int moveTop = 0;
        if (widthDiff > 0) {
            moveLeft = random.nextInt(widthDiff);
        }
        if (heightDiff > 0) {
            moveTop = random.nextInt(heightDiff);
        }

        return new RectF(moveLeft, moveTop, moveLeft + width, moveTop + height);
    }

    @Override
    public KenBurnsTransition generate(RectF drawableRect, RectF imageRect) {
        // If there is no current Transition or
        //    this is completely different image or
        //    new aspect ration
        // No connection with previous images..
        final boolean noConnection = currentTransition == null ||
                !drawableRect.equals(lastRect) ||
                !RectUtils.hasSimilarAspectRatio(currentTransition.getEndRect(), imageRect);

        // Reusing the previous end rect as the start only on a continuing call lets consecutive
        // transitions join without a jump, while the end rect is always freshly generated with
        // imageRect's aspect ratio.
        RectF startRect = noConnection ? generateRect(drawableRect, imageRect) : currentTransition.getEndRect();
        RectF endRect = generateRect(drawableRect, imageRect);

        currentTransition = new KenBurnsTransition(startRect, endRect, duration, interpolator);
        // Remembered so the next call can tell whether the drawable bounds changed.
        lastRect = drawableRect;
        return currentTransition;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
