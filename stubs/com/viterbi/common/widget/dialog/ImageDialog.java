// Stand-in for the vendor framework: a dialog showing one image.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageDialog extends Dialog {
    private final ImageView imageView;

    private ImageDialog(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        setContentView(imageView);
    }

    /** Builder: setUrl sets the image URL, create creates the dialog. */
    public static class Builder {
        private final Context context;
        private String url;
        private ImageDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            load();
            return this;
        }

        public ImageDialog create() {
            dialog = new ImageDialog(context);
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
