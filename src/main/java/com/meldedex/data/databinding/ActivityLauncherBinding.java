// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;

/**
 * Typed handles for a layout holding a FrameLayout container and a plain View named masker.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    private final View root;
    public final FrameLayout container;
    public final View masker;

    /**
     * The final fields are set once here; a missing id leaves null rather than throwing.
     */
    private ActivityLauncherBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }

    /**
     * root must be the inflated layout itself, not its parent.
     */
    public static ActivityLauncherBinding bind(View root) {
        return new ActivityLauncherBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
