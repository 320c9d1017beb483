package com.telsalix.app_bxy_main.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import app.databinding.AdapterSystemHusbandBinding;
import app.util.ToolsKt;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.telsalix.app_bxy_common.api.IsBindApi;
import com.telsalix.app_bxy_common.enums.SysMsgEnum;
import com.telsalix.app_bxy_common.model.BaseModel;
import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_common.utils.MessageManager;
import com.telsalix.app_bxy_main.R;

public class SystemMsgInviteProvider extends BaseItemProvider<SystemMsg> {
    /**
     * This field holds the binding of the most recently converted row only. Each convert call
     * overwrites it.
     */
    public AdapterSystemHusbandBinding adapterAddPayBinding;
    @Override
    public int getItemViewType() {
        return SysMsgEnum.YQTZ.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_system_husband;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SystemMsg o) {

        AdapterSystemHusbandBinding adapterAddPayBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);

        this.adapterAddPayBinding=adapterAddPayBinding;
        adapterAddPayBinding.setMessage(o);

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, SystemMsg data, int position) {
        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();
        if(viewId == R.id.btnRefuse){
            // The local status changes immediately, before the request finishes, and is not
            // reverted if the request fails. Refuse sends 4 and confirm sends 3.
            updateBindStatus(4,data.getId());
            data.setStatus(4);
        }
        else if(viewId == R.id.btnConfim){
            updateBindStatus(3,data.getId());
            data.setStatus(3);
        }

    }

    public void updateBindStatus(int status, String id){
        EasyHttp.get(ApplicationLifecycle.getInstance())
                .api(new IsBindApi(status,id))
                .request(new OnHttpListener<BaseModel>() {
                    @Override
                    public void onHttpSuccess(BaseModel result) {
                        // The message is marked read only after the server accepts the status
                        // change. On failure the status shown is already updated but the message
                        // stays unread.
                        MessageManager.Companion.getInstance().markAsRead(id);
                        ToolsKt.toastOnUiThread("操作成功");
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                    }
                });
    }


}
