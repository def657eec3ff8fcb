package com.meldedex.data.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.load.llu4e28L1ii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.ning.xueyouo.R;
import com.meldedex.data.entitys.SecurityEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Each row shows the entity's image, its title and a count after the label 浏览.
 */
public class SecurityAdapter extends BaseRecylerAdapter<SecurityEntity> {

    private Context context;

    public SecurityAdapter(Context context, List<SecurityEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The transformation and options are rebuilt on every bind.
        u4e28u4e28u4e281u4e28 transformation = new u4e28u4e28u4e281u4e28(10);
        iIu4e28LLL1 simpleOptions = new iIu4e28LLL1()
                .I1I()
                .I1L丨11L(R.drawable.ic_base_error)
                .I丨iL(R.drawable.ic_base_error)
                .ILL丨Ii(Iu4e28iL.HIGH);

        //相关属性
        iIu4e28LLL1 options = iIu4e28LLL1.lL(transformation)
                .l丨Li1LL(ILL.IL1Iii);
        // Loads getImgUrl into iv_img with the options built above.
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getImgUrl(),options);
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        holder.setText(R.id.tv_count, "浏览" + mDatas.get(position).getAirplay());
    }
}
