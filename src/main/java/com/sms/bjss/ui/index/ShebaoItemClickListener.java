/*
 * Maps a tapped list position to the screen it opens and launches that screen from the fragment.
 * Positions 0 to 5 open account queries and require login; a logged-out user is sent to
 * LoginActivity instead of the chosen screen. Positions 6 to 11 open the same law-list activity
 * with a page URL and a title as extras, and position 12 opens the housing-fund screen; these
 * start without a login check.
 */
package com.sms.bjss.ui.index;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sms.bjss.ui.BJgjjActivity;
import com.sms.bjss.ui.FaGuiListActivity;
import com.sms.bjss.ui.LoginActivity;

class ShebaoItemClickListener implements AdapterView.OnItemClickListener {		
	final ShebaoFragment fragment;
	
	ShebaoItemClickListener(ShebaoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 点击后跳转
		Intent intent = new Intent();
		// The list order must match these case numbers; reordering the items means renumbering
		// both here and in the login range below.
		switch (position) {
		case 0: 
			intent.setClass(fragment.mActivity, StatementsActivity.class); // 当月参保单
			break;
		case 1: 
			intent.setClass(fragment.mActivity, FourInsurPaymentActivity.class); // 险种缴费情况
			break;
		case 2: 
			intent.setClass(fragment.mActivity, MedicalinsurActivity.class); // 个人账户情况(医保)
			break;
		case 3: 
			intent.setClass(fragment.mActivity, StatementsPicActivity.class); // 历史参保证明
			break;
		case 4: 
			intent.setClass(fragment.mActivity, PersonInfoActivity.class); // 个人信息
			break;
		case 5: 
			intent.setClass(fragment.mActivity, SheBaoKaStatusActivity.class); // 社保卡状态
			break;
		// 相关法律法规
		case 6: 
			// Cases 6 to 11 differ only in the "href" and "title" extras passed to the same list
			// activity.
			intent.setClass(fragment.mActivity, FaGuiListActivity.class); // 社会保险法律法规
			intent.putExtra("href", "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_75600/75600.html");
			intent.putExtra("title", "社会保险法律法规");
			break;
		case 7: 
			intent.setClass(fragment.mActivity, FaGuiListActivity.class); // 养老保险
			intent.putExtra("href", "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_75700/75700.html");
			intent.putExtra("title", "养老保险");
			break;
		case 8: 
			intent.setClass(fragment.mActivity, FaGuiListActivity.class); // 医疗保险
			intent.putExtra("href", "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_75800/75800.html");
			intent.putExtra("title", "医疗保险");
			break;
		case 9: 
			intent.setClass(fragment.mActivity, FaGuiListActivity.class); // 工伤保险
			intent.putExtra("href", "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_75900/75900.html");
			intent.putExtra("title", "工伤保险");
			break;
		case 10: 
			intent.setClass(fragment.mActivity, FaGuiListActivity.class); // 失业保险
			intent.putExtra("href", "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_79900/79900.html");
			intent.putExtra("title", "失业保险");
			break;
		case 11: 
			intent.setClass(fragment.mActivity, FaGuiListActivity.class); // 生育保险
			intent.putExtra("href", "http://www.bjrbj.gov.cn/csibiz/home/static/catalogs/catalog_76100/76100.html");
			intent.putExtra("title", "生育保险");
			break;
		case 12: 
			intent.setClass(fragment.mActivity, BJgjjActivity.class); // 公积金
			break;
		default:
			break;
		}
		// 前六项需要登录
		if (position <= 5 && position >= 0) {
			// Example: position 3 while logged out opens LoginActivity and the prepared intent is
			// dropped; when logged in, the same tap opens the history statement screen.
			if (fragment.mainApplication.isLoggedIn()){
				fragment.startActivity(intent);
			}else{
				 fragment.startActivity(new Intent(fragment.mActivity,LoginActivity.class));
			 }
		}else{
			fragment.startActivity(intent);
		}
	}		
}
