/*
 * Long-click counterpart of ItemClickHandler: the row's adapter position goes to the owner's
 * OnItemLongClickListener, and its answer is returned as whether the press was consumed.
 */
package com.evreto.kabali.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickHandler implements View.OnLongClickListener
{

    final ItemClickSupport owner;

    ItemLongClickHandler(ItemClickSupport owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick( final View view )
    {
        // Stays false when no listener is set, so the long press is not consumed.
        boolean result = false;
        if(owner.itemLongClickListener != null)
        {
            RecyclerView.ViewHolder holder = owner.recyclerView.getChildViewHolder(view);
            result = owner.itemLongClickListener.onItemLongClick(owner.recyclerView,holder.getAdapterPosition(),view);
        }
        return result;
    }
}
