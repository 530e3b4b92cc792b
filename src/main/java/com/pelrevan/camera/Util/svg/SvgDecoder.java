/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelrevan.camera.Util.svg;

public class SvgDecoder {
}
