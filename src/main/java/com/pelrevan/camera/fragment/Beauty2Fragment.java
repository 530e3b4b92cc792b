/*
 * Inflates one slider and turns its progress into a filter strength on the pusher's beauty
 * manager. Changes are applied only when setPusher has given it a pusher; until then they are
 * dropped.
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

import com.tencent.rtmp.TXLivePusher;
import com.pelrevan.camera.R;

/**
 * The filter page of the push beauty dialog: how strongly the pusher's filter shows, 0 to 9.
 */
public class Beauty2Fragment extends Fragment {
    private TXLivePusher mPusher;

    public static Beauty2Fragment newInstance() {
        return new Beauty2Fragment();
    }

    /**
     * The listener reads mPusher at each move, so this can be set after the view is made.
     */
    public void setPusher(TXLivePusher pusher) {
        this.mPusher = pusher;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beauty2, container, false);
        ((SeekBar) view.findViewById(R.id.sb_filter)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mPusher != null) {
                    // Divides by 9f to map the 0 to 9 slider onto 0.0 to 1.0: progress 9 gives
                    // 1.0, progress 4 gives about 0.444. The float divisor matters; integer
                    // division would give 0 for every value below 9.
                    mPusher.getBeautyManager().setFilterStrength(progress / 9f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return view;
    }
}
