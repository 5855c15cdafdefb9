/*
 * Application subclass for the QuickSDK app; onCreate only defers to the parent, so all startup
 * work is inherited.
 */
package quicksdk;

import com.quicksdk.QuickSdkApplication;

/**
 * 游戏可以继承该类，注册在游戏的AndroidManifest.xml文件中
 * 并在manifest的<application/>的android:name属性上添加游戏的application
 */
public class GameApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
