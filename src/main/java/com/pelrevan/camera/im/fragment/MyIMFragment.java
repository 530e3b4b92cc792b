package com.pelrevan.camera.im.fragment;

import androidx.fragment.app.Fragment;

/**
 * The chat tab. MainActivity makes it but puts it in no tab, so it shows nothing.
 */
public class MyIMFragment extends Fragment {
}
