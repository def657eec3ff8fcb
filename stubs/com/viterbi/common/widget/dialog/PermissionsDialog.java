// Stand-in for the vendor framework: the first-start consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface Listener {
        void onPrivacyClick();

        void onAgreementClick();

        void onAgree();

        void onDisagree();
    }

    public PermissionsDialog(Context context, Listener listener) {
        super(context);
        setCancelable(false);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(40, 40, 40, 40);
        add(box, new TextView(context), "欢迎使用！请阅读并同意以下协议后开始使用：", null);
        add(box, new TextView(context), "《隐私政策》", v -> listener.onPrivacyClick());
        add(box, new TextView(context), "《用户协议》", v -> listener.onAgreementClick());
        add(box, new Button(context), "同意", v -> {
            dismiss();
            listener.onAgree();
        });
        add(box, new Button(context), "不同意", v -> {
            dismiss();
            listener.onDisagree();
        });
        setContentView(box);
    }

    static void add(LinearLayout box, TextView view, String text, View.OnClickListener l) {
        view.setText(text);
        view.setOnClickListener(l);
        box.addView(view);
    }
}
