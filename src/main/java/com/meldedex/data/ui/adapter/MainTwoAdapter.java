/*
 * Binds MandarinEntity items, writing the title into both tv_hb_title and tv_title.
 */
package com.meldedex.data.ui.adapter;

import android.content.Context;

import com.ning.xueyouo.R;
import com.meldedex.data.entitys.MandarinEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MainTwoAdapter extends BaseRecylerAdapter<MandarinEntity> {

    public MainTwoAdapter(Context context, List<MandarinEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MandarinEntity entity = mDatas.get(position);
        if (entity != null) {
            // tv_hb_title is written only for a non-empty title, while tv_title below is always
            // set, even to an empty string.
            if (!entity.getTitle().equals("")) {
                holder.setText(R.id.tv_hb_title, entity.getTitle());
            }
            holder.setText(R.id.tv_title, entity.getTitle());
        }
    }
}
