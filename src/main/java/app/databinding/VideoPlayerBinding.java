/*
 * Shows or hides parts of a video player layout depending on two bindable strings, a title and a
 * video URL, stored in fields inherited from MemoryShotBrowseBinding. Each setter stores its
 * value, sets its own dirty bit, notifies observers and requests a rebind. Bit 1 is for the title,
 * bit 2 for the URL, and bit 4 is set by invalidateAll to cover both. executeBindings turns each
 * dirty string into a visibility, VISIBLE when the string has text and GONE when
 * ToolsKt.isEmptyText reports it empty. The title controls previewImage, and the URL controls the
 * card, the seek bar and the controls bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ToolsKt;

import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;

public class VideoPlayerBinding extends MemoryShotBrowseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout constraintRoot;
    public long mDirtyFlags = -1;

    static {
        // Ids fill slots 5 to 13; slots 0 to 4 (root, LinearLayout, image, card and seek bar) come
        // from binding tags.
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.bar, 6);
        sViewsWithIds.put(R.id.close_text, 7);
        sViewsWithIds.put(R.id.play_image_view, 8);
        sViewsWithIds.put(R.id.current_time_text_view, 9);
        sViewsWithIds.put(R.id.all_time_text_view, 10);
        sViewsWithIds.put(R.id.bottom_linear, 11);
        sViewsWithIds.put(R.id.button_relative, 12);
        sViewsWithIds.put(R.id.sure_button, 13);
    }

    public VideoPlayerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    public VideoPlayerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[10],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[11],
                (RelativeLayout) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (ImageView) bindings[2],
                (ImageView) bindings[8],
                (SeekBar) bindings[4],
                (Button) bindings[13],
                (LinearLayout) bindings[1],
                (VideoView) bindings[5]);
        // Clears the tags only on the views that executeBindings changes, plus the root.
        this.previewImage.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);

        this.progressBar.setTag(null);
        this.controlsBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the fields after the flags have been taken, so a setter that runs during this pass
        // sets its bit again and gets a later pass.
        String title = this.mTitle;
        String videoUrl = this.mVideoUrl;
        int titleVisible = 0;
        boolean isEmpty = false;

        int videoVisible = 0;
        boolean isUrlEmpty = false;

        // Views are set to GONE (8) when their bound string is empty
        long flag = dirtyFlags & 5;
        if (flag != 0) {
            isEmpty = ToolsKt.isEmptyText(title);
            if (flag != 0) {
                if (isEmpty) {
                    // Bits 16 and 8 mark, in the local copy only, which outcome the title check
                    // had.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            titleVisible = isEmpty ? 8 : 0;
        }

        // Mask 6 covers bit 2 (URL) and bit 4. After setTitle then setVideoUrl before a frame, the
        // flags are 3, so both 3 & 5 and 3 & 6 are non-zero and both views update.
        long flag2 = dirtyFlags & 6;
        if (flag2 != 0) {
            isUrlEmpty = ToolsKt.isEmptyText(videoUrl);
            if (flag2 != 0) {
                if (isUrlEmpty) {
                    // Bits 64 and 32 likewise record the URL outcome in the local copy.
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            videoVisible = isUrlEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 5) != 0) {
            this.previewImage.setVisibility(titleVisible);
        }

        // The three views always share one visibility, so an empty URL hides the whole player area
        // in one step.
        if ((dirtyFlags & 6) != 0) {
            this.cardView.setVisibility(videoVisible);
            this.progressBar.setVisibility(videoVisible);
            this.controlsBar.setVisibility(videoVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so a full invalidation recomputes both visibilities.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object it) {
        // An unknown id returns false so callers can tell the variable was not taken; a matching
        // id with a value that is not a String throws ClassCastException.
        if (CodeTable.CODE_128 == variableId) {
            setTitle((String) it);
        } else if (CodeTable.CODE_181 == variableId) {
            setVideoUrl((String) it);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bits set by several setters before the next frame accumulate into one pass.
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are told about the change before the views are updated on the
        // rebind.
        notifyPropertyChanged(CodeTable.CODE_128);
        super.requestRebind();
    }

    @Override
    public void setVideoUrl(@Nullable String videoUrl) {
        this.mVideoUrl = videoUrl;
        synchronized (this) {
            // Bit 2 alone triggers only the URL branch of executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(CodeTable.CODE_181);
        super.requestRebind();
    }
}
