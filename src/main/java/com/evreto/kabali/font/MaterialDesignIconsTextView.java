/*
 * A TextView that draws its text with an icon font loaded from the app's assets. The font is
 * created once into a static field on first construction and then reused by every later instance.
 */
package com.evreto.kabali.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaterialDesignIconsTextView extends TextView {

    private static Typeface sTypeface;

    public MaterialDesignIconsTextView(Context context) {
        this(context, null);
    }

    public MaterialDesignIconsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialDesignIconsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout editor's preview runs with isInEditMode() true, so the asset font is only
        // loaded on a real device.
        if (!isInEditMode()) {
            applyTypeface();
        }
    }

    private void applyTypeface() {
        // Lazy load: only the first instance pays for createFromAsset, and all views share the
        // same Typeface object.
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/MaterialDesignIcons.ttf");
        }
        setTypeface(sTypeface);
    }
}
