// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;

/**
 * Typed handles to the image and list of one inflated layout, looked up once so callers skip
 * repeated findViewById.
 */
public final class ActivityDetailBinding implements ViewBinding {
    private final View root;
    public final ImageView ivDetail;
    public final RecyclerView ryDetail;

    /**
     * Both lookups search only under root; ids outside that tree give null fields.
     */
    private ActivityDetailBinding(View root) {
        this.root = root;
        ivDetail = root.findViewById(R.id.iv_detail);
        ryDetail = root.findViewById(R.id.ry_detail);
    }

    /**
     * Wraps an existing view and does not inflate anything.
     */
    public static ActivityDetailBinding bind(View root) {
        return new ActivityDetailBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
