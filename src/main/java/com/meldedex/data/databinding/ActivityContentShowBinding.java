// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;

/**
 * Holds direct references to the playback controls (llPlay, ivPlay, tvPlayTime, progress), the
 * info text and the ryContent list of one already inflated layout.
 */
public final class ActivityContentShowBinding implements ViewBinding {
    private final View root;
    public final TextView info;
    public final LinearLayout llPlay;
    public final ImageView ivPlay;
    public final TextView tvPlayTime;
    public final SeekBar progress;
    public final RecyclerView ryContent;

    /**
     * Looks up each child once by id; an id missing from the tree leaves its field null instead of
     * failing here, so the error shows at first use.
     */
    private ActivityContentShowBinding(View root) {
        this.root = root;
        info = root.findViewById(R.id.info);
        llPlay = root.findViewById(R.id.ll_play);
        ivPlay = root.findViewById(R.id.iv_play);
        tvPlayTime = root.findViewById(R.id.tv_play_time);
        progress = root.findViewById(R.id.progress);
        ryContent = root.findViewById(R.id.ry_content);
    }

    /**
     * Does not inflate: root must already be the inflated layout that contains these ids.
     */
    public static ActivityContentShowBinding bind(View root) {
        return new ActivityContentShowBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
