// Stand-in for JMessage's BasicCallback: the answer to an IM call (0 = success).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
