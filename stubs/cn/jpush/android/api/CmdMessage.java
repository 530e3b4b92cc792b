// Stand-in for JPush's CmdMessage: the result of a push-service command (only passed through).
package cn.jpush.android.api;

public class CmdMessage {
}
