// Stand-in for Droid-Ninja's FilePickerBuilder (droidninja.filepicker): starts FilePickerActivity for request code 234.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class FilePickerBuilder {
    public static final int REQUEST_CODE_DOC = 234;

    private int maxCount = 1;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The device's document picker has its own look: the theme is taken and not applied. */
    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public void pickFile(Activity activity) {
        activity.startActivityForResult(intent(activity), REQUEST_CODE_DOC);
    }

    public void pickFile(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.getContext()), REQUEST_CODE_DOC);
    }

    private Intent intent(Context context) {
        return new Intent(context, FilePickerActivity.class).putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
    }
}
