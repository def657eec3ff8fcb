// Stand-in for the vendor framework: base activity with a title bar above the layout.
package com.viterbi.common.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public abstract class WrapperBaseActivity<B extends ViewBinding, P extends IBasePresenter> extends BaseActivity<B, P> {
    private ImageView imageViewLeft;
    private TextView topicTitle;

    @Override
    View wrap(View root) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setOnClickListener(v -> finish());
        topicTitle = new TextView(this);
        topicTitle.setTextSize(18);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(imageViewLeft, size, size);
        bar.addView(topicTitle);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(bar);
        page.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }

    protected void initToolBar(String title) {
        topicTitle.setText(title);
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public TextView getTopicTitle() {
        return topicTitle;
    }
}
