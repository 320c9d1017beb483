/*
 * Fills one row of genealogy-member search results from a GenealogySearchMemberModel, showing
 * names, a sex flag icon, a formatted member count and a verification badge. setSearchMember,
 * onModelChanged and invalidateAll set low dirty bits and request a rebind. executeBindings
 * snapshots and clears dirtyFlags, reads the model once and records each empty-or-not and
 * yes-or-no choice as an extra dirty bit. It then loads only the drawables those bits select and
 * writes the text and image views when bit 0 or 1 was set. The model is observed in local slot 0,
 * so its change notifications come back through onFieldChange.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.telsalix.app_bxy_common.enums.SexEnum;
import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

import app.util.ToolsKt;

public class GenealogyMemberBinding extends SurnameFindGenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the check_text view id to slot 11, so mapBindings puts that view at bindings[11],
        // the first view passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_text, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView pnameText;
    @NonNull
    public final TextView mnameText;
    @NonNull
    public final TextView writingTimeText;
    /**
     * Starts as -1. The constructor's invalidateAll then replaces it with 2, bit 1, for a full
     * first bind.
     */
    public long dirtyFlags = -1L;

    public GenealogyMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving while binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GenealogySearchMemberModel searchMember = this.mSearchMember;
        // Bit 0 marks a new model, bit 1 a full rebind; higher bits select the branch values below.
        long modelDirty = dirtyFlags & 3L;
        String author;
        String pname;
        boolean authorEmpty;
        boolean mnameEmpty;
        boolean pnameEmpty;
        boolean genealogyNameEmpty;
        boolean areaNameEmpty;
        boolean isMan;
        int stateTextColor;
        boolean isVerified;
        String stateText;
        String memberNumText;
        String name;
        String writingTimeStr;
        String mname;
        String genealogyName;
        String areaName;
        if (modelDirty != 0L) {
            int manFlag = SexEnum.MAN.getFlag();
            // Registers the model in local slot 0 so later change notifications from it reach
            // onFieldChange.
            this.updateRegistration(0, searchMember);
            Integer sex;
            int memberNum;
            String userId;
            Integer state;
            if (searchMember != null) {
                author = searchMember.getAuthor();
                mname = searchMember.getMname();
                pname = searchMember.getPname();
                sex = searchMember.getSex();
                memberNum = searchMember.getMemberNum();
                userId = searchMember.getUserId();
                genealogyName = searchMember.getGenealogyName();
                name = searchMember.getName();
                state = searchMember.getState();
                writingTimeStr = searchMember.getWritingTimeStr();
                areaName = searchMember.getAreaName();
            } else {
                // With no model every value falls back to null or 0, and the empty checks below
                // then decide the placeholders.
                memberNum = 0;
                author = null;
                mname = null;
                pname = null;
                sex = null;
                userId = null;
                genealogyName = null;
                name = null;
                state = null;
                writingTimeStr = null;
                areaName = null;
            }
            authorEmpty = ToolsKt.isEmptyText(author);
            mnameEmpty = ToolsKt.isEmptyText(mname);
            pnameEmpty = ToolsKt.isEmptyText(pname);
            // safeUnbox turns a null sex or state into 0, so a missing state counts as not
            // verified.
            int sexValue = ViewDataBinding.safeUnbox(sex);
            memberNumText = ToolsKt.formatThousands(memberNum);
            boolean userIdEmpty = ObjectUtils.isEmpty(userId);
            genealogyNameEmpty = ToolsKt.isEmptyText(genealogyName);
            int stateValue = ViewDataBinding.safeUnbox(state);
            areaNameEmpty = ToolsKt.isEmptyText(areaName);
            if (modelDirty != 0L) {
                // Each check records its outcome as one bit of a pair. For example, an empty
                // author adds 524288 and a non-empty one 262144. The pairs are 4/8 and 16384/32768
                // for verification, 16/32 sex, 256/512 genealogy name, 1024/2048 mname, 4096/8192
                // user id, 65536/131072 area name and 0x100000/0x200000 pname.
                dirtyFlags |= authorEmpty ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= mnameEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (pnameEmpty) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= userIdEmpty ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= genealogyNameEmpty ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= areaNameEmpty ? 131072L : 65536L;
            }
            isMan = sexValue == manFlag;
            // The badge text is white when the user id is empty and gray otherwise. The color is
            // resolved against fifthText's resources.
            stateTextColor = ViewDataBinding.getColorFromResource(this.fifthText, userIdEmpty ? R.color.white : R.color.color_gray_999);
            isVerified = stateValue == 1;
            if ((dirtyFlags & 3L) != 0L) {
                if (isMan) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isVerified) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16384L;
                }
            }
            // isVerified is true only for state 1. Any other state, including a null one unboxed
            // to 0, gives 认证 with the btn_normal_style background.
            stateText = isVerified ? "已认证" : "认证";
        } else {
            // Without bit 0 or 1 nothing below is written to views, so these defaults only keep
            // the variables assigned.
            author = null;
            memberNumText = null;
            stateText = null;
            mname = null;
            pname = null;
            genealogyName = null;
            areaName = null;
            name = null;
            writingTimeStr = null;
            isMan = false;
            stateTextColor = 0;
            isVerified = false;
            areaNameEmpty = false;
            genealogyNameEmpty = false;
            authorEmpty = false;
            mnameEmpty = false;
            pnameEmpty = false;
        }

        // 0x100000 is set only when pname is non-empty. In that case pname is re-read and tested
        // for null to pick bit 64 or 128.
        long pnameNullDirty = dirtyFlags & 1048576L;
        boolean pnameIsNull;
        if (pnameNullDirty != 0L) {
            if (searchMember != null) {
                pname = searchMember.getPname();
            }
            pnameIsNull = pname == null;
            if (pnameNullDirty != 0L) {
                dirtyFlags |= pnameIsNull ? 128L : 64L;
            }
        } else {
            pnameIsNull = false;
        }

        long bindDirty = 3L & dirtyFlags;
        // An empty genealogy name, mname, area name or author is each shown as 暂无 in place of the
        // value.
        if (bindDirty != 0L) {
            if (genealogyNameEmpty) {
                genealogyName = "暂无";
            }
            if (mnameEmpty) {
                mname = "暂无";
            }
            if (areaNameEmpty) {
                areaName = "暂无";
            }
            if (authorEmpty) {
                author = "暂无";
            }
        } else {
            mname = null;
            genealogyName = null;
            author = null;
            areaName = null;
        }

        // Each drawable is loaded only when its branch bit is set, so only the selected one of
        // each pair is fetched. For example, a verified member sets bit 8 and loads
        // shape_rect_radius_hasd, not btn_normal_style.
        Drawable sexFlagDrawable = (32L & dirtyFlags) != 0L
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_man_flag) : null;
        Drawable womanFlagDrawable = (dirtyFlags & 16L) != 0L
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.mipmap.icon_woman_flag) : null;
        Drawable stateBackground = (dirtyFlags & 4L) != 0L
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.drawable.btn_normal_style) : null;
        Drawable verifiedBackground = (dirtyFlags & 8L) != 0L
                ? ResourceUtils.getDrawable(com.telsalix.app_bxy_common.R.drawable.shape_rect_radius_hasd) : null;
        if (bindDirty != 0L) {
            if (isVerified) {
                stateBackground = verifiedBackground;
            }
            // For a man the already loaded man flag stays; otherwise the woman flag replaces it.
            if (!isMan) {
                sexFlagDrawable = womanFlagDrawable;
            }
        } else {
            stateBackground = null;
            sexFlagDrawable = null;
        }

        // A null pname under the non-empty branch is shown as an empty string.
        if ((dirtyFlags & 1048576L) != 0L) {
            if (pnameIsNull) {
                pname = "";
            }
        } else {
            pname = null;
        }

        // An empty pname shows 暂无; otherwise the possibly adjusted pname is used.
        String pnameDisplay = bindDirty != 0L ? (pnameEmpty ? "暂无" : pname) : null;

        // All view writes happen together, and only after a model change or full rebind, so a pass
        // without bit 0 or 1 leaves the views untouched.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.checkText, genealogyName);
            TextViewBindingAdapter.setText(this.nameText, name);
            ImageViewBindingAdapter.setImageDrawable(this.flagImage, sexFlagDrawable);
            TextViewBindingAdapter.setText(this.pnameText, pnameDisplay);
            TextViewBindingAdapter.setText(this.mnameText, mname);
            TextViewBindingAdapter.setText(this.writingTimeText, writingTimeStr);
            TextViewBindingAdapter.setText(this.firstText, author);
            TextViewBindingAdapter.setText(this.fourthText, memberNumText);
            ViewBindingAdapter.setBackground(this.fifthText, stateBackground);
            TextViewBindingAdapter.setText(this.fifthText, stateText);
            this.fifthText.setTextColor(stateTextColor);
            TextViewBindingAdapter.setText(this.thirdText, areaName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setSearchMember(@Nullable GenealogySearchMemberModel searchMember) {
        // The model is registered in slot 0 before being stored, so its own notifications mark
        // this binding dirty.
        this.updateRegistration(0, searchMember);
        this.mSearchMember = searchMember;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Bit 0 is set before the property notice and rebind request, so the scheduled
        // executeBindings sees the new model as dirty.
        this.notifyPropertyChanged(CodeTable.searchMember);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1 alone already makes every branch recompute, since
            // each check tests dirtyFlags & 3.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Reacts only to a change of all properties (CodeTable._all), marking bit 0 and returning
     * true. A single-field change returns false and leaves the row as is.
     */
    public final boolean onModelChanged(GenealogySearchMemberModel model, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other local field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onModelChanged((GenealogySearchMemberModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the CodeTable.searchMember id is accepted. Its value must be a
        // GenealogySearchMemberModel or null, or the cast throws.
        if (CodeTable.searchMember == variableId) {
            setSearchMember((GenealogySearchMemberModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public GenealogyMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed slot and six mapped views to the superclass. Slot 11 holds check_text,
        // and slots 6, 8, 7, 3 and 10 hold the views the superclass keeps as its other text
        // fields.
        super(bindingComponent, root, 1, (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[10]);
        // Clears the tag mapBindings read from each mapped view, then tags root with this binding.
        // invalidateAll comes last so the first rebind sees every field assigned.
        this.checkText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.flagImage = (ImageView) bindings[2];
        this.flagImage.setTag(null);
        this.pnameText = (TextView) bindings[4];
        this.pnameText.setTag(null);
        this.mnameText = (TextView) bindings[5];
        this.mnameText.setTag(null);
        this.writingTimeText = (TextView) bindings[9];
        this.writingTimeText.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.thirdText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
