// Stand-in for JMessage's ImageContent: a picture message, kept by the path of its file.
package cn.jpush.im.android.api.content;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;

public class ImageContent extends MessageContent {
    private final String localPath;

    public ImageContent(File file) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        localPath = file.getAbsolutePath();
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
