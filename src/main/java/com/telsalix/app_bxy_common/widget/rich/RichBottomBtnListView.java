/*
 * Builds a bottom toolbar for rich-text editing. The three-argument constructor inflates
 * rich_bottom_btns, binds it through data binding and adds it as this layout's only child. It then
 * fills two horizontal lists: the main toolbar (open, font, picture, back, redo) and a font list
 * (bold, heading, ordered, unordered). Callers reach the two adapters through the getters to react
 * to taps, and they toggle the font list with showFontList and hideFontList.
 */
package com.telsalix.app_bxy_common.widget.rich;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;




import app.binding.RichBottomBtnsBinding;

import com.telsalix.app_bxy_common.R;

import java.util.ArrayList;
import java.util.List;

public class RichBottomBtnListView extends LinearLayout {
    public RichBottomBtnsBinding binding;

    public ButtonAdapter getRichAdapter() {
        return richAdapter;
    }

    public ButtonAdapter richAdapter;
    public ButtonAdapter getRichFontAdapter() {
        return richFontAdapter;
    }
    public ButtonAdapter richFontAdapter;

    public RichBottomBtnListView(Context context) {
        this(context, null);
    }

    public RichBottomBtnListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichBottomBtnListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with no parent, so the root's layout attributes from XML are not applied when
        // it is added below.
        View rootView = View.inflate(context, R.layout.rich_bottom_btns,null);
        binding = DataBindingUtil.bind(rootView);
        addView(binding.getRoot());

        // Both steps read binding, so it must be set before either runs.
        initToolbar();
        initFontList();
    }
    /**
     * GONE removes the font row from layout, rather than only hiding it, until showFontList is
     * called.
     */
    public void hideFontList(){
        binding.rcyFont.setVisibility(View.GONE);
    }

    public void initFontList(){
        // The order of items added to the list is the order shown in the font row.
        richFontAdapter = new ButtonAdapter();
        List<ButtonItem> items = new ArrayList<>();
        items.add(new ButtonItem(RichEnum.BOLD));
        items.add(new ButtonItem(RichEnum.H));
        items.add(new ButtonItem(RichEnum.ORDER));
        items.add(new ButtonItem(RichEnum.UNORDERED));

        richFontAdapter.setNewInstance(items);
        binding.rcyFont.setAdapter(richFontAdapter);
        binding.rcyFont.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Raw pixels rather than dp. Neighbouring items end up 20px apart, and the row has
                // 10px at each end.
                outRect.right = 10;
                outRect.left = 10;
            }
        });
    }

    public void initToolbar(){
        // Toolbar buttons appear in exactly the order listed here.
        richAdapter = new ButtonAdapter();
        List<ButtonItem> items = new ArrayList<>();
        items.add(new ButtonItem(RichEnum.OPEN));
        items.add(new ButtonItem(RichEnum.FONT));
        items.add(new ButtonItem(RichEnum.PIC));
        items.add(new ButtonItem(RichEnum.BACK));
        items.add(new ButtonItem(RichEnum.REDO));
        richAdapter.setNewInstance(items);
        binding.rcy.setAdapter(richAdapter);
        binding.rcy.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = 10;
                outRect.left = 10;
            }
        });
    }

    public void showFontList() {
        binding.rcyFont.setVisibility(View.VISIBLE);
    }
}
