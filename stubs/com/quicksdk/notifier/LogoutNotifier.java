// Stand-in for the LogoutNotifier of QuickSDK, a sign-in and billing service that is not rebuilt here.
package com.quicksdk.notifier;

public interface LogoutNotifier
{
	void onSuccess();

	void onFailed(String message, String trace);
}
