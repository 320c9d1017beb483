/*
 * Shows a centred payment popup that lists the card options passed to the constructor, with the
 * first option preselected and its price and description shown. Tapping a row moves the single
 * selection mark and swaps in that row's description. Both pay buttons go through submitPay, which
 * passes the marked item and the chosen pay way to the subclass's onPay and then closes the popup.
 * onCreate must run before submitPay, because onCreate is where the adapter is created.
 */
package com.telsalix.app_bxy_main.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telsalix.app_bxy_common.enums.PayWayEnum;
import com.telsalix.app_bxy_common.model.CardWaysModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.adapter.CardWaysAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public abstract class AddPayDialog extends CenterPopupView {

    public String title;
    public TextView descText;
    public RecyclerView recyclerView;
    public CardWaysAdapter adapter;
    public List<CardWaysModel.Item> items;

    public AddPayDialog(Context context, List<CardWaysModel.Item> items, String title) {
        super(context);
        this.items = items;
        this.title = title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_pay;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onWxPayClick(View view) {
        submitPay(PayWayEnum.WX_PAY);
    }

    private void onAlPayClick(View view) {
        submitPay(PayWayEnum.AL_PAY);
    }

    /**
     * Passes the first item whose clicked flag is set, along with the pay way, to onPay and then
     * dismisses. If no item is marked, for example because the list was empty, nothing happens and
     * the popup stays open.
     */
    public final void submitPay(PayWayEnum wayEnum) {
        List<CardWaysModel.Item> list = adapter.getData();
        for (CardWaysModel.Item item : list) {
            if (item.getClicked()) {
                onPay(item, wayEnum);
                dismiss();
                break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rcy);
        descText = findViewById(R.id.tvDesc);
        findViewById(R.id.imgClose).setOnClickListener(this::onCloseClick);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMoney = findViewById(R.id.tvMoney);
        tvTitle.setText(title);
        final TextView tvOpen = findViewById(R.id.tvOpen);
        final TextView tvDesc = findViewById(R.id.tvDesc);
        tvOpen.setOnClickListener(view -> toggleExpand(tvOpen, tvDesc, view));
        // 事件
        findViewById(R.id.btnWX).setOnClickListener(this::onWxPayClick);
        findViewById(R.id.btnZFB).setOnClickListener(this::onAlPayClick);
        // 适配器
        adapter = new CardWaysAdapter();
        recyclerView.setAdapter(adapter);
        // Preselects the first item so that a pay tap works without a row tap first. For example,
        // a price of 99 makes the money text read ¥99元, with the symbol and the unit at 0.7 of the
        // font size. With a null or empty list, nothing is marked.
        if (!ObjectUtils.isEmpty(items)) {
            CardWaysModel.Item item = items.get(0);
            item.setClicked(true);
            SpanUtils.with(tvMoney).append("¥").setFontProportion(0.7f)
                    .append(item.getPrice() + "")
                    .append("元").setFontProportion(0.7f)
                    .create();
            tvDesc.setText(item.getDescribes());
        }
        adapter.setNewInstance(items);
        // Clears every flag before setting the tapped one, which keeps at most one item marked, as
        // submitPay relies on. notifyDataSetChanged redraws all rows so that the old mark
        // disappears.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<CardWaysModel.Item> list = this.adapter.getData();
            for (CardWaysModel.Item item1 : list) {
                item1.setClicked(false);
            }
            CardWaysModel.Item item1 = this.adapter.getData().get(position);
            item1.setClicked(true);
            this.adapter.notifyDataSetChanged();
            tvDesc.setText(item1.getDescribes());
        });
    }

    /**
     * Switches on the tag stored on the toggle view. A tag of "0" shows the description, sets the
     * close icon and the text 收起, and stores "1". Any other tag, including none, hides the
     * description, sets the open icon and the text 展开, and stores "0". setBounds is required
     * because setCompoundDrawables draws nothing without bounds.
     */
    public static void toggleExpand(TextView view, TextView tvDesc, View finalView) {
        String tag = (String) view.getTag();
        tvDesc.setVisibility("0".equals(tag) ? View.VISIBLE : View.GONE);
        Drawable drawable = ResourceUtils.getDrawable("0".equals(tag) ? R.mipmap.ic_close_ : R.mipmap.ic_open_);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
        view.setText("0".equals(tag) ? "收起" : "展开");
        tag = "0".equals(tag) ? "1" : "0";
        view.setTag(tag);
    }

    /**
     * Called by submitPay with the marked item and the pay way, just before the dialog dismisses.
     */
    public abstract void onPay(CardWaysModel.Item item, PayWayEnum wayEnum);
}
