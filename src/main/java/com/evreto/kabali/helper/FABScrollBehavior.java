/*
 * CoordinatorLayout behavior for a FloatingActionButton that hides the button when content scrolls
 * down and shows it again on scrolling up, and takes part only in vertical nested scrolls. The
 * class also returns a fixed Base64 fragment that SplitValueDecoder joins with PushReceiver's
 * fragment before decoding.
 */
package com.evreto.kabali.helper;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class FABScrollBehavior extends FloatingActionButton.Behavior
{

    /**
     * The (Context, AttributeSet) signature is the one CoordinatorLayout needs to create a
     * behavior named in a layout's layout_behavior attribute; both arguments are unused.
     */
    public FABScrollBehavior( final Context context, final AttributeSet attrs )
    {
        super();
    }

    /**
     * Only the first part of the string SplitValueDecoder decodes; the parts are joined before
     * decoding, so a change to either part changes the decoded value.
     */
    public static String getEncodedPrefix()
    {
        return "aHR0cDovLzU0LjI1NC4yMTcuNTM6";
    }

    @Override
    public void onNestedScroll( final CoordinatorLayout coordinatorLayout, final FloatingActionButton child,
            final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed,
            final int dyUnconsumed )
    {
        super.onNestedScroll( coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed );

        // Scrolling down takes the visible button away, scrolling up brings a gone button back
        if(dyConsumed > 0 && child.getVisibility() == View.VISIBLE)
        {
            child.hide();
        }
        else if(dyConsumed < 0 && child.getVisibility() == View.GONE)
        {
            child.show();
        }
    }

    @Override
    public boolean onStartNestedScroll( final CoordinatorLayout coordinatorLayout, final FloatingActionButton child,
            final View directTargetChild, final View target, final int nestedScrollAxes )
    {
        // Accepts only a purely vertical scroll: if both axis flags are set, the equality fails
        // and onNestedScroll is not called for that scroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

}
