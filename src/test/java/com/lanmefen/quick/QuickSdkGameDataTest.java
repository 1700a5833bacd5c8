/*
 * Tests how the game's role and pay JSON is mapped onto the SDK's GameRoleInfo and OrderInfo. The
 * check compares the stub's printed maps under the "QuickSDK" tag. A missing key drops the call
 * and logs the error under "SdkFramework". The tests also pin the fallback answers of the name
 * queries.
 */
package com.lanmefen.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quicksdk.Extend;
import com.quicksdk.User;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickSdkGameDataTest
{
	/**
	 * The printed start of the mapped role, shared by submit and pay. It follows the setters' call
	 * order, renames the game's keys (zoneID to serverID, roleLevel to gameUserLevel,
	 * gameRoleBalance to gameBalance and so on) and ends at an empty partyName.
	 */
	private static final String ROLE = "{serverID=1, serverName=S1, gameRoleName=Hero, gameRoleID=r1, gameUserLevel=10, vipLevel=2, gameBalance=100, partyName=";

	@Before
	public void startGame()
	{
		GameLog.startGame();
	}

	private static JSONObject role() throws JSONException
	{
		// Role values as the game sends them, all as strings.
		return new JSONObject().put("zoneID", "1").put("zoneName", "S1").put("roleName", "Hero").put("roleID", "r1")
			.put("roleLevel", "10").put("vipLevel", "2").put("gameRoleBalance", "100");
	}

	@Test
	public void submitSendsTheRoleCutToTenCharactersOfCreateTime() throws JSONException
	{
		// createRoleTime has 13 characters and arrives as 1765880000, its first ten. The fields
		// with no game key are set to "".
		JSONObject submit = role().put("createRoleTime", "1765880000123").put("gameRolePower", "999").put("extendParams", "1");
		QuickSdk.doSubmit(submit.toString());
		assertEquals("setGameRoleInfo " + ROLE + ", roleCreateTime=1765880000, partyId=, gameRoleGender=, gameRolePower=999, "
				+ "partyRoleId=, partyRoleName=, professionId=, profession=, friendlist=} isNewRole=true",
			GameLog.last("QuickSDK"));

		// extendParams "0" turns isNewRole false; "1" above turned it true.
		QuickSdk.doSubmit(submit.put("extendParams", "0").toString());
		assertTrue(GameLog.last("QuickSDK").endsWith("isNewRole=false"));
	}

	@Test
	public void payOrdersTenTimesTheAmountAndIsOnlyLogged() throws JSONException
	{
		JSONObject pay = role().put("appOrderID", "o1").put("productName", "Gem").put("moneyAmount", "6")
			.put("productID", "p1").put("customInfo", "x");
		QuickSdk.doPay(pay.toString());

		// moneyAmount "6" gives amount 6 and count 60. goodsName is a fixed value, not productName
		// "Gem". The role after role= stops at partyName, so pay sets fewer role fields than
		// submit does.
		assertEquals("pay {cpOrderID=o1, goodsName=元宝, count=60, amount=6, goodsID=p1, extrasParams=x} role=" + ROLE + "}",
			GameLog.last("QuickSDK"));
		// The payment stub fails, and the failure is only logged under "SdkFramework", as the next
		// line confirms with the game's empty log.
		assertEquals("doPay:Fail", GameLog.last("SdkFramework"));
		assertTrue(GameLog.messages("Unity").isEmpty());
	}

	@Test
	public void aMissingKeyDropsTheSubmitOrThePay() throws JSONException
	{
		// gameRolePower is missing, so reading it throws and the submit is dropped.
		QuickSdk.doSubmit(role().put("createRoleTime", "1765880000123").put("extendParams", "1").toString());
		assertTrue(GameLog.last("SdkFramework").startsWith("doSubmit,JSONException:"));
		// moneyAmount and customInfo are missing, so the pay is dropped in the same way.
		QuickSdk.doPay(role().put("appOrderID", "o1").put("productName", "Gem").put("productID", "p1").toString());
		assertTrue(GameLog.last("SdkFramework").startsWith("doPay,JSONException:"));
		// Neither call got as far as the SDK stub.
		assertTrue(GameLog.messages("QuickSDK").isEmpty());
	}

	@Test
	public void queriesFallBackBeforeANameIsGiven()
	{
		User.getInstance().setAccount(GameLog.account("", "t0", ""));
		// An empty UID and an empty name fall back to fixed answers.
		QuickSdk.doLogin();
		assertEquals("xlxl", QuickSdk.doGetUserName());
		assertEquals("玩家", QuickSdk.doGetCommonPlayerName());

		User.getInstance().setAccount(GameLog.account("u1", "t1", "Alice"));
		QuickSdk.doLogin();
		assertEquals("u1", QuickSdk.doGetUserName());
		assertEquals("Alice", QuickSdk.doGetCommonPlayerName());

		Extend.getInstance().setChannelType(5);
		assertEquals("android_quick_5", QuickSdk.doGetSdkName());
		assertEquals("29", QuickSdk.doGetThirdChannel());
		// An empty request object gives an empty sign string.
		assertEquals("", QuickSdk.doGetRechargeSignParameters("{}"));
	}
}
