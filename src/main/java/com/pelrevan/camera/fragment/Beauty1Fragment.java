/*
 * Inflates a page with three sliders and hooks each one to a level setter on the pusher's beauty
 * manager. A shared abstract listener passes every progress change to a per-slider apply method,
 * but only once setPusher has given it a pusher. The fragment keeps no level of its own, so the
 * levels exist only in the pusher.
 */
package com.pelrevan.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelrevan.camera.R;
import com.tencent.rtmp.TXLivePusher;

/**
 * The beauty page of the push beauty dialog: smoothing, whitening and rosiness, each 0 to 9, applied to the
 * pusher as they move.
 */
public class Beauty1Fragment extends Fragment {
    private TXLivePusher mPusher;

    public static Beauty1Fragment newInstance() {
        return new Beauty1Fragment();
    }

    /**
     * May be called before or after the view exists, because the listeners read mPusher when a
     * slider moves, not when they are made.
     */
    public void setPusher(TXLivePusher pusher) {
        this.mPusher = pusher;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beauty1, container, false);
        ((SeekBar) view.findViewById(R.id.sb_beauty)).setOnSeekBarChangeListener(new Level() {
            @Override
            void apply(int level) {
                mPusher.getBeautyManager().setBeautyLevel(level);
            }
        });
        ((SeekBar) view.findViewById(R.id.sb_white)).setOnSeekBarChangeListener(new Level() {
            @Override
            void apply(int level) {
                mPusher.getBeautyManager().setWhitenessLevel(level);
            }
        });
        ((SeekBar) view.findViewById(R.id.sb_ruddy)).setOnSeekBarChangeListener(new Level() {
            @Override
            void apply(int level) {
                mPusher.getBeautyManager().setRuddyLevel(level);
            }
        });
        return view;
    }

    /**
     * An inner, non-static class so apply can reach mPusher; fromUser is not checked, so progress
     * set from code is applied too.
     */
    private abstract class Level implements SeekBar.OnSeekBarChangeListener {
        abstract void apply(int level);

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Before setPusher runs, moves are dropped, not stored, so a level chosen then never
            // reaches the pusher.
            if (mPusher != null) {
                apply(progress);
            }
        }

        /**
         * Touch start and stop need no action, since levels are applied on every progress change.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
