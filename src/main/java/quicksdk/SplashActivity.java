/*
 * Splash screen driven by the QuickSDK base class; when the splash ends it starts MainActivity and
 * finishes itself so Back does not return here, using a white background.
 */
package quicksdk;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {
    @Override
    public void onSplashStop() {// 闪屏页面结束回调方法
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public int getBackgroundColor() {
        // 返回闪屏页面的背景颜色，需要返回一个 ColorInt
        return Color.WHITE;
    }
}
