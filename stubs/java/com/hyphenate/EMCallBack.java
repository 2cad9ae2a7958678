// Stand-in for the Hyphenate chat SDK's EMCallBack: told how an operation of the chat service
// ended.
package com.hyphenate;

public interface EMCallBack {

	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
