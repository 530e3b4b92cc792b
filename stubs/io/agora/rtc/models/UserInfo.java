// Stand-in for the Agora SDK's user info (see io.agora.rtc.RtcEngine).
package io.agora.rtc.models;

public class UserInfo {
    public int uid;
    public String userAccount;
}
