/*
 * Binds the reminder detail layout from two variables, topicOvert and topicDetail, which own dirty
 * bits 0x1 and 0x2. Each setter stores its value, ORs in its bit, notifies the property and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then refreshes
 * only the views whose bit is set. Bit 0x1 drives replyCount's text. Bit 0x2 fills the name, time,
 * read count and content, picks which media views show from the reminder's type, and sets the
 * title bar's right text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsalix.app_bxy_main.BR;
import com.telsalix.app_bxy_main.R;

/** Binding of fragment_warn_detail: its views are found by id. */
public class WarnDetailBindingImpl extends WarnDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 23 come from these ids; slot 0 is the root and slot 24 is mboundView24, which has
    // no id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.avatar, 3);
    sViewsWithIds.put(R.id.infoRow, 4);
    sViewsWithIds.put(R.id.banner, 5);
    sViewsWithIds.put(R.id.bar, 6);
    sViewsWithIds.put(R.id.commentRow, 7);
    sViewsWithIds.put(R.id.count, 8);
    sViewsWithIds.put(R.id.shareRow, 9);
    sViewsWithIds.put(R.id.likeRow, 10);
    sViewsWithIds.put(R.id.replyRow, 11);
    sViewsWithIds.put(R.id.likeCount, 12);
    sViewsWithIds.put(R.id.replyCount, 13);
    sViewsWithIds.put(R.id.bottomRow, 14);
    sViewsWithIds.put(R.id.emptyContent, 15);
    sViewsWithIds.put(R.id.footer, 16);
    sViewsWithIds.put(R.id.indicator, 17);
    sViewsWithIds.put(R.id.duration, 18);
    sViewsWithIds.put(R.id.videoPlayer, 19);
    sViewsWithIds.put(R.id.durationLabel, 20);
    sViewsWithIds.put(R.id.animation, 21);
    sViewsWithIds.put(R.id.playIcon, 22);
    sViewsWithIds.put(R.id.description, 23);
  }
  /**
   * -1 has every bit set, so nothing counts as clean before the constructor's invalidateAll
   * narrows the flags to 0x3.
   */
  private long mDirtyFlags = -1;
  // the 公开时间 row's time, a bound view without an id
  @NonNull
  private final android.widget.TextView mboundView24;

  public WarnDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 25 slots are the root, the 23 id views and the time view in slot 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private WarnDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow WarnDetailBinding's parameter order; a wrong index throws
    // ClassCastException or binds the wrong view. Slot 15 is the included empty layout, which is
    // wrapped by LayoutEmptyBinding.bind only when its view was found and is null otherwise.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.telsalix.lib_common.widget.PPImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.youth.banner.Banner) bindings[5]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , bindings[15] != null ? app.binding.LayoutEmptyBinding.bind((View) bindings[15]) : null
        , (android.widget.FrameLayout) bindings[16]
        , (com.youth.banner.indicator.CircleIndicator) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (org.libpag.PAGView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[23]);
    this.mboundView24 = (android.widget.TextView) bindings[24];
    // Clearing the tag of the id-less time view leaves no lookup marker on it once it is held in
    // its field.
    this.mboundView24.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 marks both variables, so the first pass writes every view even while both variables
      // are still null.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags count; the included empty-layout binding is not consulted.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The two known ids are applied and reported as handled; any other id returns false without
    // changes. A value of the wrong type throws ClassCastException in the cast, while null is
    // accepted.
    if (BR.topicOvert == variableId) {
      setTopicOvert((com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum) variable);
      return true;
    }
    if (BR.topicDetail == variableId) {
      setTopicDetail((com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTopicOvert(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum topicOvert) {
    this.mTopicOvert = topicOvert;
    synchronized(this) {
      // OR keeps a pending 0x2 from setTopicDetail, so setting both variables before a rebind
      // refreshes everything.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.topicOvert);
    // The rebind is requested rather than run here, so several setter calls in a row lead to one
    // executeBindings with the combined bits.
    super.requestRebind();
  }

  @Override
  public void setTopicDetail(@Nullable com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel topicDetail) {
    this.mTopicDetail = topicDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.topicDetail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying then zeroing under the lock means a setter called while views are being written
      // re-marks its bit for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // A null topicOvert clears replyCount's text instead of keeping the previous value.
      TextViewBindingAdapter.setText(replyCount, mTopicOvert != null ? mTopicOvert.getInfo() : null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setText(mboundView24, mTopicDetail != null ? mTopicDetail.getOvertTime() : null);
      // The read count gets the suffix "人", so a readNum of 12 shows as "12人"; a null detail gives
      // null and clears the text.
      TextViewBindingAdapter.setText(likeCount, mTopicDetail != null ? mTopicDetail.getReadNum() + "人" : null);
      TextViewBindingAdapter.setText(count, mTopicDetail != null ? mTopicDetail.getName() : null);
      TextViewBindingAdapter.setText(description, mTopicDetail != null ? mTopicDetail.getContent() : null);
      // each kind of reminder shows its own media: pictures in the banner, a video in the player, a recording as the sound row
      com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum type = mTopicDetail != null ? mTopicDetail.getTypeEnum() : null;
      // With a null detail the type is null, so image and video are both false and every media
      // view below is set to GONE.
      boolean image = type == com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum.Image;
      boolean video = type == com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum.Video;
      // The banner and its indicator share one condition, so the dots show only together with the
      // pictures.
      banner.setVisibility(image ? android.view.View.VISIBLE : android.view.View.GONE);
      indicator.setVisibility(image ? android.view.View.VISIBLE : android.view.View.GONE);
      videoPlayer.setVisibility(video ? android.view.View.VISIBLE : android.view.View.GONE);
      // Only the Audio type shows container; for Image or Video it is hidden next to the visible
      // banner or player.
      container.setVisibility(type == com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum.Audio ? android.view.View.VISIBLE : android.view.View.GONE);
      // the author's right text opens the settings menu, anyone else's the report page
      bar.getRightText().setText(mTopicDetail != null && mTopicDetail.isMyselfBoolean() ? "更多" : "举报");
    }
  }
}
