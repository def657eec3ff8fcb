package com.meldedex.data.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.load.llu4e28L1ii.Iu4e28L.u4e28u4e28u4e281u4e28;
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
        // type selects both the view shown and the cast of ct. "0" and "1" expect a String and "3"
        // a List<String>; any other type changes nothing.
        if (entity.getType().equals("0")) {
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);
            // Two full-width spaces indent the paragraph, and each pair of newlines is removed, so
            // "a\n\nb" becomes "ab".
            holder.setText(R.id.tv_item_msg, "　　" + ((String) entity.getCt()).replaceAll("\n\n", ""));
        } else if (entity.getType().equals("1")) {
            u4e28u4e28u4e281u4e28 transformation = new u4e28u4e28u4e281u4e28(30);
            iIu4e28LLL1 simpleOptions = new iIu4e28LLL1()
                    .I1I()
                    .I1L丨11L(R.drawable.ic_base_error)
                    .I丨iL(R.drawable.ic_base_error)
                    .ILL丨Ii(Iu4e28iL.HIGH);

            //相关属性
            iIu4e28LLL1 options = iIu4e28LLL1.lL(transformation)
                    .l丨Li1LL(ILL.IL1Iii);
            // Both views are toggled on every bind because holders are reused across text and
            // image rows.
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.GONE);
            // For type "1", ct is the image URL.
            holder.setImageByUrlHasTag(context,R.id.iv_item_msg, (String) entity.getCt(),options);
        } else if (mDatas.get(position).getType().equals("3")) {
            String content = listToString((List<String>) entity.getCt());
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_msg, "　　" + content);
        }
    }

    /**
     * Starts with one space and adds a tab after each item, so ["a","b"] gives " a\tb\t" and an
     * empty list gives " ".
     */
    private String listToString(List<String> list) {
        StringBuffer content = new StringBuffer(" ");
        for (String s : list) {
            content.append(s + "\t");
        }
        return content.toString();
    }
}
