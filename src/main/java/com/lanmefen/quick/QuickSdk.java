/*
 * Bridges the Unity game to QuickSDK on Android through static methods. doInit registers every
 * result notifier before calling init, so each SDK callback, including the init result, is passed
 * back through SdkFrameworkUtils as a "true" or "false" string. Login and account-switch success
 * store the user's UID, token and display name in shared static fields, which the getters read
 * later. Calls that open SDK screens or send role and order data are posted to the current Unity
 * activity's UI thread. The lifecycle methods forward the activity's events to Sdk.
 */
package com.lanmefen.quick;

import android.content.Intent;

import com.lanmefen.sdkframework.SdkFrameworkUtils;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickSdk
{
	/**
	 * Login token from the last successful login or account switch; it stays null until one
	 * succeeds.
	 */
	private static String mToken;
	/**
	 * Holds the UID after login; before that it holds "xlxl", which doGetUserName also restores if
	 * the field becomes empty.
	 */
	private static String mUserName = "xlxl";
	/**
	 * Display name from the SDK; while it is empty, doGetCommonPlayerName returns a generic name
	 * instead.
	 */
	private static String mShowName = ""; 
	
	/** 初始化 */
	public static void doInit()
	{
		SdkFrameworkUtils.PrintLog("doInit");
		QuickSDK.getInstance().setIsLandScape(true);
		// Notifiers must be registered before init so the init result, and every later callback,
		// reaches a handler.
		initQkNotifiers();
		// SDK初始化接口
		Sdk.getInstance().init(UnityPlayer.currentActivity, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
		// SDK生命周期: onCreate
		Sdk.getInstance().onCreate(UnityPlayer.currentActivity);
	}

	private static void initQkNotifiers()
	{
		// Each setter returns the same QuickSDK instance, which lets all six notifiers be
		// registered in one chain.
		QuickSDK.getInstance().setInitNotifier
		(
			new InitNotifier()
			{
				@Override
				public void onSuccess()
				{
					SdkFrameworkUtils.OnInitResult("true");
				}

				@Override
				public void onFailed(String message, String trace)
				{
					SdkFrameworkUtils.OnInitResult("false");
				}
			}
		).setLoginNotifier
		(
			new LoginNotifier()
			{
				@Override
				public void onSuccess(UserInfo userInfo)
				{
					// A null userInfo reports nothing and leaves the stored user fields unchanged.
					if (userInfo != null)
					{
						mUserName = userInfo.getUID();
						mToken = userInfo.getToken();
						mShowName = userInfo.getUserName();
						// The SDK name sent here is built from the same channel type that is
						// passed beside it.
						SdkFrameworkUtils.OnLoginResult("true",SdkFrameworkUtils.GetLoginResultMsgStringOnlyGameServerParams(mToken,mUserName,Extend.getInstance().getChannelType(),doGetSdkName()));
					}
				}

				@Override
				public void onCancel()
				{
					SdkFrameworkUtils.PrintLog("doLogin:Cancell");
					// Cancelling reopens the login screen every time, so login is only left
					// through success or failure.
					doLogin();
				}

				@Override
				public void onFailed(String message, String trace)
				{
					SdkFrameworkUtils.OnLoginResult("false");
				}
			}
		).setLogoutNotifier
		(
			new LogoutNotifier()
			{
				@Override
				public void onSuccess()
				{
					SdkFrameworkUtils.OnLogoutResult("true");
				}

				@Override
				public void onFailed(String message, String trace)
				{
					SdkFrameworkUtils.OnLogoutResult("false");
				}
			}
		).setSwitchAccountNotifier
		(
			new SwitchAccountNotifier()
			{

				@Override
				public void onSuccess(UserInfo userInfo)
				{
					if (userInfo != null)
					{
						SdkFrameworkUtils.PrintLog("setSwitchAccountNotifier,mUserName:" + userInfo.getUID());
						mUserName = userInfo.getUID();
						mToken = userInfo.getToken();
						mShowName = userInfo.getUserName();
						// A switch is reported as a relogin, but a failed switch is reported
						// through the plain login-failure path.
						SdkFrameworkUtils.OnReloginResult("true",SdkFrameworkUtils.GetLoginResultMsgStringOnlyGameServerParams(mToken,mUserName,Extend.getInstance().getChannelType(),doGetSdkName()));
					}
				}

				@Override
				public void onFailed(String message, String trace)
				{
					SdkFrameworkUtils.OnLoginResult("false");
				}

				@Override
				public void onCancel()
				{
					SdkFrameworkUtils.PrintLog("doLogin:Cancell");
					doLogin();
				}
			}
		).setPayNotifier
		(
			new PayNotifier()
			{
				@Override
				public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams)
				{	
					// Payment outcomes are only logged; no result is passed back to the game.
					SdkFrameworkUtils.PrintLog("doPay:Success");
				}

				@Override
				public void onCancel(String cpOrderID)
				{
					SdkFrameworkUtils.PrintLog("doPay:Cancel");
				}

				@Override
				public void onFailed(String cpOrderID, String message, String trace)
				{
					SdkFrameworkUtils.PrintLog("doPay:Fail");
				}
				
			}
		).setExitNotifier
		(
			new ExitNotifier()
			{

				@Override
				public void onSuccess()
				{
					SdkFrameworkUtils.OnExitResult("true");
				}

				@Override
				public void onFailed(String message, String trace)
				{
					// Only success calls OnExitResult; a failure is logged and the game is not
					// told.
					SdkFrameworkUtils.PrintLog("doExit:Fail");
				}
			}
		);
	}

	/**登陆*/
	public static void doLogin()
	{
		SdkFrameworkUtils.PrintLog("doLogin");
		// The SDK login call runs on the activity's UI thread, not on the thread that called
		// doLogin.
		UnityPlayer.currentActivity.runOnUiThread(
				new Runnable()
				{
					@Override
					public void run()
					{
						// SDK登陆接口
						User.getInstance().login(UnityPlayer.currentActivity);
					}
				}
			);
	}

	/**登出*/
	public static void doLogout()
	{
		SdkFrameworkUtils.PrintLog("doLogout");
		UnityPlayer.currentActivity.runOnUiThread(
			new Runnable()
			{
				@Override
				public void run()
				{
					User.getInstance().logout(UnityPlayer.currentActivity);
				}
			}
		);
	}

	/**退出*/
	public static void doExit()
	{
		SdkFrameworkUtils.PrintLog("doExit");
		UnityPlayer.currentActivity.runOnUiThread(
			new Runnable()
			{
				@Override
				public void run()
				{
					// Exit runs only when the SDK shows its own exit dialog; otherwise nothing
					// happens, and doCheckExitDialog lets the caller check this first.
					if(QuickSDK.getInstance().isShowExitDialog())
					{
						Sdk.getInstance().exit(UnityPlayer.currentActivity);
					}
				}
			}
		);
	}

	/**提交数据*/
	public static void doSubmit(final String jsonData)
	{
		SdkFrameworkUtils.PrintLog("doSubmit,jsonData:" + jsonData);
		UnityPlayer.currentActivity.runOnUiThread(
			new Runnable()
			{
				@Override
				public void run()
				{
					
					// Every listed key must be present; a missing key raises JSONException, which
					// is logged, and no role data is sent.
					try
					{
						JSONObject json = new JSONObject(jsonData);

						GameRoleInfo gameRoleInfo = new GameRoleInfo();
						gameRoleInfo.setServerID(json.getString("zoneID"));
						gameRoleInfo.setServerName(json.getString("zoneName"));
						gameRoleInfo.setGameRoleName(json.getString("roleName"));
						gameRoleInfo.setGameRoleID(json.getString("roleID"));
						gameRoleInfo.setGameUserLevel(json.getString("roleLevel"));
						gameRoleInfo.setVipLevel(json.getString("vipLevel"));
						gameRoleInfo.setGameBalance(json.getString("gameRoleBalance"));
						gameRoleInfo.setPartyName("");
						// Only the first ten characters are kept, so "12345678901234" becomes
						// "1234567890"; the value must be at least ten characters long.
						gameRoleInfo.setRoleCreateTime(json.getString("createRoleTime").substring(0,10));
						gameRoleInfo.setPartyId("");
						gameRoleInfo.setGameRoleGender("");
						gameRoleInfo.setGameRolePower(json.getString("gameRolePower"));
						gameRoleInfo.setPartyRoleId("");
						gameRoleInfo.setPartyRoleName("");
						gameRoleInfo.setProfessionId("");
						gameRoleInfo.setProfession("");
						gameRoleInfo.setFriendlist("");

						// Only the exact string "1" counts; "0", "01" or " 1" all send false.
						boolean isNewRole = false;

						// extendParams 为 "1" 时表示新建角色
						if(json.getString("extendParams").equals("1"))
						{
							isNewRole = true;
						}
						else
						{
							isNewRole = false;
						}
						
						User.getInstance().setGameRoleInfo(UnityPlayer.currentActivity,gameRoleInfo, isNewRole);
						
					}
					catch(JSONException e)
					{
						e.printStackTrace();
						SdkFrameworkUtils.PrintLog("doSubmit,JSONException:" + e.toString());
					}
					
				}
			}
		);
	}

	/**支付*/
	public static void doPay(final String jsonData)
	{
		SdkFrameworkUtils.PrintLog("doPay,jsonData:" + jsonData);
		UnityPlayer.currentActivity.runOnUiThread(
			new Runnable()
			{
				@Override
				public void run()
				{
					// A missing key raises JSONException before pay is called, so no payment
					// screen opens and the error is only logged.
					try
					{
						JSONObject json = new JSONObject(jsonData);

						GameRoleInfo gameRoleInfo = new GameRoleInfo();
						gameRoleInfo.setServerID(json.getString("zoneID")); // 角色所在服务器ID
						gameRoleInfo.setServerName(json.getString("zoneName")); // 角色所在服务器名称
						gameRoleInfo.setGameRoleName(json.getString("roleName")); // 角色名称
						gameRoleInfo.setGameRoleID(json.getString("roleID")); // 角色ID
						gameRoleInfo.setGameUserLevel(json.getString("roleLevel")); // 角色等级
						gameRoleInfo.setVipLevel(json.getString("vipLevel")); // 当前角色vip等级
						gameRoleInfo.setGameBalance(json.getString("gameRoleBalance")); // 角色游戏币余额
						gameRoleInfo.setPartyName(""); // 角色所属帮派

						// 创建订单对象
						OrderInfo orderInfo = new OrderInfo();
						orderInfo.setCpOrderID(json.getString("appOrderID")); // 游戏厂商生成的订单号
						orderInfo.setGoodsName(json.getString("productName")); // 订单的商品名称
						// The count is ten times moneyAmount: "6" gives a count of 60 and an
						// amount of 6.
						orderInfo.setCount(Integer.parseInt(json.getString("moneyAmount")) * 10); // 购买数量
						orderInfo.setAmount(Integer.parseInt(json.getString("moneyAmount"))); // 商品的价格
						orderInfo.setGoodsID(json.getString("productID")); // 游戏厂商的商品ID
						// This replaces the productName set above, so the order carries this fixed
						// goods name.
						orderInfo.setGoodsName("元宝"); // 道具名称
						orderInfo.setCount(Integer.parseInt(json.getString("moneyAmount")) * 10); // 道具个数
						orderInfo.setExtrasParams(json.getString("customInfo"));

						Payment.getInstance().pay(UnityPlayer.currentActivity,orderInfo,gameRoleInfo);
					}
					catch(JSONException e)
					{
						e.printStackTrace();
						SdkFrameworkUtils.PrintLog("doPay,JSONException:" + e.toString());
					}
				}
			}
		);
	}
	
	public static String doGetCommonPlayerName()
	{
		// Returns "玩家" until a login supplies a non-empty display name.
		return "".equals(mShowName)?"玩家":mShowName;
	}
	
	 /**获取第三方渠道编号*/
	public static String doGetThirdChannel()
	{
		// A fixed value; the SDK is not consulted.
		return "29";
	}
	
	/**获得userName*/
	public static String doGetUserName()
	{
		// Only an empty string is reset; a null UID stored by login is returned as null.
		if("".equals(mUserName)){
			mUserName = "xlxl";
		}
		return mUserName;
	}
	
	public static boolean doCheckExitDialog()
	{
		return QuickSDK.getInstance().isShowExitDialog();
	}
	
	public static String doGetSdkName()
	{
		// A channel type of 5 gives "android_quick_5".
		int channel_type = Extend.getInstance().getChannelType();
		String sdkName = "android_quick_" + channel_type;
		SdkFrameworkUtils.PrintLog("doGetSdkName,channelName:" + sdkName);
		
		return sdkName;
	}
	
	public static void doDestroy()
	{
		Sdk.getInstance().onDestroy(UnityPlayer.currentActivity);
	}
	
	public static void doPause()
	{
		// SDK生命周期: onPause
		Sdk.getInstance().onPause(UnityPlayer.currentActivity);
	}
	
	public static void doResume()
	{
		// SDK生命周期: onResume
		Sdk.getInstance().onResume(UnityPlayer.currentActivity);
	}
	
    public static void doActivityResult(int requestCode, int resultCode, Intent data)
    {
    	SdkFrameworkUtils.PrintLog("doActivityResult(int requestCode, int resultCode, Intent data)");
    	Sdk.getInstance().onActivityResult(UnityPlayer.currentActivity,requestCode,resultCode,data);
    }

    /**
     * Takes boxed values for callers that pass Integer objects; they are forwarded to Sdk just
     * like the int overload's values.
     */
    public static void doActivityResult(Integer requestCode, Integer resultCode, Intent data)
    {
    	SdkFrameworkUtils.PrintLog("doActivityResult(Integer requestCode, Integer resultCode, Intent data)");
        Sdk.getInstance().onActivityResult(UnityPlayer.currentActivity,requestCode,resultCode,data);
    }
    
    public static void doNewIntent(Intent intent)
    {
    	Sdk.getInstance().onNewIntent(intent);
    }
    
    public static void doStart()
    {
    	Sdk.getInstance().onStart(UnityPlayer.currentActivity);
    }

    public static void doRestart()
    {
    	Sdk.getInstance().onRestart(UnityPlayer.currentActivity);
    }
    
    public static void doStop()
    {
    	Sdk.getInstance().onStop(UnityPlayer.currentActivity);
    }
    
    public static String doGetRechargeSignParameters(String jsonData)
    {
    	return "";
    }
    
}
