/*
 * Volley string request that posts a fanart entry. Volley reads the form fields when it builds the
 * body, so the caption comes from the activity's text field at send time, trimmed. It is sent with
 * the user's mobile, the activity's categoryId and the image URL fixed at construction. The
 * counter's count includes spaces that this trim drops.
 */
package com.evreto.kabali.activity;

import java.util.HashMap;
import java.util.Map;

class FanartUploadRequest extends com.android.volley.toolbox.StringRequest
{
    final FanartUploadActivity activity;
    final String imageUrl;

    FanartUploadRequest(FanartUploadActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String imageUrl)
    {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    // Form parameters posted with the request
    @Override    protected Map<String, String> getParams()
    {
        String caption = activity.captionEt.getText().toString().trim();
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", activity.user.getMobile());
        params.put("caption", caption);
        params.put("imageUrl", imageUrl);
        params.put("category", activity.categoryId);
        return params;
    }
}
