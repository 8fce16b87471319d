/*
 * Contract for producing the next transition for given drawable and image bounds.
 */
package com.evreto.kabali.views.kenburns;

import android.graphics.RectF;

public interface TransitionGenerator {

    KenBurnsTransition generate(RectF drawableRect, RectF imageRect);
}
