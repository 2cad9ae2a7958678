/*
 * List adapter that shows each AccountInfo as a row, with its name as the title and its remark as
 * the subtitle. Recycled row views keep a ViewHolder in their tag.
 */
package com.sms.bjss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sms.bjss.R;
import com.sms.bjss.d.AccountInfo;

import java.util.List;

public class RegulationAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<AccountInfo> items;

	public RegulationAdapter(Context context, List<AccountInfo> items) {
		super();
		this.context=context;
		this.inflater = LayoutInflater.from(context);
		this.items=items;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// New rows are inflated and their text views cached in a ViewHolder tag, while recycled
		// rows fetch that holder instead of searching the layout again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sz_regulation_item, null);

			holder = new ViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.regulation_item_title);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.regulation_item_subtitle);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		AccountInfo a = items.get(position);

		holder.titleView.setText(a.getName());
		// The title view's tag holds this row's AccountInfo for later lookup.
		holder.titleView.setTag(a);
		holder.subtitleView.setText(a.getRemark());
		return convertView;

	}

}
