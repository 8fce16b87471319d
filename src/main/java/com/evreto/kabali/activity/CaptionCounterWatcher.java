/*
 * Keeps a caption length counter on the fanart upload screen current as the user types, showing
 * "n/50". The counter turns red once the text passes 50 characters. Only onTextChanged does any
 * work, and the input is counted but never cut.
 */
package com.evreto.kabali.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.evreto.kabali.R;

class CaptionCounterWatcher implements TextWatcher
{

    final FanartUploadActivity activity;

    CaptionCounterWatcher(FanartUploadActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        activity.tvCount.setText(String.valueOf(s.length()) + "/50");
        // At exactly 50 characters the label stays grey. At 51 it reads "51/50" in red.
        if (s.length() > 50)
        {
            activity.tvCount.setTextColor(ColorStateList.valueOf(Color.RED));
        }
        else
        {
            activity.tvCount.setTextColor(activity.getResources().getColor(R.color.main_color_grey_400));
        }
    }

    @Override    public void afterTextChanged(Editable s)
    {

    }
}
