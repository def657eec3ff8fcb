// Stand-in for the vendor framework: dialog shortcuts.
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnDialogListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
