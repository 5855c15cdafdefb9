// Stand-in for QuickSDK's payment service (no payment server): keeps the last order and role it
// was sent, and answers unpaid: nothing here marks an order paid.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();
    public OrderInfo orderInfo;
    public GameRoleInfo roleInfo;
    public boolean paid;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        this.orderInfo = orderInfo;
        this.roleInfo = roleInfo;
    }
}
