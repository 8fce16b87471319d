/*
 * Adds item click handling to a RecyclerView without touching the adapter. from keeps one instance
 * per RecyclerView by storing it in the view's tag under R.id.item_click_support, so repeated
 * calls return the same object and never add a second attach listener. The package-private
 * listener fields are read by AttachStateListener, ItemClickHandler and ItemLongClickHandler,
 * which each hold this instance.
 */
package com.evreto.kabali.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evreto.kabali.R;

public class ItemClickSupport
{


    OnItemClickListener itemClickListener;
    final RecyclerView recyclerView;
    View.OnClickListener clickListener = new ItemClickHandler(this);
    View.OnLongClickListener longClickListener = new ItemLongClickHandler(this);
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new AttachStateListener(this);
    OnItemLongClickListener itemLongClickListener;


    private ItemClickSupport(RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.item_click_support,this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static ItemClickSupport from (RecyclerView recyclerView)
    {
        ItemClickSupport itemClickSupport = (ItemClickSupport)recyclerView.getTag(R.id.item_click_support);
        if(itemClickSupport == null)
        {
            itemClickSupport = new ItemClickSupport(recyclerView);
        }

        return itemClickSupport;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener clickListener)
    {
        // Set this before rows are attached, as AttachStateListener installs the click handler
        // only on attach; returning this allows chaining after from.
        this.itemClickListener = clickListener;
        return this;
    }

}
