/*
 * Integer codes for chat list row kinds: a centred tip row, left rows, a new-message row and right
 * rows, with four kinds in all.
 */
package com.pelrevan.camera.websocket;

/**
 * 定義聊天列表的item类
 */

public class TalkItemType {

	public final static int TYPE_TIP_CENTER = 0;

	public final static int TYPE_LEFT = 1;

	public final static int TYPE_NEW_MESSAGE = 2;

	public final static int TYPE_RIGHT = 3;

	// 数据条目类型的总数
	public final static int TYPE_COUNT = 4;
}
