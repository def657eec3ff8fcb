/*
 * Binds a mixed list into title rows: MandarinEntity items show their title and AudioEntity items
 * their chaper text, both in tv_title. Items of any other type, and empty text, leave the row's
 * views unchanged.
 */
package com.meldedex.data.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.ning.xueyouo.R;
import com.meldedex.data.entitys.AudioEntity;
import com.meldedex.data.entitys.MandarinEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DetailAdapter extends BaseRecylerAdapter<Object> {

    public DetailAdapter(Context context, List<Object> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // instanceof is false for null, so a null element matches neither branch and binds
        // nothing.
        if (mDatas.get(position) instanceof  MandarinEntity){
            MandarinEntity entity = (MandarinEntity) mDatas.get(position);
            if (entity != null && !StringUtils.isEmpty(entity.getTitle())) {
                holder.setText(R.id.tv_title, entity.getTitle());
            }
        }else if (mDatas.get(position) instanceof AudioEntity){
            AudioEntity entity = (AudioEntity) mDatas.get(position);
            if (entity != null && !StringUtils.isEmpty(entity.getChaper())) {
                holder.setText(R.id.tv_title,entity.getChaper());
            }
        }
    }
}
