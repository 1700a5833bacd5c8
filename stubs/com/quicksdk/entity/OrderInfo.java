// Stand-in for the OrderInfo of QuickSDK, a sign-in and billing service that is not rebuilt here:
// a plain holder of what is set, printed with the last value set for each field.
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo
{
	private final Map<String, Object> mValues = new LinkedHashMap<String, Object>();

	public void setCpOrderID(String value) { mValues.put("cpOrderID", value); }
	public void setGoodsID(String value) { mValues.put("goodsID", value); }
	public void setGoodsName(String value) { mValues.put("goodsName", value); }
	public void setAmount(int value) { mValues.put("amount", value); }
	public void setCount(int value) { mValues.put("count", value); }
	public void setExtrasParams(String value) { mValues.put("extrasParams", value); }

	public String getCpOrderID()
	{
		return (String) mValues.get("cpOrderID");
	}

	@Override
	public String toString()
	{
		return mValues.toString();
	}
}
