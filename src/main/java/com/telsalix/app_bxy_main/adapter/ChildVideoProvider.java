/*
 * Renders a video child row of the plan help list under the CHILD_VIDEO view type. Each bind sets
 * the entity on the data binding, then configures the GSY player held in the layout: a thumbnail
 * image loaded from the entity's url, hidden back, fullscreen and title controls, and a lazy setup
 * of that same url as the video source.
 */
package com.telsalix.app_bxy_main.adapter;

import android.view.View;
import android.widget.ImageView;

import app.databinding.PlanChildVideoBinding;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.core.HelpEnum;
import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.widget.PPImageView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.databinding.DataBindingUtil;

public class ChildVideoProvider extends BaseNodeProvider
{

    @Override
    public int getItemViewType()
    {
       return HelpEnum.CHILD_VIDEO.getFlag();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.adapter_planet_child_video;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder holder, int viewType)
    {
        super.onViewHolderCreated(holder, viewType);

        // Attached once per holder so convert can look the binding up on each bind.
        DataBindingUtil.bind(holder.itemView);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item)
    {
        PlanChildVideoBinding binding = DataBindingUtil.getBinding(helper.itemView);
        PlanHelpChildEntity  planHelpChildEntity = (PlanHelpChildEntity) item;

        binding.setPlanHelpChild(planHelpChildEntity);

        GSYVideoControlView videoPlayer =binding.videoPlayer;
        String path = planHelpChildEntity.getUrl();

        // A fresh thumbnail view is built on every bind and replaces the one a recycled row showed
        // before.
        ImageView thumbNail = new PPImageView(getContext());

        thumbNail.setScaleType(ImageView.ScaleType.FIT_XY);
        ((PPImageView) thumbNail).setImageUrl(path);
        videoPlayer.setThumbImageView(thumbNail);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // The url is set up lazily with caching on, no cache path, no headers and an empty title.
        videoPlayer.setUpLazy(path, true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

    }





}
