// Stand-in for JMessage's LoginStateChangeEvent: the IM login ended elsewhere (e.g. signed in on another device).
package cn.jpush.im.android.api.event;

public class LoginStateChangeEvent {
}
