package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The binding type under which the form bindings hold their layout_text_select_2 rows
 * (TextSelectBinding; TextSelectBindingImpl is its generated subclass).
 */
public abstract class ItemHeaderBinding extends TextSelectBinding {
  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout actionView, ImageView iconImage, TextView subtitleText,
      TextView remarkText, TextView hintText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount, titleText, actionView, iconImage,
        subtitleText, remarkText, hintText, contentText);
  }
}
