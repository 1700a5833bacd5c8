// Stand-in for the splash activity of QuickSDK, a sign-in and billing service that is not rebuilt
// here: a plain full-screen view in the background colour, stopped after a short delay.
package com.quicksdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class QuickSdkSplashActivity extends Activity
{
	private static final long SPLASH_MILLIS = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(getBackgroundColor());
		setContentView(splash);
		new Handler(Looper.getMainLooper()).postDelayed(
			new Runnable()
			{
				@Override
				public void run()
				{
					onSplashStop();
				}
			},
			SPLASH_MILLIS
		);
	}

	public abstract void onSplashStop();

	public abstract int getBackgroundColor();
}
