/*
 * Renders ContentBean blocks one per row, switching on the type tag: "0" shows ct as text, "1"
 * loads ct as an image URL, and "3" joins ct, a list of strings, into text. Each branch shows one
 * of the text and image views and hides the other, since holders are reused across types; any
 * other tag leaves the row as it was bound before.
 */
package com.meldedex.data.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ning.xueyouo.R;
import com.meldedex.data.entitys.ContentBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MessageAdapter extends BaseRecylerAdapter<ContentBean> {

    private Context context;

    public MessageAdapter(Context context, List<ContentBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ContentBean entity = mDatas.get(position);
        if (entity.getType().equals("0")) {
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);
            // The two full-width spaces indent the paragraph; replaceAll removes each
            // non-overlapping pair of newlines, so "a\n\n\nb" becomes "a\nb".
            holder.setText(R.id.tv_item_msg, "　　" + ((String) entity.getCt()).replaceAll("\n\n", ""));
        } else if (entity.getType().equals("1")) {
            RoundedCorners transformation = new RoundedCorners(30);
            RequestOptions simpleOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH);

            //相关属性
            RequestOptions options = RequestOptions.bitmapTransform(transformation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.GONE);
            // The rounded, fully disk-cached options built above are the ones passed along with
            // the URL; the 30 pixel radius is larger than in the banner.
            holder.setImageByUrlHasTag(context,R.id.iv_item_msg, (String) entity.getCt(),options);
        } else if (mDatas.get(position).getType().equals("3")) {
            // For type "3" the cast assumes ct holds a List of String; the joined text then gets
            // the same indent as type "0".
            String content = listToString((List<String>) entity.getCt());
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_msg, "　　" + content);
        }
    }

    private String listToString(List<String> list) {
        // Starts with one space and appends a tab after every element, so ["a","b"] yields "
        // a\tb\t" and an empty list yields a single space.
        StringBuffer content = new StringBuffer(" ");
        for (String s : list) {
            content.append(s + "\t");
        }
        return content.toString();
    }
}
