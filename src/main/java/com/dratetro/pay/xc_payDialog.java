/*
 * Wraps AlertDialog so the order dialog can be set up builder-style. The Builder creates one
 * dialog in its constructor, and each setter changes that dialog at once instead of storing values
 * for later.
 */
package com.dratetro.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The dialog in which the player confirms or cancels an order. */
public class xc_payDialog extends AlertDialog {
	public xc_payDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private xc_payDialog dialog;

		public Builder(Context context) {
			dialog = new xc_payDialog(context);
		}

		public Builder setMessage(String message) {
			dialog.setMessage(message);
			return this;
		}

		public Builder setTitle(String title) {
			dialog.setTitle(title);
			return this;
		}

		/**
		 * setButton with BUTTON_POSITIVE replaces any earlier positive button, so only the last
		 * text and listener are kept; the negative setter works the same way.
		 */
		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			dialog.setButton(BUTTON_POSITIVE, text, listener);
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			dialog.setButton(BUTTON_NEGATIVE, text, listener);
			return this;
		}

		/**
		 * Returns the same already configured dialog on every call: calling create twice gives one
		 * instance, and setters called after create still change it.
		 */
		public xc_payDialog create() {
			return dialog;
		}
	}
}
