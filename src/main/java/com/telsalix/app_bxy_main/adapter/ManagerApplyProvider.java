/*
 * Shows a system message of the MANAGER_APPLY type in the shared adapter_system_msg layout and
 * handles its tap. A tap opens the manager application screen for that message id, marks the
 * message read in MessageManager and on the item itself, then reports the read to the server
 * through MessageReadApi.
 */
package com.telsalix.app_bxy_main.adapter;

import android.os.Bundle;
import android.view.View;

import app.databinding.AdapterSystemMsgBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.telsalix.app_bxy_common.api.MessageReadApi;
import com.telsalix.app_bxy_common.enums.SysMsgEnum;
import com.telsalix.app_bxy_common.model.BaseModel;
import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_common.utils.MessageManager;
import com.telsalix.app_bxy_main.R;
import com.telsalix.lib_common.utils.NavGraphBuilder;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingUtil;

public class ManagerApplyProvider extends BaseItemProvider<SystemMsg>
{
    @Override
    public int getItemViewType()
    {
        return SysMsgEnum.MANAGER_APPLY.getType();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.adapter_system_msg;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType)
    {
        super.onViewHolderCreated(viewHolder, viewType);
        // Attaches the data binding once per holder; convert relies on it being there.
        DataBindingUtil.bind(viewHolder.itemView);


    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SystemMsg o)
    {
        AdapterSystemMsgBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
       // A null message returns before setSystemMsg, so the row keeps whatever it was bound to
       // before.
       if (o==null){
           return;
       }
        binding.setSystemMsg(o);


    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SystemMsg data, int position)
    {
        super.onClick(helper, view, data, position);
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        // The destination id is resolved from its string name at call time; the message id travels
        // in the bundle under "id".
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_ApplyForManagerFragment"), bundle);
        MessageManager.Companion.getInstance().markAsRead(data.getId());
        // Local state changes before the request is sent, so the message counts as read whatever
        // the server answers.
        data.setRead(true);
        EasyHttp.get(ApplicationLifecycle.getInstance())
                .api(new MessageReadApi(data.getId()))
                .request(new OnHttpListener<BaseModel>()
                {
                    @Override
                    public void onHttpFail(Exception e)
                    {

                    }
                    @Override
                    public void onHttpSuccess(BaseModel result)
                    {

                    }

                });

    }



}
