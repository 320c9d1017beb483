/*
 * Drives an edit screen from three bound values. A url string becomes the title text, a type enum
 * chooses which of three media areas (image list, video, audio) is visible, and a topic enum's
 * info string becomes the content text. Each setter stores its value, raises its own dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under lock and updates only the
 * views whose inputs changed. Most other views are only looked up and passed to the
 * WarnEditBinding superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum;
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum;
import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.libpag.PAGView;

public class EvrotraEditBindingImpl extends WarnEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id fill slots 6 to 29; slots 1 to 5 are views located by binding tag, and
        // slot 0 is the root, giving 30 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_constraint, 6);
        sViewsWithIds.put(R.id.cancel_text_view, 7);
        sViewsWithIds.put(R.id.sure_text_view, 8);
        sViewsWithIds.put(R.id.title_tip_image_view, 9);
        sViewsWithIds.put(R.id.title_tip_text_view, 10);
        sViewsWithIds.put(R.id.title_linear, 11);
        sViewsWithIds.put(R.id.title_edit_text, 12);
        sViewsWithIds.put(R.id.delete_title_image_view, 13);
        sViewsWithIds.put(R.id.title_number_text_view, 14);
        sViewsWithIds.put(R.id.content_tip_text_view, 15);
        sViewsWithIds.put(R.id.content_tip_two_text_view, 16);
        sViewsWithIds.put(R.id.content_edit_text, 17);
        sViewsWithIds.put(R.id.content_number_text_view, 18);
        sViewsWithIds.put(R.id.content_style_linear, 19);
        sViewsWithIds.put(R.id.player_view, 20);
        sViewsWithIds.put(R.id.player_delete_image_view, 21);
        sViewsWithIds.put(R.id.player_add_image_view, 22);
        sViewsWithIds.put(R.id.sound_pag_view, 23);
        sViewsWithIds.put(R.id.sound_pl_image_view, 24);
        sViewsWithIds.put(R.id.audio_delete_image_view, 25);
        sViewsWithIds.put(R.id.audio_add_image_view, 26);
        sViewsWithIds.put(R.id.audio_playing_image_view, 27);
        sViewsWithIds.put(R.id.bottom_public_time_linear, 28);
        sViewsWithIds.put(R.id.bottom_see_linear, 29);
    }

    // views
    @NonNull
    public final LinearLayout rootLinear;
    /**
     * Visible only when typeEnum is Video, otherwise GONE.
     */
    @NonNull
    public final ConstraintLayout videoConstraint;
    /**
     * Visible only when typeEnum is Audio, otherwise GONE.
     */
    @NonNull
    public final ConstraintLayout audioConstraint;
    /**
     * Shows the url string.
     */
    @NonNull
    public final TextView titleTextView;
    /**
     * Shows the info string of topicEnum, or null text when topicEnum is null.
     */
    @NonNull
    public final TextView contentTextView;

    public EvrotraEditBindingImpl(@Nullable DataBindingComponent boundComponent, @NonNull View root) {
        this(boundComponent, root, mapBindings(boundComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public EvrotraEditBindingImpl(DataBindingComponent boundComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slot numbers jump
        // around; two views of the same type swapped here would still compile but wire the wrong
        // views.
        super(boundComponent, root, 0
            , (ImageView) bindings[26]
            , (ImageView) bindings[25]
            , (ImageView) bindings[27]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[7]
            , (EditText) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[22]
            , (ImageView) bindings[21]
            , (StandardGSYVideoPlayer) bindings[20]
            , (PAGView) bindings[23]
            , (ImageView) bindings[24]
            , (TextView) bindings[8]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
        );
        // Binding tags are cleared once the views are located; this class's own view fields must
        // be assigned before invalidateAll below, because executeBindings writes to them.
        this.recyclerList.setTag(null);
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.videoConstraint = (ConstraintLayout) bindings[2];
        this.videoConstraint.setTag(null);
        this.audioConstraint = (ConstraintLayout) bindings[3];
        this.audioConstraint.setTag(null);
        this.titleTextView = (TextView) bindings[4];
        this.titleTextView.setTag(null);
        this.contentTextView = (TextView) bindings[5];
        this.contentTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it appears in every mask in executeBindings (0x9,
                // 0xa, 0xc), so a full pass refreshes all bound views.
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
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.typeEnum == variableId) {
            setTypeEnum((EvrotraTypeEnum) variable);
        }
        else if (BR.topicEnum == variableId) {
            setTopicEnum((EvrotraTopicOvertEnum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Each setter owns one bit (url 0x1, typeEnum 0x2, topicEnum 0x4); OR keeps bits from
            // other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setTypeEnum(@Nullable EvrotraTypeEnum TypeEnum) {
        this.mTypeEnum = TypeEnum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.typeEnum);
        super.requestRebind();
    }
    @Override
    public void setTopicEnum(@Nullable EvrotraTopicOvertEnum TopicEnum) {
        this.mTopicEnum = TopicEnum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topicEnum);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setter called during this pass schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = this.mUrl;
        EvrotraTypeEnum typeEnum = this.mTypeEnum;
        java.lang.String contentTextViewAndroidStringCustomTextFromPreferenceTopicEnumInfo = null;
        EvrotraTopicOvertEnum topicEnum = this.mTopicEnum;
        int recyclerListAndroidVisibilityTypeEnum = 0;
        int videoConstraintAndroidVisibilityTypeEnum = 0;
        int audioConstraintAndroidVisibilityTypeEnum = 0;
        boolean typeEnumVideo = false;
        boolean typeEnumImage = false;
        boolean typeEnumAudio = false;

        // Runs when the typeEnum bit or invalidate-all is set (0xa). The comparisons are by
        // reference against the enum constants, so a null typeEnum makes all three false and all
        // three areas GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read typeEnum == EvrotraTypeEnum.Video
            typeEnumVideo = (typeEnum) == (EvrotraTypeEnum.Video);
            // read typeEnum == EvrotraTypeEnum.Image
            typeEnumImage = (typeEnum) == (EvrotraTypeEnum.Image);
            // read typeEnum == EvrotraTypeEnum.Audio
            typeEnumAudio = (typeEnum) == (EvrotraTypeEnum.Audio);
            // Sets branch bits from 0x10 to 0x200, on the local copy only, to record which side of
            // each conditional was taken, as listed in the flag mapping.
            if((dirtyFlags & 0xaL) != 0) {
                if(typeEnumVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeEnumImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeEnumAudio) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        // read typeEnum == EvrotraTypeEnum.Video ? View.VISIBLE : View.GONE
        videoConstraintAndroidVisibilityTypeEnum = ((typeEnumVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read typeEnum == EvrotraTypeEnum.Image ? View.VISIBLE : View.GONE
        recyclerListAndroidVisibilityTypeEnum = ((typeEnumImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read typeEnum == EvrotraTypeEnum.Audio ? View.VISIBLE : View.GONE
        audioConstraintAndroidVisibilityTypeEnum = ((typeEnumAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for the topicEnum bit or invalidate-all; a null topicEnum leaves the content string
        // null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (topicEnum != null) {
                    // read topicEnum.getInfo()
                    contentTextViewAndroidStringCustomTextFromPreferenceTopicEnumInfo = topicEnum.getInfo();
                }
        }
        // Example: typeEnum = Image makes recyclerList VISIBLE and the video and audio areas GONE.
        // At most one area is visible, because the three tests compare against different
        // constants.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerList.setVisibility(recyclerListAndroidVisibilityTypeEnum);
            this.videoConstraint.setVisibility(videoConstraintAndroidVisibilityTypeEnum);
            this.audioConstraint.setVisibility(audioConstraintAndroidVisibilityTypeEnum);
        }
        // 0x9 is the url bit or invalidate-all, so a change to typeEnum alone leaves the title
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, url);
        }
        // 0xc is the topicEnum bit or invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, contentTextViewAndroidStringCustomTextFromPreferenceTopicEnumInfo);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): typeEnum
        flag 2 (0x4L): topicEnum
        flag 3 (0x8L): null
        flag 4 (0x10L): typeEnum == EvrotraTypeEnum.Image ? View.VISIBLE : View.GONE
        flag 5 (0x20L): typeEnum == EvrotraTypeEnum.Image ? View.VISIBLE : View.GONE
        flag 6 (0x40L): typeEnum == EvrotraTypeEnum.Video ? View.VISIBLE : View.GONE
        flag 7 (0x80L): typeEnum == EvrotraTypeEnum.Video ? View.VISIBLE : View.GONE
        flag 8 (0x100L): typeEnum == EvrotraTypeEnum.Audio ? View.VISIBLE : View.GONE
        flag 9 (0x200L): typeEnum == EvrotraTypeEnum.Audio ? View.VISIBLE : View.GONE
    flag mapping end*/
}
