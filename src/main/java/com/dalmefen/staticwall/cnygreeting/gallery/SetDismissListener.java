/*
 * Dismiss listener for the set-wallpaper progress dialog. It does nothing and keeps no reference
 * to its owner.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.DialogInterface;

class SetDismissListener implements DialogInterface.OnDismissListener {
	public void onDismiss(DialogInterface dialog) {
	}


	SetDismissListener(SetClickListener owner) {
	}
}
