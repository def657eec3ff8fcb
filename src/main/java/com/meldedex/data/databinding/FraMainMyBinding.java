// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;

/**
 * Binds the settings tab's Switch stGxh and the LinearLayout llYinsiSetting as fields.
 */
public final class FraMainMyBinding implements ViewBinding {
    private final View root;
    public final Switch stGxh;
    public final LinearLayout llYinsiSetting;

    private FraMainMyBinding(View root) {
        this.root = root;
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }

    public static FraMainMyBinding bind(View root) {
        return new FraMainMyBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Five rows, llYinsiSetting among them, share one listener; the four not kept as fields are
     * looked up by id on each call, so an id missing from the layout throws here.
     */
    public void setOnClickListener(View.OnClickListener l) {
        for (int id : new int[]{R.id.ll_mine_message, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi, R.id.ll_mine_about_us, R.id.ll_yinsi_setting}) {
            root.findViewById(id).setOnClickListener(l);
        }
    }
}
