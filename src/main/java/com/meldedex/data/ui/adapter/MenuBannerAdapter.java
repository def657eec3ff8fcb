package com.meldedex.data.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.load.llu4e28L1ii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.ning.xueyouo.R;
import com.meldedex.data.entitys.MenuEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MenuBannerAdapter extends BannerAdapter<MenuEntity, MenuBannerAdapter.BannerViewHolder> {

    public MenuBannerAdapter(List<MenuEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, MenuEntity data, int position, int size) {
        // A fresh transformation and option set are built on every bind.
        u4e28u4e28u4e281u4e28 transformation = new u4e28u4e28u4e281u4e28(25);
        iIu4e28LLL1 simpleOptions = new iIu4e28LLL1()
                .I1I()
                .I1L丨11L(R.drawable.ic_base_error)
                .I丨iL(R.drawable.ic_base_error)
                .ILL丨Ii(Iu4e28iL.HIGH);

        //相关属性
        iIu4e28LLL1 options = iIu4e28LLL1.lL(transformation)
                .l丨Li1LL(ILL.IL1Iii);

        // Loads the menu entry's resource id, not a URL, into the holder's image view with those
        // options.
        ILil_2.iIlLiL(holder.itemView)
                .LlLI1(data.getResId())
                .IL1Iii(options)
                .i丨1I1I1l(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself; the parent
        // still supplies layout params.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_menu,parent, false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so every bind reuses the reference.
            this.imageView = itemView.findViewById(R.id.image);
        }
    }
}
