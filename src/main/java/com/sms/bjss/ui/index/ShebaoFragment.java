/*
 * Shows a grid menu of thirteen entries, each pairing a label with a drawable. onCreate captures
 * the host activity, and onCreateView inflates the layout. onActivityCreated then builds the item
 * list, gives it to ShebaoMenuAdapter built on that activity, and attaches ShebaoItemClickListener
 * with this fragment. The list order is the grid order, so the position an item click reports
 * follows the order of the add calls.
 */
package com.sms.bjss.ui.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.sms.bjss.R;
import com.sms.bjss.adapter.ShebaoMenuAdapter;
import com.sms.bjss.d.StatusResult;
import com.sms.bjss.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShebaoFragment extends BaseFragment {
	BaseActivity mActivity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_shebao, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be a BaseActivity. Any other host makes this cast throw
		// ClassCastException.
		mActivity = (BaseActivity) getActivity();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView() is non-null here, because onCreateView has already returned the inflated
		// layout.
		GridView mGridView = (GridView) getView().findViewById(R.id.index_gv);
		ShebaoMenuAdapter mAdapter = new ShebaoMenuAdapter(mActivity);
		List<StatusResult> mList = new ArrayList<StatusResult>();
		// Position 0. Reordering or inserting entries shifts the position of every later entry in
		// the grid.
		mList.add(new StatusResult("历年缴费查询", R.drawable.btn_si4));
		mList.add(new StatusResult("五险查询", R.drawable.btn_si1));
		mList.add(new StatusResult("医保待遇查询", R.drawable.btn_si5));
		mList.add(new StatusResult("对账单查询", R.drawable.btn_si2));
		mList.add(new StatusResult("个人信息查询", R.drawable.btn_xs1));
		mList.add(new StatusResult("社保进度查询", R.drawable.btn_sb));
		mList.add(new StatusResult("社保法规", R.drawable.btn_sblaw));
		mList.add(new StatusResult("养老政策", R.drawable.btn_yl));
		mList.add(new StatusResult("医疗政策", R.drawable.btn_yy));
		mList.add(new StatusResult("工伤政策", R.drawable.btn_gs));
		mList.add(new StatusResult("失业政策", R.drawable.btn_sy));
		mList.add(new StatusResult("生育政策", R.drawable.btn_sy2));
		mList.add(new StatusResult("住房公积金", R.drawable.btn_gjj));
		// Items are set before the adapter is attached, so the grid's first layout already has all
		// thirteen entries.
		mAdapter.setItems(mList);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener(new ShebaoItemClickListener(this));
	}

	@Override
	public void onResume() {
		// Only delegates to super.
		super.onResume();
	}
}
