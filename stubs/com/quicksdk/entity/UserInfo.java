// Stand-in for the UserInfo of QuickSDK, a sign-in and billing service that is not rebuilt here:
// a plain holder of the account that signs in.
package com.quicksdk.entity;

public class UserInfo
{
	private String mUID;
	private String mToken;
	private String mUserName;

	public String getUID() { return mUID; }
	public void setUID(String uid) { mUID = uid; }
	public String getToken() { return mToken; }
	public void setToken(String token) { mToken = token; }
	public String getUserName() { return mUserName; }
	public void setUserName(String userName) { mUserName = userName; }
}
