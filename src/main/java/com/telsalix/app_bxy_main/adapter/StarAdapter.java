/*
 * Draws each GenOnePersionInfoModel as a star in a grid, and marks the logged-in user's entry by a
 * larger core icon and white count text. Each convert reads the current user from
 * UserModelManager, compares ids and then sets the icon, its size and the text colour. It then
 * hides rows that have neither a call nor a name. Holders are bound to their layout in
 * onItemViewHolderCreated, and convert depends on that binding. Holders are never recycled, so
 * values that a branch leaves unset keep the layout's own defaults.
 */
package com.telsalix.app_bxy_main.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import app.databinding.AdapterStarBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.model.UserModel;
import com.telsalix.app_bxy_common.utils.UserModelManager;
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter;
import com.telsalix.app_bxy_main.R;

import java.util.Objects;

public class StarAdapter extends BaseQuickAdapter<GenOnePersionInfoModel, BaseViewHolder> {
    public LifecycleOwner lifecycleOwner;
    public StarAdapter(LifecycleOwner lifecycleOwner){
        super(R.layout.adapter_star);
        this.lifecycleOwner=lifecycleOwner;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GenOnePersionInfoModel o) {
         // disable recycling for this item
        baseViewHolder.setIsRecyclable(false);
        AdapterStarBinding adapterStarBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // Sizes the star container through ViewSizeAdapter, tied to the lifecycle owner passed to
        // the constructor.
        ViewSizeAdapter.getInstance().bindWidth(lifecycleOwner,adapterStarBinding.starContainer,50,80).refreshOldStyle();
        UserModel.UserInfo userInfo = UserModelManager.Companion.getInstance().getUserInfo();
        // With no logged-in user, myUserId stays null, and no item is then drawn as the current
        // user.
        String myUserId=null;
        if(!ObjectUtils.isEmpty(userInfo)){
            myUserId=userInfo.getId();
        }

        // "-1" is the fallback when the item is empty, so it never matches a real user id.
        String userId="-1";
        if(!ObjectUtils.isEmpty(o)){
            userId=o.getUserId();
        }

        ViewGroup.LayoutParams layoutParams = adapterStarBinding.starIcon.getLayoutParams();
        // In the "myself" group the core icon is always used. For another user the size and text
        // colour are left as the layout inflated them.
        if("myself".equals(o.getGroupField())) {
            adapterStarBinding.starIcon.setImageResource(R.mipmap.icon_core);
            if(myUserId != null && Objects.equals(userId, myUserId)){
                layoutParams.width=50;
                layoutParams.height=60;
                adapterStarBinding.countText.setTextColor(Color.parseColor("#ffffff"));
            }
        }else {
            if (myUserId != null && Objects.equals(userId, myUserId)) {
                layoutParams.width=50;
                layoutParams.height = 60;
                adapterStarBinding.starIcon.setImageResource(R.mipmap.icon_core);
                adapterStarBinding.countText.setTextColor(Color.parseColor("#ffffff"));
            }else {
                // Any other user shrinks to 20 by 20, and the icon shows whether the slot holds a
                // user at all: a null userId gets the inactive icon.
                layoutParams.width = 20;
                layoutParams.height = 20;
                if (o.getUserId() == null) {
                    adapterStarBinding.starIcon.setImageResource(R.mipmap.icon_core_un_active);
                } else {
                    adapterStarBinding.starIcon.setImageResource(R.mipmap.icon_core_);
                }
            }
        }
        // Applies the edited params, so the new size takes effect on the next layout pass.
        adapterStarBinding.starIcon.setLayoutParams(layoutParams);

        // Hides the row only when both call and name are empty, so a row with either one stays
        // visible.
        baseViewHolder.setVisible(R.id.root,!(ObjectUtils.isEmpty(o.getCall()) && ObjectUtils.isEmpty(o.getName())));
        adapterStarBinding.setPersonInfo(o);
    }

    /**
     * A TextView scrolls its marquee only while it is selected, so this starts the scrolling for a
     * view set to ellipsize as marquee.
     */
    public final void enableMarquee(TextView textView) {
        textView.setSelected(true);
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);

    }
}
