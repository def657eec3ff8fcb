// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;
import com.youth.banner.Banner;

/**
 * Binds the home tab's layout: a Banner, eight shortcut TextViews tv01 to tv08, two lists and
 * container5; HomeTest expects recycler02 to list 15 entries and recycler01 10.
 */
public final class FraMain01Binding implements ViewBinding {
    private final View root;
    public final Banner banner;
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;
    public final TextView tv04;
    public final TextView tv05;
    public final TextView tv06;
    public final TextView tv07;
    public final TextView tv08;
    public final RecyclerView recycler01;
    public final RecyclerView recycler02;
    public final FrameLayout container5;

    /**
     * Every field is looked up once; views are reached through these fields afterwards, never
     * found again.
     */
    private FraMain01Binding(View root) {
        this.root = root;
        banner = root.findViewById(R.id.banner);
        tv01 = root.findViewById(R.id.tv_01);
        tv02 = root.findViewById(R.id.tv_02);
        tv03 = root.findViewById(R.id.tv_03);
        tv04 = root.findViewById(R.id.tv_04);
        tv05 = root.findViewById(R.id.tv_05);
        tv06 = root.findViewById(R.id.tv_06);
        tv07 = root.findViewById(R.id.tv_07);
        tv08 = root.findViewById(R.id.tv_08);
        recycler01 = root.findViewById(R.id.recycler01);
        recycler02 = root.findViewById(R.id.recycler02);
        container5 = root.findViewById(R.id.container5);
    }

    public static FraMain01Binding bind(View root) {
        return new FraMain01Binding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * One listener serves all eight shortcuts, so it must tell them apart by view id; the banner
     * and the lists get no listener from this method. HomeTest expects shortcut i to open the list
     * of the i-th type with its own text as the title.
     */
    public void setOnClickListener(View.OnClickListener l) {
        // Walks the bound fields, so a shortcut id absent from the layout leaves a null here and
        // the call throws.
        for (View v : new View[]{tv01, tv02, tv03, tv04, tv05, tv06, tv07, tv08}) {
            v.setOnClickListener(l);
        }
    }
}
