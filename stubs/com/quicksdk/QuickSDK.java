// Stand-in for QuickSDK, a sign-in and billing service that is not rebuilt here: it keeps the
// notifiers that Sdk, User and Payment answer through, and logs under the tag "QuickSDK".
package com.quicksdk;

import android.util.Log;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

public class QuickSDK
{
	static final String TAG = "QuickSDK";
	private static final QuickSDK sInstance = new QuickSDK();

	private boolean mShowExitDialog = true;
	private InitNotifier mInitNotifier;
	private LoginNotifier mLoginNotifier;
	private LogoutNotifier mLogoutNotifier;
	private SwitchAccountNotifier mSwitchAccountNotifier;
	private PayNotifier mPayNotifier;
	private ExitNotifier mExitNotifier;

	public static QuickSDK getInstance()
	{
		return sInstance;
	}

	public void setIsLandScape(boolean isLandScape)
	{
		Log.i(TAG, "setIsLandScape " + isLandScape);
	}

	/** Whether the SDK shows its own exit dialog; a run sets it as the channel would. */
	public void setShowExitDialog(boolean showExitDialog)
	{
		mShowExitDialog = showExitDialog;
	}

	public boolean isShowExitDialog()
	{
		return mShowExitDialog;
	}

	public QuickSDK setInitNotifier(InitNotifier notifier) { mInitNotifier = notifier; return this; }
	public QuickSDK setLoginNotifier(LoginNotifier notifier) { mLoginNotifier = notifier; return this; }
	public QuickSDK setLogoutNotifier(LogoutNotifier notifier) { mLogoutNotifier = notifier; return this; }
	public QuickSDK setSwitchAccountNotifier(SwitchAccountNotifier notifier) { mSwitchAccountNotifier = notifier; return this; }
	public QuickSDK setPayNotifier(PayNotifier notifier) { mPayNotifier = notifier; return this; }
	public QuickSDK setExitNotifier(ExitNotifier notifier) { mExitNotifier = notifier; return this; }

	public InitNotifier getInitNotifier() { return mInitNotifier; }
	public LoginNotifier getLoginNotifier() { return mLoginNotifier; }
	public LogoutNotifier getLogoutNotifier() { return mLogoutNotifier; }
	public SwitchAccountNotifier getSwitchAccountNotifier() { return mSwitchAccountNotifier; }
	public PayNotifier getPayNotifier() { return mPayNotifier; }
	public ExitNotifier getExitNotifier() { return mExitNotifier; }
}
