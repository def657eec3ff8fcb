// Written by hand: the data-binding compiler doesn't run here.
package com.meldedex.data.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.ning.xueyouo.R;

/**
 * Gives the layout's ViewPager2 and its four RadioButtons as fields; CheckInTest clicks rb_three
 * by id to reach ThreeMainFragment, so that id has to stay in this layout.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final View root;
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    /**
     * Lookup order does not matter, since each call searches the whole tree under root.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }

    /**
     * Callers pass the inflated root; nothing is inflated here.
     */
    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
