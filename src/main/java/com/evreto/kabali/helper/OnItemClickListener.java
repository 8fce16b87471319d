/*
 * Callback ItemClickHandler calls with the RecyclerView, the row's adapter position and the
 * clicked view.
 */
package com.evreto.kabali.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemClickListener
{

    void onItemClick(RecyclerView recyclerView, int position, View v);


}
