/*
 * Holds the title bar, tab layout and ViewPager2 of the fragment_album_and_video layout, which a
 * subclass constructor hands in, and offers static factories. Both inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal with the default binding component. bind wraps a
 * view that already holds the layout.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellario.app_circle.R;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.widget.TitleView;

/**
 * Abstract base for fragment_album_and_video; AlbumFragmentBinding is its generated subclass.
 */
public abstract class FragmentAlbumAndVideoBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the views it found; _localFieldCount is the number of observable fields it
   * tracks.
   */
  protected FragmentAlbumAndVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAlbumAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_and_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_and_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlbumAndVideoBinding bind(@NonNull View view) {
    // The view should be the root of fragment_album_and_video, since the result is cast to this
    // class.
    return (FragmentAlbumAndVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_and_video);
  }
}
