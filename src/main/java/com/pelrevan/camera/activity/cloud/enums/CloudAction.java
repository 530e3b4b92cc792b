/*
 * Enumerates six cloud actions: Copy, Move, Cancel, Download, Rename and Remove.
 */
package com.pelrevan.camera.activity.cloud.enums;

public enum CloudAction {
    Copy,
    Move,
    Cancel,
    Download,
    Rename,
    Remove;
}
