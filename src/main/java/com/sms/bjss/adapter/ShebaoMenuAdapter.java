/*
 * Menu adapter that inflates a fresh icon-and-title row for each position of a StatusResult list.
 * setItems must run before the list is shown, since it supplies both the items and the inflater.
 */
package com.sms.bjss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sms.bjss.R;
import com.sms.bjss.d.StatusResult;

import java.util.List;

public class ShebaoMenuAdapter extends BaseAdapter {

	private Context context;

	private List<StatusResult> items;

	private LayoutInflater inflater;

	public ShebaoMenuAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Also fetches the inflater, so getCount and getView cannot work until this has been called.
	 */
	public void setItems(List<StatusResult> items) {
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {

		return items.get(position);
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is ignored, so a new row is inflated on every call.
		View v = inflater.inflate(R.layout.sz_ar_shebao_menuitem, null);

		ImageView ivIcon = (ImageView) v.findViewById(R.id.ivIcon);
		TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);

		StatusResult r = items.get(position);

		// A null item leaves the layout's default text and image.
		if (r != null) {
			tvTitle.setText(r.getTitle());
			ivIcon.setImageResource(r.getIconId());
		}
		return v;
	}

}
