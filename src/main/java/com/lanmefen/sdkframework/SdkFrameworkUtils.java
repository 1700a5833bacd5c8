/*
 * Turns SDK outcomes into messages for the Unity game. Each On...Result method names the Unity
 * method to call and passes result and msg to SendResult, which wraps them in a JSON object and
 * sends it through UnityPlayer.UnitySendMessage to the one fixed game object. Results that carry
 * no message send msg as an empty string. GetLoginResultMsgStringOnlyGameServerParams builds a
 * separate JSON text of login params, and both builders log a JSONException and carry on rather
 * than throw.
 */
package com.lanmefen.sdkframework;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge from Java to the Unity game: each result goes to the listening game object as the JSON
 * text {"result": result, "msg": msg}, under the method's own name.
 */
public class SdkFrameworkUtils
{
	private static final String TAG = "SdkFramework";
	/** The game object in the Unity scene that receives the SDK results. */
	private static final String GAME_OBJECT = "SdkFramework";

	public static void PrintLog(String log)
	{
		Log.d(TAG, log);
	}

	public static void OnInitResult(String result)
	{
		SendResult("OnInitResult", result, "");
	}

	public static void OnLoginResult(String result)
	{
		// With no message given, msg is sent as "".
		OnLoginResult(result, "");
	}

	public static void OnLoginResult(String result, String msg)
	{
		SendResult("OnLoginResult", result, msg);
	}

	public static void OnReloginResult(String result, String msg)
	{
		SendResult("OnReloginResult", result, msg);
	}

	public static void OnLogoutResult(String result)
	{
		SendResult("OnLogoutResult", result, "");
	}

	public static void OnExitResult(String result)
	{
		SendResult("OnExitResult", result, "");
	}

	/** The params that the game server needs to check the login. */
	public static String GetLoginResultMsgStringOnlyGameServerParams(String token, String userName, int channelType, String sdkName)
	{
		// channelType is put as a number, so a reader gets it with getInt. Example: token "t1",
		// userName "u1", channel 8 and sdkName "android_quick_8" give those four keys with
		// channelType 8.
		try
		{
			JSONObject json = new JSONObject();
			json.put("token", token);
			json.put("userName", userName);
			json.put("channelType", channelType);
			json.put("sdkName", sdkName);
			return json.toString();
		}
		catch(JSONException e)
		{
			PrintLog("GetLoginResultMsgStringOnlyGameServerParams,JSONException:" + e.toString());
			// A caller gets "" rather than an exception, so it has to treat an empty string as a
			// failed build.
			return "";
		}
	}

	private static void SendResult(String methodName, String result, String msg)
	{
		try
		{
			JSONObject json = new JSONObject();
			json.put("result", result);
			json.put("msg", msg);
			// Example: OnInitResult("true") delivers {"result":"true","msg":""} to the method
			// OnInitResult, as LaunchTest checks.
			UnityPlayer.UnitySendMessage(GAME_OBJECT, methodName, json.toString());
		}
		catch(JSONException e)
		{
			// Nothing is sent in this case, so the game never gets a callback for this result.
			PrintLog(methodName + ",JSONException:" + e.toString());
		}
	}
}
