/*
 * A Volley string request whose form body holds the given mobile number and image URL under the
 * keys "mobile" and "imageUrl".
 */
package com.evreto.kabali.activity;

import java.util.HashMap;
import java.util.Map;

class RegisterUpdateRequest extends com.android.volley.toolbox.StringRequest {
    final String mobile, imageUrl;
    final RegisterActivity activity;

    RegisterUpdateRequest(RegisterActivity activity, int post, String url, com.android.volley.Response.Listener<String> successListener, com.android.volley.Response.ErrorListener errorListener, String mobile, String image) {
        super(post, url, successListener, errorListener);
        this.activity = activity;
        this.mobile = mobile;
        imageUrl = image;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call from the final fields, so the parameters cannot drift
        // between the moments Volley reads them.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("imageUrl", imageUrl);
        return params;
    }
}
