/*
 * Supplies the view side of an image banner over a list of url strings: each page inflates
 * adapter_img and the holder keeps its img view. The class is abstract and never fills imageView
 * itself, so a subclass does that.
 */
package com.telsalix.app_bxy_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsalix.app_bxy_main.R;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ImageBannerAdapter extends BannerAdapter<String,ImageBannerAdapter.ImageViewHolder>
{

    /**
     * Kept for the LayoutInflater in onCreateHolder.
     */
    public final Context context;

    public ImageBannerAdapter(Context context, List<String> datas)
    {
        super(datas);
        this.context=context;
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the banner's list adds the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_img,parent,false);
        return new ImageViewHolder(view);
    }



    public static class ImageViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imageView;
        public ImageViewHolder(@NonNull View view)
        {
            super(view);
            // Looked up once here so binding code can reach the image without searching the view
            // again.
            imageView= view.findViewById(R.id.img);
        }
    }
}
