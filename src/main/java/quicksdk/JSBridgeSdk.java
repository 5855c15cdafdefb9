/*
 * Bridges script-side calls to the QuickSDK user and payment singletons. Each method posts its
 * work to JSBridge.m_Handler instead of running on the caller's thread, so SDK calls happen on the
 * handler's looper in the order they were posted. setUserInfo and pay share the roleInfo field:
 * setUserInfo builds it from a JSON string and uploads it, and pay later attaches it to each
 * order, so role data should be sent before any payment is queued. Inputs arrive as JSON text, and
 * missing keys fall back to org.json defaults rather than failing.
 */
package quicksdk;

import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import demo.IJSBridge;
import demo.JSBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class JSBridgeSdk  implements IJSBridge {
    /**
     * Null until the first posted setUserInfo runs; each later call replaces it with a fresh
     * object. It is written and read only inside handler-posted runnables.
     */
    public GameRoleInfo roleInfo;
    @Override
    public void requestPermission() {
        JSBridge.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("JSBridgeSdk", "requestGamePemission: ");
                ((MainActivity) JSBridge.mMainActivity).requestGamePemission();
            }
        });
    }

    @Override
    public void login() {
        JSBridge.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("JSBridge", "login");
                User.getInstance().login(JSBridge.mMainActivity);
            }
        });
    }

    @Override
    public void logout() {
        JSBridge.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("JSBridge", "logout");
                User.getInstance().logout(JSBridge.mMainActivity);
            }
        });
    }

    @Override
    public void switchAccount() {
        JSBridge.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("JSBridge", "switchAccount");
                // Switching account goes through the same SDK login call as login().
                User.getInstance().login(JSBridge.mMainActivity);
            }
        });
    }

    @Override
    public void pay(final String data) {
        JSBridge.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("JSBridge", "pay");
                JSONObject json;
                try {
                    json = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                OrderInfo info = new OrderInfo();
                info.setCpOrderID(json.optString("cpOrderId"));  // 设置游戏厂商订单号
                info.setGoodsID(json.optString("productId"));  // 设置道具 Id
                info.setGoodsName(json.optString("productName")); // 设置道具名称
                info.setGoodsDesc(json.optString("productName")); // 设置道具描述
                // Missing keys do not fail: optString gives "", optInt gives 0 and optDouble gives
                // NaN, so for example an absent "amount" reaches the SDK as NaN.
                info.setCount(json.optInt("count"));  // 设置购买道具数量
                info.setPrice(json.optDouble("price"));  // 设置单个道具价格
                info.setAmount(json.optDouble("amount")); // 设置道具总价
                info.setExtrasParams(json.optString("extend")); // 设置支付拓展信息

                // Uses whatever roleInfo the most recent posted setUserInfo produced; if none has
                // run yet, null is passed.
                Payment.getInstance().pay(JSBridge.mMainActivity, info, roleInfo);

            }
        });

    }
    @Override
    public void setUserInfo(final String data) {
        JSBridge.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("JSBridge", "setUserInfo");
                JSONObject json;
                try {
                    json = new JSONObject(data);
                } catch (JSONException e) {
                    // As in pay, invalid JSON is logged and dropped, leaving the previous roleInfo
                    // in place.
                    e.printStackTrace();
                    return;
                }

                // Because this runs on the handler, any pay posted after this setUserInfo sees the
                // new role object.
                roleInfo = new GameRoleInfo();
                roleInfo.setServerID(json.optString("serverId"));     // 角色所在的服务器ID，如果纯单机或只有一个服，可传"1"

                roleInfo.setServerName(json.optString("serverName"));   // 角色所在的服务器名称,如果纯单机或只有一个服，可传"1"
                roleInfo.setGameRoleName(json.optString("roleName"));  // 角色名

                roleInfo.setGameRoleID(json.optString("roleId"));    // 角色ID
                roleInfo.setRoleCreateTime(json.optString("roleCreateTime")); // 角色创建时间
                roleInfo.setGameUserLevel(json.optString("roleLevel"));      // 角色的等级,如果纯单机无等级，可传"1"

                roleInfo.setVipLevel(json.optString("roleVip"));
                // Balance and the custom fields below are fixed values and ignore the input JSON.
                roleInfo.setGameBalance("0");

                roleInfo.setPartyName("");     // 工会、帮派、宗族、自定义字段1

                roleInfo.setPartyId("0");            // 工会ID、自定义字段2
                roleInfo.setGameRoleGender("");      // 性别、自定义字段3
                roleInfo.setGameRolePower("");       // 角色战力、自定义字段4

                roleInfo.setPartyRoleId("");         // 角色的工会ID、自定义字段5
                roleInfo.setPartyRoleName("");       // 角色的工会名字、自定义字段6
                roleInfo.setProfessionId("");    // 角色的职业 id，自定义字段7
                roleInfo.setProfession("");      // 角色的职业名称、自定义字段8

                roleInfo.setFriendlist("");     // 好友关系列表、自定义字段9

                // An absent "createRole" key reads as false, so the upload is reported as an
                // existing role rather than a new one.
                User.getInstance().setGameRoleInfo(JSBridge.mMainActivity, roleInfo, json.optBoolean("createRole")); // 上传角色信息接口调用方式
            }
        });

    }
    @Override
    public void exit() {
        JSBridge.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("JSBridge", "exit");
                // Exit performs the same SDK logout as logout().
                User.getInstance().logout(JSBridge.mMainActivity);
            }
        });

    }
}
