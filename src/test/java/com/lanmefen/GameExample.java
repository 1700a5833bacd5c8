/*
 * Plays a whole session under Robolectric. The launcher opens the splash, the splash hands off to
 * the Unity activity, and then the game's calls run in order: login, the name queries, role
 * submit, pay, exit and logout. The run ends by closing the activity. Output goes to stdout, so
 * the "Unity" and "QuickSDK" log lines show what each side received.
 */
package com.lanmefen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanmefen.activity.UnityPlayerNativeActivity;
import com.lanmefen.quick.QuickSdk;
import com.lanmefen.quick.SplashActivity;
import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: plays the launcher, the Unity game and the player around the app under Robolectric.
 * The "Unity" lines printed are what the game received. Run it with `mvn -q test -Dtest=GameExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample
{
	@Test
	public void play()
	{
		// Without this the Robolectric log is kept only in memory and nothing is printed.
		ShadowLog.stream = System.out;

		// The launcher opens the splash; when it stops, the Unity activity is started.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Two seconds is longer than the splash stub's 1500 ms delay, so onSplashStop runs and
		// starts the Unity activity. Without this wait, getNextStartedActivity would be null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent started = shadowOf(splash).getNextStartedActivity();
		// Building from the splash's own intent makes the game start as it would from the
		// launcher, and setup() runs onCreate, which inits the SDK.
		ActivityController<UnityPlayerNativeActivity> game = Robolectric.buildActivity(UnityPlayerNativeActivity.class, started).setup();

		// The player's account, as typed at the SDK's login screen, on channel 8.
		UserInfo account = new UserInfo();
		account.setUID("10001");
		account.setToken("token-10001");
		account.setUserName("Player One");
		// The account has to be set before doLogin, because the stub login signs in whatever
		// account was set and fails on null.
		User.getInstance().setAccount(account);
		// Channel 8 makes doGetSdkName answer "android_quick_8" and puts channelType 8 in the
		// login params.
		Extend.getInstance().setChannelType(8);
		QuickSDK.getInstance().setShowExitDialog(true);

		// The Unity game's calls.
		QuickSdk.doLogin();
		// After login the tests expect userName to be the UID, "10001", and playerName to be the
		// account name, "Player One".
		System.out.println("userName=" + QuickSdk.doGetUserName() + " playerName=" + QuickSdk.doGetCommonPlayerName()
			+ " sdkName=" + QuickSdk.doGetSdkName());
		String role = "\"zoneID\":\"1\",\"zoneName\":\"S1\",\"roleName\":\"Hero\",\"roleID\":\"r1\",\"roleLevel\":\"10\","
			+ "\"vipLevel\":\"0\",\"gameRoleBalance\":\"100\"";
		// The SDK receives createRoleTime cut to its first ten characters, 1765880000.
		// extendParams "1" marks the role as new.
		QuickSdk.doSubmit("{" + role + ",\"createRoleTime\":\"1765880000123\",\"gameRolePower\":\"500\",\"extendParams\":\"1\"}");
		// moneyAmount "6" becomes an order of amount 6 and count 60. The payment stub always
		// fails, so this only writes log lines and the game receives nothing.
		QuickSdk.doPay("{" + role + ",\"appOrderID\":\"order-1\",\"productName\":\"Gems\",\"moneyAmount\":\"6\","
			+ "\"productID\":\"gems_6\",\"customInfo\":\"extra\"}");
		// The exit dialog was turned on above, so this branch runs and the game gets OnExitResult
		// true.
		if (QuickSdk.doCheckExitDialog())
		{
			QuickSdk.doExit();
		}
		// A user is logged in here, so the logout succeeds and the game gets OnLogoutResult true.
		QuickSdk.doLogout();

		// These steps are logged under "QuickSDK" as onPause, onStop and onDestroy.
		game.pause().stop().destroy();
	}
}
