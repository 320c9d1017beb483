/*
 * Shows notice system messages (type SHTZ) and opens the detail screen when a row is tapped. A tap
 * navigates first, then marks the message read both locally and in MessageManager, and last tells
 * the server through MessageReadApi.
 */
package com.telsalix.app_bxy_main.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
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

public class SystemMsgNoticeProvider extends BaseItemProvider<SystemMsg> {
    @Override
    public int getItemViewType() {
        return SysMsgEnum.SHTZ.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_system_msg;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SystemMsg o) {
        AdapterSystemMsgBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // A null message leaves the row's bound values unchanged.
        if(o==null){
            return;
        }
        binding.setSystemMsg(o);

    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SystemMsg data, int position) {
        super.onClick(helper, view, data, position);

        // 跳转详情页
        Bundle bundle=new Bundle();
        bundle.putString("id",data.getId());
        // The destination is resolved from its name at runtime, and the message id travels in the
        // bundle under "id".
        NavGraphBuilder.INSTANCE.getController().navigate(NavGraphBuilder.stringToId("app_bxy_main_SystemMsgDetailFragment"),bundle);

        // The message is marked read locally before the server replies, and the mark stays even if
        // the request fails.
        MessageManager.Companion.getInstance().markAsRead(data.getId());
        data.setRead(true);
        // 请求接口，标记为已读状态
        EasyHttp.get(ApplicationLifecycle.getInstance()).api(new MessageReadApi(data.getId())).request(new OnHttpListener<BaseModel>() {
            // Both callbacks are empty, so nothing reacts to the reply and a failure does not roll
            // back the local read mark.
            @Override
            public void onHttpSuccess(BaseModel result) {
            }

            @Override
            public void onHttpFail(Exception e) {
            }
        });
    }
}
