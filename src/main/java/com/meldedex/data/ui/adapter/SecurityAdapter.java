/*
 * Binds SecurityEntity items into cards showing a rounded image loaded from getImgUrl, the title,
 * and a count label. The Glide options are rebuilt on every bind and handed to the holder's URL
 * helper.
 */
package com.meldedex.data.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ning.xueyouo.R;
import com.meldedex.data.entitys.SecurityEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SecurityAdapter extends BaseRecylerAdapter<SecurityEntity> {

    private Context context;

    public SecurityAdapter(Context context, List<SecurityEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Radius 10 corners, applied as a bitmap transform in the options passed with the URL
        // below, with full disk caching.
        RoundedCorners transformation = new RoundedCorners(10);
        RequestOptions simpleOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);

        //相关属性
        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getImgUrl(),options);
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        // String concatenation turns whatever getAirplay returns into text after the 浏览 prefix.
        holder.setText(R.id.tv_count, "浏览" + mDatas.get(position).getAirplay());
    }
}
