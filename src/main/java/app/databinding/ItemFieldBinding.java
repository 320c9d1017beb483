package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The binding type under which the form bindings hold their layout_text_select rows
 * (LayoutTextSelectBinding; ItemEditBinding is its generated subclass).
 */
public abstract class ItemFieldBinding extends LayoutTextSelectBinding {
  public ItemFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView iconImage, TextView tvContent, TextView tvTitle,
      TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount, itemLayout, iconImage, tvContent, tvTitle,
        subtitleText, actionText);
  }
}
