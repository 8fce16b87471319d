// Stand-in for android-ago's RelativeTimeTextView (not served by any registry): only what the app calls.
package com.github.curioustechizen.ago;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that shows how long ago its reference time was, e.g. "5 minutes ago". */
public class RelativeTimeTextView extends TextView {

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReferenceTime(long referenceTime) {
        setText(DateUtils.getRelativeTimeSpanString(referenceTime, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS));
    }
}
