package demo;

import android.app.Activity;
import android.os.Handler;

/** The static bridge that the game's scripts call; each call goes on to the registered IJSBridge. */
public class JSBridge {
    /**
     * A handler on the main looper, set in MainActivity.onCreate.
     */
    public static Handler m_Handler;
    public static Activity mMainActivity;
    /**
     * Null until MainActivity.onCreate sets it, so any bridge call made before then throws
     * NullPointerException.
     */
    public static IJSBridge mBridge;

    public static void requestPermission() {
        mBridge.requestPermission();
    }

    public static void login() {
        mBridge.login();
    }

    public static void logout() {
        mBridge.logout();
    }

    public static void switchAccount() {
        mBridge.switchAccount();
    }

    public static void pay(String data) {
        mBridge.pay(data);
    }

    public static void setUserInfo(String data) {
        mBridge.setUserInfo(data);
    }

    public static void exit() {
        mBridge.exit();
    }
}
