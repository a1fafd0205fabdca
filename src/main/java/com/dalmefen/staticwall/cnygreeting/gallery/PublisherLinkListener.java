package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the publisher_url string resource with ACTION_VIEW.
 */
class PublisherLinkListener implements View.OnClickListener {
    final GridViewActivity activity;

    @Override
    public void onClick(View v) {
        Activity owner = this.activity;
        String url = owner.getResources().getString(R.string.publisher_url);
        int state		= GridViewActivity.state;

        // If nothing can handle the Uri, startActivity throws; the exception is caught and logged,
        // so the tap does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            owner.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    PublisherLinkListener(GridViewActivity activity) {
        this.activity = activity;
    }
}
