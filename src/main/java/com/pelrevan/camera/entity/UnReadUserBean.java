package com.pelrevan.camera.entity;

public class UnReadUserBean {

}
