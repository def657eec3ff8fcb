// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;

/**
 * Wraps the one RecyclerView, id recycler, of a layout; HomeTest counts that list's rows on
 * SecurityMoreActivity.
 */
public final class ActivitySecurityMoreBinding implements ViewBinding {
    private final View root;
    public final RecyclerView recycler;

    /**
     * A null recycler means root was not a layout containing that id.
     */
    private ActivitySecurityMoreBinding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
    }

    public static ActivitySecurityMoreBinding bind(View root) {
        return new ActivitySecurityMoreBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
