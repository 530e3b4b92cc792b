// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine): the picker is the device's own, so it loads no thumbnails itself.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
