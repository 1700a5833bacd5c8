/*
 * Hosts the Unity game on Android: onCreate puts a Unity player view on screen and inits the
 * QuickSdk wrapper, and every later lifecycle callback, activity result and new intent is
 * forwarded to the matching QuickSdk method. Each callback runs super first and then QuickSdk,
 * except onDestroy, which tells QuickSdk before the activity's own teardown.
 */
package com.lanmefen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanmefen.quick.QuickSdk;
import com.unity3d.player.UnityPlayer;

/**
 * The game's activity: shows the Unity player and hands its lifecycle on to QuickSDK.
 */
public class UnityPlayerNativeActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new UnityPlayer(this));
		// doInit also passes onCreate to the SDK.
		QuickSdk.doInit();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		QuickSdk.doStart();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		QuickSdk.doRestart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		QuickSdk.doResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		QuickSdk.doPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		QuickSdk.doStop();
	}

	@Override
	protected void onDestroy()
	{
		QuickSdk.doDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// The codes pass through unchanged: LaunchTest expects request 7 with RESULT_OK (-1) to
		// reach the SDK as "onActivityResult 7 -1".
		QuickSdk.doActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		QuickSdk.doNewIntent(intent);
	}
}
