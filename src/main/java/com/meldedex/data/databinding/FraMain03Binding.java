// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;
import com.viterbi.common.widget.view.CircleProgressView;

/**
 * Binds the check-in tab; in CheckInTest recycler is the day strip, tvTime the running timer as
 * mm:ss, tv01 the action label, and tv02, tv03 and tv04 the selected day's count, minutes and
 * give-ups.
 */
public final class FraMain03Binding implements ViewBinding {
    private final View root;
    public final RecyclerView recycler;
    public final CircleProgressView progress;
    public final TextView tvTime;
    public final ImageView iv02;
    public final ImageView iv03;
    public final TextView textView2;
    public final ImageView iv04;
    public final TextView textView5;
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;
    public final TextView tv04;
    public final FrameLayout container5;

    /**
     * progress, textView2, textView5 and container5 are bound but get no listener from this class.
     */
    private FraMain03Binding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
        progress = root.findViewById(R.id.progress);
        tvTime = root.findViewById(R.id.tv_time);
        iv02 = root.findViewById(R.id.iv_02);
        iv03 = root.findViewById(R.id.iv_03);
        textView2 = root.findViewById(R.id.textView2);
        iv04 = root.findViewById(R.id.iv_04);
        textView5 = root.findViewById(R.id.textView5);
        tv01 = root.findViewById(R.id.tv_01);
        tv02 = root.findViewById(R.id.tv_02);
        tv03 = root.findViewById(R.id.tv_03);
        tv04 = root.findViewById(R.id.tv_04);
        container5 = root.findViewById(R.id.container5);
    }

    public static FraMain03Binding bind(View root) {
        return new FraMain03Binding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Only tv01, iv02, iv03 and iv04 share the listener; CheckInTest starts with tv_01, pauses
     * with iv_03, starts, resumes and finishes with iv_02 and gives up with iv_04, so the one
     * listener must tell them apart by id.
     */
    public void setOnClickListener(View.OnClickListener l) {
        for (View v : new View[]{tv01, iv02, iv03, iv04}) {
            v.setOnClickListener(l);
        }
    }
}
