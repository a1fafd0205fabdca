/*
 * Dismiss listener for the save progress dialog. It does nothing and keeps no reference to its
 * owner.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.DialogInterface;

class SaveDismissListener implements DialogInterface.OnDismissListener {
	public void onDismiss(DialogInterface dialog) {
	}


	SaveDismissListener(SaveClickListener owner) {
	}
}
