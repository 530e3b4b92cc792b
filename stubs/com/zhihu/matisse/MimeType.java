// Stand-in for Matisse's MimeType (com.zhihu.matisse): which kind of media the picker offers.
package com.zhihu.matisse;

public enum MimeType {
    IMAGE("image/*"), VIDEO("video/*");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static MimeType ofImage() {
        return IMAGE;
    }

    public static MimeType ofVideo() {
        return VIDEO;
    }
}
