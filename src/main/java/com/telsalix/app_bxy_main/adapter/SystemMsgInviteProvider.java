/*
 * Draws invitation system messages (type YQTZ) inside a multi-type adapter and handles the row's
 * refuse and confirm buttons. A click on either one passes a status code and the message id to
 * updateBindStatus, which sends an IsBindApi request. Only a successful reply updates the
 * message's status, marks it read in MessageManager and shows a toast.
 */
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
import com.telsalix.app_bxy_common.net.RequestHandler;
import com.telsalix.app_bxy_common.utils.MessageManager;
import com.telsalix.app_bxy_main.R;

public class SystemMsgInviteProvider extends BaseItemProvider<SystemMsg> {
    /**
     * Holds the binding of whichever row was converted most recently, because every convert
     * overwrites it, so it does not point to any particular row.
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

        // Returns the binding attached in onViewHolderCreated.
        AdapterSystemHusbandBinding adapterAddPayBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);

        this.adapterAddPayBinding=adapterAddPayBinding;
        adapterAddPayBinding.setMessage(o);

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, SystemMsg data, int position) {
        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();
        if(viewId == R.id.btnRefuse){
            // Refuse sends 4 and confirm sends 3; the row shows the new status once the server
            // accepts it.
            updateBindStatus(4,data);
        }
        else if(viewId == R.id.btnConfim){
            updateBindStatus(3,data);
        }

    }

    /**
     * Reads the message id before the request, because the success callback uses the same id to
     * mark the message read.
     */
    public void updateBindStatus(int status, SystemMsg data){
        String id = data.getId();
        // The request is tied to the application-wide lifecycle rather than to a screen, so it can
        // finish after the list is gone.
        EasyHttp.get(ApplicationLifecycle.getInstance())
                .api(new IsBindApi(status,id))
                .request(new OnHttpListener<BaseModel>() {
                    @Override
                    public void onHttpSuccess(BaseModel result) {
                        // The status and the read mark change only after the server accepts the
                        // status change. On failure the row keeps its buttons and the message
                        // stays unread.
                        data.setStatus(status);
                        MessageManager.Companion.getInstance().markAsRead(id);
                        ToolsKt.toastOnUiThread("操作成功");
                    }

                    @Override
                    public void onHttpFail(Exception e) {
                        // Only RequestHandler.MyException messages reach the user, and any other
                        // failure is silent.
                        if (e instanceof RequestHandler.MyException) ToolsKt.toastOnUiThread(e.getMessage());
                    }
                });
    }


}
