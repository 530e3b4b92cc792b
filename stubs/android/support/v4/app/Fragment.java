// Stand-in for the old support library's Fragment, which Glide 3.7.0's API names; the app uses androidx.
package android.support.v4.app;

public class Fragment {
}
