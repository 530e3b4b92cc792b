package com.pelrevan.camera.customview;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to Matisse. The device's own gallery shows the pictures, so it has
 * nothing to load.
 */
public class GlideImageEngine implements ImageEngine {
}
