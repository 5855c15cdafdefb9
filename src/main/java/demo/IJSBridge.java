package demo;

/** What the game's scripts can ask of the SDK through JSBridge. */
public interface IJSBridge {
    void requestPermission();

    void login();

    void logout();

    void switchAccount();

    /**
     * data is a JSON string; the tests show that invalid JSON is dropped.
     */
    void pay(String data);

    void setUserInfo(String data);

    void exit();
}
