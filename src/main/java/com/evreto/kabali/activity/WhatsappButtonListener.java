/*
 * When the attached view is clicked, records a share under the label "Whatsapp", then passes a
 * bitmap captured from the activity's content view to shareToWhatsApp.
 */
package com.evreto.kabali.activity;

import android.view.View;

class WhatsappButtonListener implements View.OnClickListener {

    private final DownloadActivity activity;

    WhatsappButtonListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackShare("Whatsapp");
        activity.shareToWhatsApp(activity.captureContentView());
    }
}
