/*
 * Lists system messages, routing each to the notice, manager-application or invite provider by the
 * message's own type value.
 */
package com.telsalix.app_bxy_main.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.telsalix.app_bxy_common.model.SystemMsg;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;

import java.util.List;

public class SystemMsgAdapter extends BaseProviderMultiAdapter<SystemMsg>
{


    public SystemMsgAdapter()
    {
        super();

        addItemProvider(new SystemMsgNoticeProvider());
        addItemProvider(new ManagerApplyProvider());
        SystemMsgInviteProvider inviteBannerProvider=  new SystemMsgInviteProvider();
        addItemProvider(inviteBannerProvider);
        // Registers the refuse and confirm buttons as child click views on the invite provider, so
        // taps on them reach its child click handling.
        inviteBannerProvider.addChildClickViewIds(R.id.btnRefuse,R.id.btnConfim);

    }

    @Override
    protected int getItemType(@NonNull List<? extends SystemMsg> data, int position)
    {
        // The message's type must equal the getItemViewType() value of one registered provider.
        return data.get(position).getType();
    }
}
