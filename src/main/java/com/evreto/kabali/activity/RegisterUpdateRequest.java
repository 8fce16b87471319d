package com.evreto.kabali.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the same fields as RegisterPictureRequest: "mobile" and "imageUrl".
 */
class RegisterUpdateRequest extends com.a.a.a.r {
    final String mobile, imageUrl;
    final RegisterActivity activity;

    RegisterUpdateRequest(RegisterActivity activity, int post, String url, com.a.a.y<String> successListener, com.a.a.x errorListener, String mobile, String image) {
        super(post, url, successListener, errorListener);
        this.activity = activity;
        this.mobile = mobile;
        imageUrl = image;
    }

    /**
     * Returns a new map for each call. A null argument is stored as null under its key.
     */
    @Override
    protected Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("imageUrl", imageUrl);
        return params;
    }
}
