/*
 * Closes the dialog whose button was pressed. The activity passed to the constructor is not kept.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}


	DismissDialogListener(MasterActivity activity) {
	}
}
