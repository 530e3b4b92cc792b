// Stand-in for JMessage's TextContent: the body of a text message.
package cn.jpush.im.android.api.content;

import com.google.gson.Gson;

public class TextContent extends MessageContent {
    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
