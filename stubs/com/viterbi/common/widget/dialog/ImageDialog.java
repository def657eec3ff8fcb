// Stand-in for the vendor framework: a dialog showing one image (names kept as its caller uses them).
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Iu4e28L extends Dialog {
    private final ImageView imageView;

    private Iu4e28L(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        setContentView(imageView);
    }

    /** Builder: ILil sets the image URL, IL1Iii creates the dialog. */
    public static class IL1Iii_2 {
        private final Context context;
        private String url;
        private Iu4e28L dialog;

        public IL1Iii_2(Context context) {
            this.context = context;
        }

        public IL1Iii_2 ILil(String url) {
            this.url = url;
            load();
            return this;
        }

        public Iu4e28L IL1Iii() {
            dialog = new Iu4e28L(context);
            load();
            return dialog;
        }

        private void load() {
            if (dialog != null && url != null) {
                Glide.with(context).load(url).into(dialog.imageView);
            }
        }
    }
}
