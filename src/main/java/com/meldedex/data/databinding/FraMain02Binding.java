// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;

/**
 * Binds a layout's list and container as fields, while the clickable ids stay out of the fields
 * and are looked up only in setOnClickListener.
 */
public final class FraMain02Binding implements ViewBinding {
    private final View root;
    public final RecyclerView recycler01;
    public final FrameLayout container;

    private FraMain02Binding(View root) {
        this.root = root;
        recycler01 = root.findViewById(R.id.recycler01);
        container = root.findViewById(R.id.container);
    }

    public static FraMain02Binding bind(View root) {
        return new FraMain02Binding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Looks each id up again on every call; tv_01 to tv_07 and banner all get the same listener,
     * and an id absent from the layout gives null so the call throws.
     */
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05, R.id.tv_06, R.id.tv_07, R.id.banner}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
