package com.pelrevan.camera.entity.ws;

//ws默认请求体
public class WsDefaultBean {
}
