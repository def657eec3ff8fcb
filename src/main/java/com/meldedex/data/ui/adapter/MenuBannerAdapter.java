/*
 * Banner adapter that shows each MenuEntity as a rounded image: onCreateHolder inflates
 * banner_image_menu and caches its image view, and onBindView loads the entity's resource id into
 * it through Glide. The banner library calls the first for each page it creates and the second for
 * each page it binds.
 */
package com.meldedex.data.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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
        // Corner radius of 25 pixels, applied as a bitmap transform, so the image itself is
        // clipped before display.
        RoundedCorners transformation = new RoundedCorners(25);
        RequestOptions simpleOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);

        //相关属性
        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide ties the request to the item view and replaces any earlier load into the same
        // ImageView, so a reused page shows only its latest image; DiskCacheStrategy.ALL keeps the
        // transformed result cached as well as the source.
        Glide.with(holder.itemView)
                .load(data.getResId())
                .apply(options)
                .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_menu,parent, false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so rebinding a page does not search the view tree again.
            this.imageView = itemView.findViewById(R.id.image);
        }
    }
}
