// Stand-in for the vendor framework: the privacy settings dialog.
package com.viterbi.common.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Activity activity) {
        super(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(40, 40, 40, 40);
        TextView text = new TextView(activity);
        text.setText("隐私设置：本应用不收集额外的个人信息。");
        box.addView(text);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dismiss());
        box.addView(close);
        setContentView(box);
    }
}
