// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;

/**
 * Handles for the article layout; HomeTest expects tv_name to show the entry's title, tv_01 its
 * type, ry one row per content item, and a tap on tv_back to finish the screen.
 */
public final class ActivitySecurityShowBinding implements ViewBinding {
    private final View root;
    public final TextView tvBack;
    public final TextView tvName;
    public final TextView tv01;
    public final ImageView ivBg;
    public final RecyclerView ry;
    public final FrameLayout container5;

    /**
     * All six are looked up once from root; ivBg and container5 get no listener here.
     */
    private ActivitySecurityShowBinding(View root) {
        this.root = root;
        tvBack = root.findViewById(R.id.tv_back);
        tvName = root.findViewById(R.id.tv_name);
        tv01 = root.findViewById(R.id.tv_01);
        ivBg = root.findViewById(R.id.iv_bg);
        ry = root.findViewById(R.id.ry);
        container5 = root.findViewById(R.id.container5);
    }

    public static ActivitySecurityShowBinding bind(View root) {
        return new ActivitySecurityShowBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
