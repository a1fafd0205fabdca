/*
 * Opens the URL from the publisher_url string resource in whatever app handles viewing it. A
 * failure such as no matching app is printed and ignored.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PublisherLinkListener implements View.OnClickListener {
    final GridViewActivity activity;

    @Override
    public void onClick(View v) {
        String url = this.activity.getResources().getString(R.string.publisher_url);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    PublisherLinkListener(GridViewActivity activity) {
        this.activity = activity;
    }
}
