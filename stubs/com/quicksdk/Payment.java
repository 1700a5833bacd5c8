// Stand-in for the Payment of QuickSDK, a billing service that is not rebuilt here: it logs the
// order and always answers unpaid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment
{
	private static final Payment sInstance = new Payment();

	public static Payment getInstance()
	{
		return sInstance;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo)
	{
		Log.i(QuickSDK.TAG, "pay " + orderInfo + " role=" + gameRoleInfo);
		QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "");
	}
}
