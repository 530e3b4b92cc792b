package com.pelrevan.camera.Util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one of a screen's tab fragments in a container: the first time a fragment is asked for it is added,
 * after that it is shown again, and the fragment shown before is hidden.
 */
public class FragmentCheckUtils {
    private FragmentActivity activity;
    private int containerId;
    private List<Fragment> fragments;
    private Fragment current;

    public FragmentCheckUtils(FragmentActivity activity, int containerId, List<Fragment> fragments) {
        this.activity = activity;
        this.containerId = containerId;
        this.fragments = fragments;
    }

    public Fragment getFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == current) {
            return fragment;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
        current = fragment;
        return fragment;
    }
}
