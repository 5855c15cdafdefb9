/*
 * Robolectric tests that drive the app the way the game's scripts do. The first follows the
 * launcher intent through the splash screen to MainActivity. The others each start MainActivity so
 * JSBridge is wired, make static JSBridge calls, run the main looper, then read what the QuickSDK
 * User and Payment singletons recorded.
 */
package quicksdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.quicksdk.Payment;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import demo.JSBridge;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Keys and values are unquoted; the numbers 17, 12 and 3 are expected back as strings, and
     * createRole as the boolean true.
     */
    private static final String ROLE = "{serverId:s1,serverName:N,roleName:Ann,roleId:r7,"
            + "roleCreateTime:17,roleLevel:12,roleVip:3,createRole:true}";

    @Test
    public void launcherShowsSplashThenOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GameApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent resolves to SplashActivity, and setup() takes it through create, start
        // and resume.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash's only content view must be opaque white.
        assertEquals(0xffffffff, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        // Advancing the main looper by one second lets the splash's delayed stop callback run,
        // which should start MainActivity and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Through setup(), onCreate runs and fills JSBridge's static fields, which every bridge call
     * below needs.
     */
    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void runHandler() {
        // Runs only what is already queued on the main looper, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestPermissionAsksAndroid() {
        MainActivity activity = startMain();
        JSBridge.requestPermission();
        runHandler();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void loginSwitchLogoutAndExitRunOnTheHandler() {
        startMain();
        User user = User.getInstance();
        JSBridge.login();
        // Still logged out before the queue runs, which shows login is posted to the handler
        // rather than run inline.
        assertFalse(user.loggedIn);
        runHandler();
        assertTrue(user.loggedIn);
        JSBridge.logout();
        runHandler();
        assertFalse(user.loggedIn);
        JSBridge.switchAccount();
        runHandler();
        // switchAccount ends logged in, and exit ends logged out.
        assertTrue(user.loggedIn);
        JSBridge.exit();
        runHandler();
        assertFalse(user.loggedIn);
    }

    @Test
    public void setUserInfoSendsTheRoleAndBadJsonSendsNothing() {
        startMain();
        JSBridge.setUserInfo(ROLE);
        runHandler();
        GameRoleInfo role = User.getInstance().roleInfo;
        // Key mapping: serverId to serverID, roleName to gameRoleName, roleId to gameRoleID,
        // roleLevel to gameUserLevel, roleVip to vipLevel.
        assertArrayEquals(new String[]{"s1", "N", "Ann", "r7", "17", "12", "3"},
                new String[]{role.serverID, role.serverName, role.gameRoleName, role.gameRoleID,
                        role.roleCreateTime, role.gameUserLevel, role.vipLevel});
        assertTrue(User.getInstance().createRole);
        JSBridge.setUserInfo("bad");
        runHandler();
        // Unparseable JSON sends no role, so the same object from the first call stays in place.
        assertSame(role, User.getInstance().roleInfo);
    }

    @Test
    public void payAfterBadRoleJsonSendsTheOrderWithTheLastRoleUnpaid() {
        startMain();
        JSBridge.setUserInfo(ROLE);
        // All three calls are queued before a single runHandler, so they run in call order and the
        // bad role JSON is handled before pay.
        JSBridge.setUserInfo("bad");
        JSBridge.pay("{cpOrderId:o1,productId:p2,productName:Gem,count:3,price:1.5,amount:4.5,"
                + "extend:x}");
        runHandler();
        Payment payment = Payment.getInstance();
        OrderInfo order = payment.orderInfo;
        // productName fills both goodsName and goodsDesc, so "Gem" appears twice; extend becomes
        // extrasParams, and count, price and amount arrive as numbers.
        assertArrayEquals(new Object[]{"o1", "p2", "Gem", "Gem", 3, 1.5, 4.5, "x"},
                new Object[]{order.cpOrderID, order.goodsID, order.goodsName, order.goodsDesc,
                        order.count, order.price, order.amount, order.extrasParams});
        // pay sends the role User holds, which is still the one from the valid ROLE call.
        assertSame(User.getInstance().roleInfo, payment.roleInfo);
        assertFalse(payment.paid);
        JSBridge.pay("bad");
        runHandler();
        // Bad order JSON sends nothing, so the earlier order object stays.
        assertSame(order, payment.orderInfo);
    }
}
