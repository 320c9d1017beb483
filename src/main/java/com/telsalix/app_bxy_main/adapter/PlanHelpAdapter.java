/*
 * Builds the plan help list as a node tree with four providers, one for titles and one each for
 * text, image and video children. getItemType picks the view type per entry: titles get the TITLE
 * flag, children get a type derived from their own flag.
 */
package com.telsalix.app_bxy_main.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.telsalix.app_bxy_common.core.HelpEnum;
import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_common.model.PlanHelpTitleEntity;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class PlanHelpAdapter extends BaseNodeAdapter
{

    public PlanHelpAdapter()
    {
        super();

        addItemProvider(new TitleProvider());
        addItemProvider(new ChildTextProvider());
        addItemProvider(new ChildImgProvider());
        addItemProvider(new ChildVideoProvider());

    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position)
    {
        BaseNode entity=data.get(position);
        // Left at -1 for a node of any class other than the two entity types.
        int typValue=-1;


        if (entity instanceof PlanHelpTitleEntity)
        {
            typValue=HelpEnum.TITLE.getFlag();
        }else if (entity instanceof PlanHelpChildEntity){
           // A child's type comes from its own flag mapped through HelpEnum. It must equal some
           // provider's getItemViewType() value.
           typValue= HelpEnum.getFlag(((PlanHelpChildEntity)entity).getFlag()).getFlag();
        }

        return typValue;
    }

}
