/*
 * Single callback with no arguments, asking the listener to hide an edit text.
 */
package com.pelrevan.camera.employees.ijkplayer.listener;

public interface LiveHideEditTextListener {
    void onHideEditText();
}
