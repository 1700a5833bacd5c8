// Stand-in for the InitNotifier of QuickSDK, a sign-in and billing service that is not rebuilt here.
package com.quicksdk.notifier;

public interface InitNotifier
{
	void onSuccess();

	void onFailed(String message, String trace);
}
