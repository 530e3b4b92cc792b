package com.pelrevan.camera.eventbus;

/**
 * IM登录成功
 */
public class IM_LoginSucceedEvent {
    //登陆成功
}
