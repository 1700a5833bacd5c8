/*
 * Helpers shared by the quick tests. startGame creates the Unity activity and wipes the log. The
 * readers then pull messages for one log tag: the "Unity" lines stand for what the game received,
 * and the "QuickSDK" lines for what the SDK stub was told. lastReceived checks that the newest
 * Unity line targets the expected method and parses its JSON.
 */
package com.lanmefen.quick;

import static org.junit.Assert.assertTrue;

import com.lanmefen.activity.UnityPlayerNativeActivity;
import com.quicksdk.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the game and reads what it received: the "Unity" log lines, and the SDK's own. */
final class GameLog
{
	/** Creates the Unity activity, which inits the SDK, and starts the log afresh. */
	static void startGame()
	{
		// setup() runs create, start and resume, which inits the SDK and sends OnInitResult to the
		// game.
		Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		// Clearing after setup drops the init result and the lifecycle lines, so each test sees
		// only the lines its own calls produce.
		ShadowLog.clear();
	}

	static List<String> messages(String tag)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	static String last(String tag)
	{
		List<String> messages = messages(tag);
		// Gives null when the tag has no lines yet, and lastReceived then fails its assertion.
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	/** The {"result", "msg"} that the game's last message carried, checked to be for methodName. */
	static JSONObject lastReceived(String methodName) throws JSONException
	{
		String line = last("Unity");
		// Unity lines read "gameObject method message", so the prefix for OnLoginResult is
		// "SdkFramework OnLoginResult ".
		String prefix = "SdkFramework " + methodName + " ";
		// The line itself is the assertion message, so a failure shows what the game actually
		// received.
		assertTrue(line, line != null && line.startsWith(prefix));
		// Whatever follows the prefix is the {"result","msg"} JSON.
		return new JSONObject(line.substring(prefix.length()));
	}

	static UserInfo account(String uid, String token, String userName)
	{
		UserInfo account = new UserInfo();
		account.setUID(uid);
		account.setToken(token);
		account.setUserName(userName);
		return account;
	}
}
