/*
 * Checks how the app starts up. The splash shows white and then hands off to the Unity activity.
 * The Unity activity shows the player view, inits the SDK and reports the init result to the game.
 * Every activity lifecycle step and activity result is expected to reach the SDK stub in order,
 * and the test reads this back from the "QuickSDK" log tag.
 */
package com.lanmefen.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.lanmefen.activity.UnityPlayerNativeActivity;
import com.quicksdk.Sdk;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	@Test
	public void splashShowsWhiteThenHandsOffToTheUnityActivity()
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The splash view is the content's only child, and its background must be a plain white
		// colour.
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		// Before the delay has passed, no activity has been started.
		assertNull(shadowOf(splash).getNextStartedActivity());

		// Two seconds covers the stub's 1500 ms splash delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		assertEquals(UnityPlayerNativeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// The splash closes itself once the game is started, so Back does not return to it.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void unityActivityShowsThePlayerAndInitsTheSdk()
	{
		UnityPlayerNativeActivity activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();

		// The UnityPlayer stub records its activity when it is built, so this proves the player
		// was created with this activity.
		assertSame(activity, UnityPlayer.currentActivity);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
		// The stub init succeeds only with a product code and key that are both non-empty, so a
		// "true" here shows that doInit supplies both.
		assertEquals(Arrays.asList("SdkFramework OnInitResult {\"result\":\"true\",\"msg\":\"\"}"), GameLog.messages("Unity"));
		// setIsLandScape comes ahead of onCreate, and each later line comes from one forwarded
		// lifecycle call.
		assertEquals(Arrays.asList("setIsLandScape true", "onCreate", "onStart", "onResume"), GameLog.messages("QuickSDK"));

		// Without a product code the init fails, and the game hears of it.
		Sdk.getInstance().init(activity, "", "");
		assertEquals("SdkFramework OnInitResult {\"result\":\"false\",\"msg\":\"\"}", GameLog.last("Unity"));
	}

	@Test
	public void lifecycleReachesTheSdk()
	{
		ActivityController<UnityPlayerNativeActivity> controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		// restart() runs onRestart and then onStart, and resume() adds onResume, which gives the
		// middle run of the expected list.
		controller.pause().stop().restart().resume().newIntent(new Intent());
		Intent request = new Intent();
		controller.get().startActivityForResult(request, 7);
		// RESULT_OK is -1, hence the logged "onActivityResult 7 -1".
		shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, null);
		// A direct call that skips the activity, logged as "onActivityResult 8 0".
		QuickSdk.doActivityResult(Integer.valueOf(8), Integer.valueOf(0), null);
		controller.pause().stop().destroy();

		assertEquals(Arrays.asList("setIsLandScape true", "onCreate", "onStart", "onResume", "onPause", "onStop",
				"onRestart", "onStart", "onResume", "onNewIntent", "onActivityResult 7 -1", "onActivityResult 8 0",
				"onPause", "onStop", "onDestroy"),
			GameLog.messages("QuickSDK"));
	}
}
