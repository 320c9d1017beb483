/*
 * Abstract binding base that keeps a banner, a close image and a RecyclerView. A subclass
 * constructor hands all three in, along with the binding component, the root view and the count of
 * observed fields; the class has no factories of its own.
 */
package app.council.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/** The abstract binding that BannerListBinding fills: a banner, a list and a close image. */
public abstract class SystemMsgInviteProvider extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rcy;

  public SystemMsgInviteProvider(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imgClose, RecyclerView rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgClose = imgClose;
    this.rcy = rcy;
  }
}
