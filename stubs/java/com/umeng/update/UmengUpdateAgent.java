// Stand-in for the Umeng update SDK's UmengUpdateAgent. The update server cannot be had, so the
// check answers as that server does when there is no newer version.
package com.umeng.update;

import android.content.Context;
import android.widget.Toast;

public class UmengUpdateAgent {

	public static void forceUpdate(Context context) {
		Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
	}
}
