package com.pelrevan.camera.fragment;

import androidx.fragment.app.Fragment;

/**
 * The cloud-drive tab. MainActivity makes it but puts it in no tab, so it shows nothing.
 */
public class Main_PanFragment extends Fragment {

    public static Main_PanFragment newInstance() {
        return new Main_PanFragment();
    }
}
