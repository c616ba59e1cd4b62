/*
 * Shows a short toast whose whole view is the TextView inflated from custom_toast, carrying the
 * given message.
 */
package com.dratatia.dbzquiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast drawn from the custom_toast layout.
 */
public class CustomToast {

	public static void show(Context context, LayoutInflater inflater,
			String message) {
		// The layout's root must be a TextView, or this cast throws.
		TextView text = (TextView) inflater.inflate(R.layout.custom_toast, null);
		text.setText(message);
		Toast toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(text);
		toast.show();
	}
}
