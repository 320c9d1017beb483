/*
 * Binds a settings screen whose root is a LinearLayout: it finds the views once, passes them to
 * the parent binding class, and on each rebind sets up only the title bar. Construction maps the
 * view tree into a 23-slot array and clears the binding tags on the root and title view. It then
 * calls invalidateAll, which marks bit 0x8 dirty and schedules executeBindings. The three setters
 * store the cover type, read order and book type in the parent's fields, but executeBindings reads
 * none of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookSettingBinding extends FragmentGenBookEditInfoBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 hold the root and the title view, which are found by their binding tags,
        // so the ids listed here take slots 2 to 22, making 23 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_time_tip_text_view, 2);
        sViewsWithIds.put(R.id.update_time_text_view, 3);
        sViewsWithIds.put(R.id.update_author_text_view, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.update_name_text_view, 6);
        sViewsWithIds.put(R.id.update_sub_title_text_view, 7);
        sViewsWithIds.put(R.id.tvZJD, 8);
        sViewsWithIds.put(R.id.update_address_text_view, 9);
        sViewsWithIds.put(R.id.update_village_number_text_view, 10);
        sViewsWithIds.put(R.id.update_branch_text_view, 11);
        sViewsWithIds.put(R.id.cover_linear, 12);
        sViewsWithIds.put(R.id.cover_title, 13);
        sViewsWithIds.put(R.id.cover_recycler_view, 14);
        sViewsWithIds.put(R.id.read_linear, 15);
        sViewsWithIds.put(R.id.red_title, 16);
        sViewsWithIds.put(R.id.read_recycler_view, 17);
        sViewsWithIds.put(R.id.style_linear, 18);
        sViewsWithIds.put(R.id.type_title, 19);
        sViewsWithIds.put(R.id.type_recycler_view, 20);
        sViewsWithIds.put(R.id.rcy, 21);
        sViewsWithIds.put(R.id.btnSubmit, 22);
    }
    /**
     * Root LinearLayout, held in slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BookSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-element array, putting each view at
        // the index given by its binding tag or by sViewsWithIds; the other constructor then casts
        // the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public BookSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields to track; each cast must
        // match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[11]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[6]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.telsalix.app_bxy_common.widget.verfication_et.BxyVerficationEtView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find these views during mapping, so they are cleared;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with just bit 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is the only bit executeBindings checks, so a full invalidation means redrawing
        // the title bar; the lock guards mDirtyFlags against a concurrent executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell an unknown id from a stored value; a
        // value of the wrong enum type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.coverType == variableId) {
            setCoverType((com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum) variable);
        }
        else if (BR.readOrder == variableId) {
            setReadOrder((com.telsalix.app_bxy_common.model.book.BookReadOrderEnum) variable);
        }
        else if (BR.bookType == variableId) {
            setBookType((com.telsalix.app_bxy_common.model.book.BookTypeSettingEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverType(@Nullable com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum CoverType) {
        this.mCoverType = CoverType;
    }
    @Override
    public void setReadOrder(@Nullable com.telsalix.app_bxy_common.model.book.BookReadOrderEnum ReadOrder) {
        this.mReadOrder = ReadOrder;
    }
    @Override
    public void setBookType(@Nullable com.telsalix.app_bxy_common.model.book.BookTypeSettingEnum BookType) {
        this.mBookType = BookType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count is 0, so no change can
        // arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so bits set during this pass are kept for the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jmType2suppressLintCOMMONmipmapIc_back = 0;

        // With bit 0x8 clear, the icon id stays 0 and the second check also skips the title call,
        // leaving the title bar as it was.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.telsalix.app_bxy_common.R.mipmap.ic_back
                jmType2suppressLintCOMMONmipmapIc_back = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Passes the shared back icon and a fixed title string, with null or false for every other
        // option.
        if ((dirtyFlags & 0x8L) != 0) {
            // titleView region process

            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.title, jmType2suppressLintCOMMONmipmapIc_back, "设置封面", null, false, null, null, null, null, null, null);
        }
    }
    // bits of the bindings that still have to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
