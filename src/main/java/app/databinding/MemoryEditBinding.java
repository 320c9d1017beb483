/*
 * Binds an edit screen with a title bar, a time label, an edit field for a memory's title and a
 * text for its open type. Two setters store a MemoryDetailModel and a MemoryOpenTypeModel and mark
 * bits 0x1 and 0x2, and invalidateAll marks 0x4. executeBindings turns those bits into work: each
 * model is first checked with ToolsKt.isNull, the result is recorded as an extra branch bit, and
 * only the branch taken reads further properties. onFieldChange handles no local fields, so
 * changes made inside a model reach the views only when its setter is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.ToolsKt;

import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeEnum;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel;

public class MemoryEditBinding extends FragmentMemoryEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout pulls in no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root, and slots 1 to 4, the title bar, the edit field and two texts, are
        // missing here because those views are found by their binding tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.body_linear, 6);
        sViewsWithIds.put(R.id.title_constraint, 7);
        sViewsWithIds.put(R.id.title_tip, 8);
        sViewsWithIds.put(R.id.cover_constraint, 9);
        sViewsWithIds.put(R.id.cover_tip, 10);
        sViewsWithIds.put(R.id.cover_recycler_view, 11);
        sViewsWithIds.put(R.id.show_time_constraint, 12);
        sViewsWithIds.put(R.id.time_tip, 13);
        sViewsWithIds.put(R.id.show_time_relative, 14);
        sViewsWithIds.put(R.id.show_time_tip_image_view, 15);
        sViewsWithIds.put(R.id.open_type_constraint, 16);
        sViewsWithIds.put(R.id.open_type_image, 17);
        sViewsWithIds.put(R.id.sure_button, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MemoryEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MemoryEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.titleBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full rebind refreshes every text
                // as well as the title bar.
                mDirtyFlags = 0x4L;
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
    public void setMemoryDetail(@Nullable MemoryDetailModel MemoryDetail) {
        this.mMemoryDetail = MemoryDetail;
        synchronized(this) {
            // The detail is stored before its bit is set so the pass that follows reads the new
            // object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.memoryDetail);
        super.requestRebind();
    }
    @Override
    public void setMemoryOpenType(@Nullable MemoryOpenTypeModel MemoryOpenType) {
        this.mMemoryOpenType = MemoryOpenType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.memoryOpenType);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the memoryDetail and memoryOpenType ids only; any other id returns
        // false and stores nothing.
        boolean variableSet = true;
        if (CodeTable.memoryDetail == variableId) {
            setMemoryDetail((MemoryDetailModel) variable);
        }
        else if (CodeTable.memoryOpenType == variableId) {
            setMemoryOpenType((MemoryOpenTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a change made during the pass
            // from being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // memoryDetail
        MemoryDetailModel memoryDetail = mMemoryDetail;
        // R.mipmap.ic_back
        int iClickToReturnMipmapInt0 = 0;
        // memoryDetail.title
        String memoryDetailTitle = null;
        // memoryDetail.timeStr
        String memoryDetailTimeStr = null;
        // memoryOpenType
        MemoryOpenTypeModel memoryOpenType = mMemoryOpenType;
        // isNull(memoryDetail)
        boolean isNullItemOpenTypeMemoryDetailEditActivity = false;
        // isNull(memoryDetail) ? "" : memoryDetail.title
        String isNullItemOpenTypeMemoryDetailEditActivityMemoryDetailEditActivityMemoryDetailTitle = null;
        // isNull(memoryOpenType) ? "" : openTypeEnum.info
        String isNullMSettingOpenTypeMemoryDetailEditActivityMemoryDetailEditActivityOpenTypeEnumInfo = null;
        // isNull(memoryOpenType)
        boolean isNullItemOpenTypeMemoryDetailEditActivity1 = false;
        // openTypeEnum
        MemoryOpenTypeEnum openTypeEnum = null;
        // openTypeEnum.info
        String openTypeEnumInfo = null;

        // Mask 0x5 means the detail changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isNull(memoryDetail)
                isNullItemOpenTypeMemoryDetailEditActivity = ToolsKt.isNull(memoryDetail);
            // This repeats the outer test, so it always holds. It records the isNull result as a
            // branch bit: 0x40 when true and 0x20 when false, so the title is read later only in
            // the false case.
            if((dirtyFlags & 0x5L) != 0) {
                if(isNullItemOpenTypeMemoryDetailEditActivity) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // timeStr is read whenever the object is non-null, whatever isNull returned, so
                // the label can show a time while the edit field gets "".
                if (memoryDetail != null) {
                    // read memoryDetail.timeStr
                    memoryDetailTimeStr = memoryDetail.getTimeStr();
                }
        }
        // Mask 0x6 means the open type changed or a full rebind is due; the branch bit is 0x10
        // when isNull is true and 0x8 when it is false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isNull(memoryOpenType)
                isNullItemOpenTypeMemoryDetailEditActivity1 = ToolsKt.isNull(memoryOpenType);
            if((dirtyFlags & 0x6L) != 0) {
                if(isNullItemOpenTypeMemoryDetailEditActivity1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The back icon id is needed only on a full rebind, since only that pass binds the title
        // bar.
        if ((dirtyFlags & 0x4L) != 0) {

                // read R.mipmap.ic_back
                iClickToReturnMipmapInt0 = com.telsalix.app_bxy_common.R.mipmap.ic_back;
        }
        // Both reads are guarded against null, so a model whose enum is null leaves
        // openTypeEnumInfo null instead of throwing.
        if ((dirtyFlags & 0x8L) != 0) {

                if (memoryOpenType != null) {
                    // read memoryOpenType.openTypeEnum
                    openTypeEnum = memoryOpenType.getOpenTypeEnum();
                }
                if (openTypeEnum != null) {
                    // read openTypeEnum.info
                    openTypeEnumInfo = openTypeEnum.getInfo();
                }
        }
        // Reached only when isNull(memoryDetail) was false; the extra null check still guards the
        // getter.
        if ((dirtyFlags & 0x20L) != 0) {

                if (memoryDetail != null) {
                    // read memoryDetail.title
                    memoryDetailTitle = memoryDetail.getTitle();
                }
        }
        // Example: setting the open type with isNull false gives bits 0x2 and 0x8, so the info
        // read at the 0x8 step is chosen here. If isNull is true, 0x10 is set instead, the 0x8
        // step is skipped, and "" is chosen.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isNull(memoryOpenType) ? "" : openTypeEnum.info
                isNullMSettingOpenTypeMemoryDetailEditActivityMemoryDetailEditActivityOpenTypeEnumInfo = ((isNullItemOpenTypeMemoryDetailEditActivity1) ? ("") : (openTypeEnumInfo));
        }
        // Picks "" or the title read at the 0x20 step; if that step was skipped, "" is always
        // chosen here.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isNull(memoryDetail) ? "" : memoryDetail.title
                isNullItemOpenTypeMemoryDetailEditActivityMemoryDetailEditActivityMemoryDetailTitle = ((isNullItemOpenTypeMemoryDetailEditActivity) ? ("") : (memoryDetailTitle));
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Only the back icon and a fixed title string vary here; every other argument is a
            // constant null or false.
            com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleBar, iClickToReturnMipmapInt0, "编辑回忆", null, false, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // titleText gets "" when isNull(memoryOpenType) is true, otherwise the enum info,
            // which can be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, isNullMSettingOpenTypeMemoryDetailEditActivityMemoryDetailEditActivityOpenTypeEnumInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts refresh on any 0x5 change: labelText shows timeStr, and editText shows
            // the title or "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, memoryDetailTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, isNullItemOpenTypeMemoryDetailEditActivityMemoryDetailEditActivityMemoryDetailTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memoryDetail
        flag 1 (0x2L): memoryOpenType
        flag 2 (0x4L): null
        flag 3 (0x8L): isNull(memoryOpenType) is false
        flag 4 (0x10L): isNull(memoryOpenType) is true
        flag 5 (0x20L): isNull(memoryDetail) is false
        flag 6 (0x40L): isNull(memoryDetail) is true
      flag mapping end*/
}
