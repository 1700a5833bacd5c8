/*
 * Shows the QuickSDK splash screen on a white background, then starts the Unity game activity and
 * finishes itself so Back does not return to the splash.
 */
package com.lanmefen.quick;

import android.content.Intent;
import android.graphics.Color;

import com.lanmefen.activity.UnityPlayerNativeActivity;
import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {
    //闪屏停止后的事件回调
    public void onSplashStop() {
 
        //切换闪屏到游戏入口
        Intent intent  = new Intent(this, UnityPlayerNativeActivity.class);
        startActivity(intent);
        finish();
    }
 
    //启动闪屏的背景色
    public int getBackgroundColor() {
        return Color.WHITE;
    }
 
}
