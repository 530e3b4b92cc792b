package com.pelrevan.camera.websocket.emojivertical;

import android.content.Context;
import android.text.SpannableString;

/**
 * Chat text with its emoji for display. The emoji panel types Unicode emoji, which the system
 * font draws, so the text is shown as it is.
 */
public class EmojiConversionUtils {
    public static final EmojiConversionUtils INSTANCE = new EmojiConversionUtils();

    private EmojiConversionUtils() {
    }

    public SpannableString getExpressionString(Context context, String content) {
        return new SpannableString(content == null ? "" : content);
    }
}
