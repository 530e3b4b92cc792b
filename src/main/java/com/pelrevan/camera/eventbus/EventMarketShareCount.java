package com.pelrevan.camera.eventbus;

/**
 * Posted (sticky, as "radarShareCount") when the radar's unread count changes; the tabs that show it reread
 * AppConstant.radarCount.
 */
public class EventMarketShareCount {
}
