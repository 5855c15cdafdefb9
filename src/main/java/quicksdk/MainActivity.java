/*
 * Fills JSBridge's static handler, activity and bridge in onCreate, so any JSBridge call must come
 * after this activity is created; also asks Android for the phone-state and storage permissions.
 */
package quicksdk;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import demo.JSBridge;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A handler on the main looper, so whatever is posted to it runs on the UI thread.
        JSBridge.m_Handler = new Handler(Looper.getMainLooper());
        JSBridge.mMainActivity = this;
        JSBridge.mBridge = new JSBridgeSdk();
    }

    public void requestGamePemission() {
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
