// Stand-in for the Sdk of QuickSDK, a sign-in and billing service that is not rebuilt here: init
// checks that a product code and key are given, exit is the player confirming the exit dialog,
// and each lifecycle call logs its own name under the tag "QuickSDK".
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Sdk
{
	private static final Sdk sInstance = new Sdk();

	public static Sdk getInstance()
	{
		return sInstance;
	}

	public void init(Activity activity, String productCode, String productKey)
	{
		if (productCode == null || productCode.isEmpty() || productKey == null || productKey.isEmpty())
		{
			QuickSDK.getInstance().getInitNotifier().onFailed("product code and key are required", "");
		}
		else
		{
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	public void exit(Activity activity)
	{
		QuickSDK.getInstance().getExitNotifier().onSuccess();
	}

	public void onCreate(Activity activity) { Log.i(QuickSDK.TAG, "onCreate"); }
	public void onStart(Activity activity) { Log.i(QuickSDK.TAG, "onStart"); }
	public void onRestart(Activity activity) { Log.i(QuickSDK.TAG, "onRestart"); }
	public void onResume(Activity activity) { Log.i(QuickSDK.TAG, "onResume"); }
	public void onPause(Activity activity) { Log.i(QuickSDK.TAG, "onPause"); }
	public void onStop(Activity activity) { Log.i(QuickSDK.TAG, "onStop"); }
	public void onDestroy(Activity activity) { Log.i(QuickSDK.TAG, "onDestroy"); }
	public void onNewIntent(Intent intent) { Log.i(QuickSDK.TAG, "onNewIntent"); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
		Log.i(QuickSDK.TAG, "onActivityResult " + requestCode + " " + resultCode);
	}
}
