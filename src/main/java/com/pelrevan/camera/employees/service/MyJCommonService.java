package com.pelrevan.camera.employees.service;

import cn.jpush.android.service.JCommonService;

/**
 * Extends the JPush JCommonService without overriding or adding anything.
 */
public class MyJCommonService extends JCommonService {

}
