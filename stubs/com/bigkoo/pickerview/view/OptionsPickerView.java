// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not served):
// two linked wheels (the second lists the children of the first's item); submit reports the picked
// indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder options;
    private WheelView wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(OptionsPickerBuilder options) {
        super(options.context);
        this.options = options;
        initViews();
        int layout = options.layoutRes != 0 ? options.layoutRes : R.layout.pickerview_options;
        View content = LayoutInflater.from(context).inflate(layout, contentContainer);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        } else {
            TextView submit = content.findViewById(R.id.btnSubmit), cancel = content.findViewById(R.id.btnCancel);
            submit.setOnClickListener(v -> { returnData(); dismiss(); });
            cancel.setOnClickListener(v -> dismiss());
            if (options.submitColor != 0) submit.setTextColor(options.submitColor);
            if (options.cancelColor != 0) cancel.setTextColor(options.cancelColor);
        }
        wheel1 = content.findViewById(R.id.options1);
        wheel2 = content.findViewById(R.id.options2);
        wheel3 = content.findViewById(R.id.options3);
        for (WheelView w : new WheelView[]{wheel1, wheel2, wheel3}) {
            if (options.dividerColor != 0) w.setDividerColor(options.dividerColor);
            if (options.textSizeContent != 0) w.setTextSize(options.textSizeContent);
        }
        // The third wheel is always hidden and no method fills it, where the library also offers a
        // three-list setPicker that links a third wheel.
        wheel3.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(index -> {
            if (items2 != null) {
                wheel2.setAdapter(new ArrayWheelAdapter<>(items2.get(index)));
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        if (items2 != null && !items2.isEmpty()) wheel2.setAdapter(new ArrayWheelAdapter<>(items2.get(0)));
    }

    public void setSelectOptions(int option1, int option2) {
        wheel1.setCurrentItem(option1);
        if (items2 != null && option1 >= 0 && option1 < items2.size()) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(items2.get(wheel1.getCurrentItem())));
        }
        wheel2.setCurrentItem(option2);
    }

    /** Reports the current indexes to the builder's OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), contentContainer);
        }
    }
}
