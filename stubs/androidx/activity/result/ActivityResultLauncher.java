// Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity 1.2+, not served at a version this build can link): PictureSelector's forResult overloads name it, so javac needs it; nothing calls it.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
