// Stand-in for the Extend of QuickSDK, a sign-in and billing service that is not rebuilt here.
package com.quicksdk;

public class Extend
{
	private static final Extend sInstance = new Extend();

	private int mChannelType;

	public static Extend getInstance()
	{
		return sInstance;
	}

	/** Sets the channel type that the channel's package would report. */
	public void setChannelType(int channelType)
	{
		mChannelType = channelType;
	}

	public int getChannelType()
	{
		return mChannelType;
	}
}
