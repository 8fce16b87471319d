/*
 * Opens GenericActivity on the poster's posts when a fan art row's user name is tapped, passing
 * the poster's id and name.
 */
package com.evreto.kabali.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evreto.kabali.activity.GenericActivity;
import com.evreto.kabali.model.MemeInfo;

class UserNameClickListener implements View.OnClickListener {
    final FanartAdapter adapter;
    final MemeInfo meme;

    UserNameClickListener(FanartAdapter adapter, MemeInfo meme) {
        this.adapter = adapter;
        this.meme = meme;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, GenericActivity.class);
        Bundle bundle = new Bundle();
        // With "Meme" under "className", GenericActivity shows that user's posts. This listener
        // opens it even for the viewer's own name.
        bundle.putString("className", "Meme");
        bundle.putString("userId", meme.getUserId());
        bundle.putString("userName", meme.getUserName());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
