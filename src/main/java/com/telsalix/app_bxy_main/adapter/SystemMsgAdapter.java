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

        k(new SystemMsgNoticeProvider());
        k(new ManagerApplyProvider());
        // Kept in a local so R.id.btnRefuse and R.id.btnConfim can be passed to it after it is
        // registered.
        SystemMsgInviteProvider inviteBannerProvider=  new SystemMsgInviteProvider();
        k(inviteBannerProvider);
        inviteBannerProvider.a(R.id.btnRefuse,R.id.btnConfim);

    }

    @Override
    public int s(@NonNull List<? extends SystemMsg> data, int position)
    {
        // The message's type must equal the j() value of one registered provider.
        return data.get(position).getType();
    }
}
