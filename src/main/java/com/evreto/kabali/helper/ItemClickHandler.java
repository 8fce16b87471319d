/*
 * Click handler shared by every row of one ItemClickSupport's RecyclerView; it turns the clicked
 * view into its adapter position and forwards to the owner's OnItemClickListener.
 */
package com.evreto.kabali.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickHandler implements View.OnClickListener
{
    final ItemClickSupport owner;

    ItemClickHandler(ItemClickSupport owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick( final View view )
    {
        if(owner.itemClickListener != null)
        {
            // The view must be a direct child of the RecyclerView; getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while an adapter update is pending.
            RecyclerView.ViewHolder holder = owner.recyclerView.getChildViewHolder(view);
            owner.itemClickListener.onItemClick(owner.recyclerView,holder.getAdapterPosition(),view);
        }

    }
}
