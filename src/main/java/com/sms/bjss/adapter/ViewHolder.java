/*
 * Caches a row's title and subtitle views for the regulation list.
 */
package com.sms.bjss.adapter;

import android.widget.TextView;

class ViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	final RegulationAdapter adapter;

	ViewHolder(RegulationAdapter adapter) {
		this.adapter = adapter;
	}
}
