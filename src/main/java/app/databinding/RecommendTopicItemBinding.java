/*
 * Abstract data-binding base for item_warn_recommend_topic_layout. It holds a title TextView,
 * three ImageViews, a count TextView and one bindable RecommendTopicModel. A subclass implements
 * the setter, and getRecommendTopic only returns the field. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecommendTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ImageView topicIconOne;

  @NonNull
  public final ImageView topicIconTwo;

  @NonNull
  public final ImageView topicIconThree;

  @NonNull
  public final TextView topicCount;

  @Bindable
  public RecommendTopicModel mRecommendTopic;

  /**
   * Receives views the subclass has already located and makes no null checks. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable slots.
   */
  public RecommendTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicTitle, ImageView topicIconOne, ImageView topicIconTwo, ImageView topicIconThree,
      TextView topicCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicTitle = topicTitle;
    this.topicIconOne = topicIconOne;
    this.topicIconTwo = topicIconTwo;
    this.topicIconThree = topicIconThree;
    this.topicCount = topicCount;
  }

  public abstract void setRecommendTopic(@Nullable RecommendTopicModel recommendTopic);

  @Nullable
  public RecommendTopicModel getRecommendTopic() {
    return mRecommendTopic;
  }

  @NonNull
  public static RecommendTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes data binding maps this layout to this class. With attachToRoot as true the
    // inflated tree is added to root; with false, root only lends its layout parameters.
    return (RecommendTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_recommend_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached and without layout parameters supplied
    // by a container.
    return (RecommendTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_warn_recommend_topic_layout, null, false, component);
  }

  public static RecommendTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout instead of inflating one, and the cast makes the
    // same mapping assumption as inflate.
    return (RecommendTopicItemBinding)bind(component, view, R.layout.item_warn_recommend_topic_layout);
  }
}
