/*
 * Shows a list of ActorInfo entries in a grid, one cell per entry, with each entry's name and a
 * Picasso-loaded picture. getView inflates a cell only when no recycled view is offered. It keeps
 * the holder in the view's tag, so later calls reuse the bound views instead of binding them
 * again.
 */
package com.evreto.kabali.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evreto.kabali.R;
import com.evreto.kabali.model.ActorInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CelebGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's list, held without copying, so getCount, getItem and getView all read
     * its current contents.
     */
    List<ActorInfo> actors;

    public CelebGridAdapter(Context context, List<ActorInfo> actors) {
        this.context = context;
        this.actors = actors;
    }

    @Override
    public int getCount() {
        return actors.size();
    }

    @Override
    public Object getItem(int i) {
        return actors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CelebGridAdapter$ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Passing the parent with attachToRoot false applies the grid's layout params to the
            // cell and leaves attaching it to the grid.
            view = inflater.inflate(R.layout.grid_celeb_detail, viewGroup, false);
            holder = new CelebGridAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CelebGridAdapter$ViewHolder) view.getTag();
        }

        ActorInfo info = actors.get(i);

        holder.titleTv.setText(info.getName());
        // The placeholder shows until the picture loads, which also hides the previous entry's
        // picture in a recycled cell.
        Picasso.with(context)
                .load(info.getDpUrl())
                .placeholder(R.drawable.ic_dp_place_holder)
                .into(holder.cover_iv);

        return view;
    }
}
