// Stand-in for QuickSDK's user service (no sign-in server): keeps whether a user is logged in and
// the last role it was sent.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;

public class User {
    private static final User INSTANCE = new User();
    public boolean loggedIn;
    public GameRoleInfo roleInfo;
    public boolean createRole;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        loggedIn = true;
    }

    public void logout(Activity activity) {
        loggedIn = false;
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean createRole) {
        this.roleInfo = roleInfo;
        this.createRole = createRole;
    }
}
