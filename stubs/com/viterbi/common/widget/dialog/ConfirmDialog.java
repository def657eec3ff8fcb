// Stand-in for the vendor framework: a message with cancel and confirm buttons.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialog extends Dialog {
    public interface OnDialogListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogListener listener) {
        super(context);
        setTitle(title);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(40, 40, 40, 40);
        PermissionsDialog.add(box, new TextView(context), message, null);
        PermissionsDialog.add(box, new Button(context), "取消", v -> {
            dismiss();
            listener.cancel();
        });
        PermissionsDialog.add(box, new Button(context), "确定", v -> {
            dismiss();
            listener.confirm();
        });
        setContentView(box);
    }
}
