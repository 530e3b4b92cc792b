package com.pelrevan.camera.Util;

/**
 * Rich text from the server shown as plain text.
 */
public class HtmlUtils {

    /** The text without its HTML tags and with the common entities read back. */
    public static String StripHT(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&amp;", "&").trim();
    }
}
