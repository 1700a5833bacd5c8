/*
 * Tests the account flow between QuickSdk, the User stub's notifiers and the game. Each test
 * starts with a fresh log, channel 8 and an account waiting at the login screen. The tests cover
 * login, cancel, failure, null users, account switch, logout and exit. Outcomes are read from the
 * last "Unity" line, whose msg is itself JSON with the params the game server needs.
 */
package com.lanmefen.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickSdkAccountTest
{
	@Before
	public void startGame()
	{
		GameLog.startGame();
		Extend.getInstance().setChannelType(8);
		// The account is only waiting at the login screen here; nobody is logged in until a login
		// runs.
		User.getInstance().setAccount(GameLog.account("u1", "t1", "Alice"));
	}

	/**
	 * msg is a second JSON text inside the result. Its userName carries the UID, not the display
	 * name, and channel 8 gives sdkName "android_quick_8".
	 */
	private static void assertLoggedIn(String methodName, String token, String uid) throws JSONException
	{
		JSONObject received = GameLog.lastReceived(methodName);
		assertEquals("true", received.getString("result"));
		JSONObject params = new JSONObject(received.getString("msg"));
		assertEquals(token, params.getString("token"));
		assertEquals(uid, params.getString("userName"));
		assertEquals(8, params.getInt("channelType"));
		assertEquals("android_quick_8", params.getString("sdkName"));
	}

	@Test
	public void loginSendsTheGameServerParams() throws JSONException
	{
		QuickSdk.doLogin();
		assertLoggedIn("OnLoginResult", "t1", "u1");
	}

	@Test
	public void loginFailsOrOpensAgainOnCancel() throws JSONException
	{
		// With no account, the stub login calls onFailed, which the game gets as OnLoginResult
		// false.
		User.getInstance().setAccount(null);
		QuickSdk.doLogin();
		assertEquals("false", GameLog.lastReceived("OnLoginResult").getString("result"));

		User.getInstance().setAccount(GameLog.account("u1", "t1", "Alice"));
		// Cancelling a login is expected to open the login again, and with an account now set it
		// succeeds.
		QuickSDK.getInstance().getLoginNotifier().onCancel();
		assertLoggedIn("OnLoginResult", "t1", "u1");
	}

	@Test
	public void nullUserSendsNothing()
	{
		QuickSDK.getInstance().getLoginNotifier().onSuccess(null);
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(null);
		// A success that carries no user must send nothing to the game at all.
		assertTrue(GameLog.messages("Unity").isEmpty());
	}

	@Test
	public void switchAccountReloginsAndFollowsTheNewAccount() throws JSONException
	{
		QuickSdk.doLogin();
		// The stub replaces the logged-in user and reports onSuccess. The game gets a relogin, not
		// a login, and the name queries follow the new account.
		User.getInstance().switchAccount(GameLog.account("u2", "t2", "Bob"));

		assertLoggedIn("OnReloginResult", "t2", "u2");
		assertEquals("u2", QuickSdk.doGetUserName());
		assertEquals("Bob", QuickSdk.doGetCommonPlayerName());
	}

	@Test
	public void failedSwitchIsAFailedLoginAndCancelOpensTheLogin() throws JSONException
	{
		// A failed switch reaches the game as a failed login, not a failed relogin.
		QuickSDK.getInstance().getSwitchAccountNotifier().onFailed("failed", "");
		assertEquals("false", GameLog.lastReceived("OnLoginResult").getString("result"));

		QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		// Cancelling a switch opens the login, which signs in the waiting account u1.
		assertLoggedIn("OnLoginResult", "t1", "u1");
	}

	@Test
	public void logoutSucceedsOnlyWhenLoggedIn() throws JSONException
	{
		QuickSdk.doLogin();
		QuickSdk.doLogout();
		assertEquals("true", GameLog.lastReceived("OnLogoutResult").getString("result"));

		// The first logout cleared the user, so the stub now fails and the game gets false.
		QuickSdk.doLogout();
		assertEquals("false", GameLog.lastReceived("OnLogoutResult").getString("result"));
	}

	@Test
	public void exitRunsOnlyWithTheSdkExitDialog() throws JSONException
	{
		QuickSDK.getInstance().setShowExitDialog(true);
		// doCheckExitDialog follows the SDK's isShowExitDialog flag.
		assertTrue(QuickSdk.doCheckExitDialog());
		QuickSdk.doExit();
		assertEquals("true", GameLog.lastReceived("OnExitResult").getString("result"));

		QuickSDK.getInstance().setShowExitDialog(false);
		assertFalse(QuickSdk.doCheckExitDialog());
		QuickSdk.doExit();
		// A failed exit is only logged.
		QuickSDK.getInstance().getExitNotifier().onFailed("failed", "");
		// The single message is the first exit result, so neither doExit without the dialog nor a
		// failed exit reaches the game.
		assertEquals(1, GameLog.messages("Unity").size());
	}
}
