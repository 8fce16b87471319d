/*
 * Registered by ItemClickSupport on its RecyclerView: each row view, as it is attached, gets the
 * owner's shared click and long-click handlers, but only for the listener kinds the owner has set
 * at that moment.
 */
package com.evreto.kabali.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener
{
    final ItemClickSupport owner;


    AttachStateListener(ItemClickSupport owner)
    {
        this.owner = owner;
    }

    @Override
    public void onChildViewAttachedToWindow( final View view )
    {
        // A listener set after rows are attached reaches only rows attached later, since existing
        // rows are not revisited.
        if(owner.itemClickListener != null)
        {
            view.setOnClickListener(owner.clickListener);
        }

        if(owner.itemLongClickListener != null)
        {
            view.setOnLongClickListener(owner.longClickListener);
        }
    }

    /**
     * Nothing is removed on detach, so a recycled view keeps the handlers it was given.
     */
    @Override
    public void onChildViewDetachedFromWindow( final View view )
    {

    }
}
