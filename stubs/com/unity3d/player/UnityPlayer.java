// Stand-in for the Unity engine's player view, which is not rebuilt here. Messages to the game
// are written to the Android log under the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	public static Activity currentActivity;

	public UnityPlayer(Activity activity)
	{
		super(activity);
		// Unity's own player also loads and starts the engine when it is built; this stub only
		// records the activity.
		currentActivity = activity;
	}

	/** What the game would receive: the listening game object, its method and the message. */
	public static void UnitySendMessage(String gameObject, String methodName, String message)
	{
		Log.i("Unity", gameObject + " " + methodName + " " + message);
	}
}
