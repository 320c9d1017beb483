/*
 * Drives a settings-style row from five variables inherited from ItemSettingNextBinding: title,
 * content, hint, subtitle and showNext. Each setter sets its own bit in mDirtyFlags, notifies and
 * requests a rebind, and invalidateAll sets 0x20. executeBindings snapshots and clears the flags
 * under the lock, works out visibilities, and touches only the views whose variable bit or 0x20 is
 * set. The hint fills subtitleView, which is shown only when the hint is non-null. The subtitle
 * fills noteView, which is hidden when the subtitle is null or empty. showNext controls the
 * nextIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.CodeTable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTitleDetailBinding extends ItemSettingNextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =null;

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView noteView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ItemTitleDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: 0 is the container LinearLayout, 1 title, 2 content, 3
        // subtitleView, 4 the next icon ImageView and 5 noteView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTitleDetailBinding(DataBindingComponent bindingComponent, View _root,
                                   Object[] _views) {
        super(bindingComponent, _root, 0
                , (android.widget.ImageView) _views[4]
                , (android.widget.LinearLayout) _views[0]
        );
        this.nextIcon.setTag(null);
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) _views[1];
        this.titleView.setTag("Old");
        this.contentView = (android.widget.TextView) _views[2];
        this.contentView.setTag(null);
        this.subtitleView = (android.widget.TextView) _views[3];
        this.subtitleView.setTag(null);
        this.noteView = (android.widget.TextView) _views[5];
        this.noteView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit, and no setter uses it. Every check in executeBindings
            // masks it in together with one variable bit, so it refreshes all five views.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.content == variableId) {
            setContent((String) variable);
        }
        else if (CodeTable.hint == variableId) {
            setHint((String) variable);
        }
        else if (CodeTable.showNext == variableId) {
            setShowNext((Boolean) variable);
        }
        else if (CodeTable.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (CodeTable.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.hint);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.subtitle);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.content);
        super.requestRebind();
    }
    @Override
    public void setShowNext(@Nullable Boolean ShowNext) {
        this.mShowNext = ShowNext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.showNext);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CodeTable.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass marks a
        // bit for the next pass rather than having it cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Content = this.mContent;
        String Hint = this.mHint;
        Boolean ShowNext = this.mShowNext;
        String Subtitle = this.mSubtitle;
        String Title = this.mTitle;

        boolean HintFlag = false;
        boolean ShowNextFlag = false;
        boolean SubtitleFlag = false;
        boolean SubtitleFlag1 = false;
        boolean SubtitleFlag2 = false;
        int ViewNext = 0;
        int ViewSubtitle = 0;
        int ViewHint = 0;

        // Example: with the hint set to "Tap", HintFlag is true and subtitleView becomes VISIBLE.
        // With null it becomes GONE. An empty hint still counts as present and stays VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            HintFlag = !((Hint) == (null));

            if ((dirtyFlags & 0x22L) != 0) {
                if (HintFlag) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            ViewHint = ((HintFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so a showNext that was never set hides
            // the icon.
            ShowNextFlag = safeUnbox(ShowNext);

            if ((dirtyFlags & 0x24L) != 0) {
                if (ShowNextFlag) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            ViewNext = ((ShowNextFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Null is tested first, so equals is reached only for a non-null subtitle, through bit
            // 0x1000 set just below.
            SubtitleFlag1 = (Subtitle) == (null);
            if ((dirtyFlags & 0x28L) != 0) {
                if (SubtitleFlag1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // An empty subtitle is treated like a missing one
        SubtitleFlag2 = (dirtyFlags & 0x1000L) != 0 && "".equals(Subtitle);

        // SubtitleFlag is true for a null or empty subtitle. For example, with "" SubtitleFlag1 is
        // false, 0x1000 is set, SubtitleFlag2 is true, and noteView goes GONE. With "x" both flags
        // are false and it stays VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

            SubtitleFlag = SubtitleFlag1 ? SubtitleFlag1 : SubtitleFlag2;

            if ((dirtyFlags & 0x28L) != 0) {
                if (SubtitleFlag) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            ViewSubtitle = ((SubtitleFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.nextIcon.setVisibility(ViewNext);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, Content);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // subtitleView shows the hint, not the subtitle. The subtitle goes to noteView in the
            // last block.
            TextViewBindingAdapter.setText(this.subtitleView, Hint);
            this.subtitleView.setVisibility(ViewHint);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, Subtitle);
            this.noteView.setVisibility(ViewSubtitle);
        }
    }

    /**
     * Built with zero local fields, so nothing is observed and no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
