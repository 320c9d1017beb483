/*
 * Shows a list of rows, each holding its own StarAdapter of people inside a nested RecyclerView
 * with a stacked layout. Binding a row picks the person the stack should start on and stores that
 * index in positionMap under the row's new layout manager; a tap on a person in any row goes to
 * onPersonSelected. The two text fields are only held and exposed through getters and setters.
 */
package com.telsalix.app_bxy_main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.enums.SexEnum;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.StackLayoutManager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public abstract class PersonSelectAdapter extends BaseQuickAdapter<StarAdapter, BaseViewHolder>
{
    /**
     * Maps each row's current layout manager to the index chosen for it in convert.
     */
    public HashMap<StackLayoutManager, Integer> positionMap=new HashMap<>();
    public String primaryText;
    public String secondaryText;
    /**
     * Overwritten on every bind, so it holds the value for the row bound last; the same is true of
     * layoutManager.
     */
    public int selectedPosition ;

    public androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public StackLayoutManager layoutManager;


    public PersonSelectAdapter(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super(R.layout.adapter_rcy);
        this.lifecycleOwner = lifecycleOwner;
    }

    private void onItemClick(StarAdapter adapter1, BaseQuickAdapter adapter, View view, int position)
    {
        // The position indexes the inner adapter's data, so the person is read from adapter1, not
        // from this adapter.
        onPersonSelected(adapter1.getData().get(position));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StarAdapter adapter)
    {
        RecyclerView recyclerView = helper.findView(R.id.rcy);
        // Choice order: the last person with select 1; failing that, the last whose sex equals the
        // MAN flag; failing both, 0. For [woman, man, man] with no select set it is 2.
        selectedPosition = 0;
        boolean flag = false;
        List<GenOnePersionInfoModel> models = adapter.getData();
        for (int i = 0; i < models.size(); i++)
        {
            if (models.get(i).getSelect() == 1)
            {
                selectedPosition = i;
                flag=true;
            }
        }
        if (!flag){
            for (int i = 0; i < models.size(); i++)
            {
                if (models.get(i).getSex()==SexEnum.MAN.getFlag())
                {
                    selectedPosition = i;
                }
            }
        }

        // A new layout manager is made on every bind. The manager this row held before is dropped
        // from positionMap.
        positionMap.remove(recyclerView.getLayoutManager());
        layoutManager = new StackLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The row's StarAdapter goes straight into the nested list, so it shows the same list
        // scanned above.
        recyclerView.setAdapter(adapter);
        // The listener is set again on each bind and replaces any earlier one on that inner
        // adapter.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
        {
           onItemClick(adapter, baseQuickAdapter, view, i);

        });

        positionMap.put(layoutManager, selectedPosition);
    }

    public abstract void onPersonSelected(GenOnePersionInfoModel person);

    public String getPrimaryText()
    {
        return primaryText;
    }

    public String getSecondaryText()
    {
        return secondaryText;
    }

    public HashMap<StackLayoutManager, Integer> getPositionMap()
    {
        return positionMap;
    }

    public void setPrimaryText(String primaryText)
    {
        this.primaryText = primaryText;
    }

    public void setSecondaryText(String secondaryText)
    {
        this.secondaryText = secondaryText;
    }

}
