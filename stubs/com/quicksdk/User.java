// Stand-in for the User of QuickSDK, a sign-in and billing service that is not rebuilt here: the
// account that a run sets is the one the player types at the login screen.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class User
{
	private static final User sInstance = new User();

	/** The account typed at the login screen. */
	private UserInfo mAccount;
	/** The account logged in, or null. */
	private UserInfo mUser;

	public static User getInstance()
	{
		return sInstance;
	}

	/** Sets the account that the next login signs in; null leaves the login screen empty. */
	public void setAccount(UserInfo account)
	{
		mAccount = account;
	}

	public void login(Activity activity)
	{
		if (mAccount == null)
		{
			QuickSDK.getInstance().getLoginNotifier().onFailed("no account was entered", "");
			return;
		}
		mUser = mAccount;
		QuickSDK.getInstance().getLoginNotifier().onSuccess(mUser);
	}

	public void logout(Activity activity)
	{
		if (mUser == null)
		{
			QuickSDK.getInstance().getLogoutNotifier().onFailed("nobody is logged in", "");
			return;
		}
		mUser = null;
		QuickSDK.getInstance().getLogoutNotifier().onSuccess();
	}

	/** The SDK's switch-account menu: the given account takes the place of the logged-in one. */
	public void switchAccount(UserInfo account)
	{
		mUser = account;
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(account);
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isNewRole)
	{
		Log.i(QuickSDK.TAG, "setGameRoleInfo " + gameRoleInfo + " isNewRole=" + isNewRole);
	}
}
