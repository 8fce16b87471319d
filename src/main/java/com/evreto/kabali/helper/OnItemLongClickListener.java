/*
 * Long-click callback whose return value ItemLongClickHandler hands back, true meaning the press
 * is consumed.
 */
package com.evreto.kabali.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemLongClickListener
{
    boolean onItemLongClick(RecyclerView recyclerView, int position, View v);
}
