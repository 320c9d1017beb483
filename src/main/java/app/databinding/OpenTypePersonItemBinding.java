/*
 * Typed view holder for item_open_type_person_layout with one bindable MemoryOpenTypePersonModel,
 * whose setter a concrete subclass supplies. The constructor stores a card, two images and two
 * texts in public final fields. The bind and inflate overloads route to the ViewDataBinding
 * helpers with this layout id, adding DataBindingUtil's default component where none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypePersonModel;

public abstract class OpenTypePersonItemBinding extends ViewDataBinding {

                    @Bindable
                    public MemoryOpenTypePersonModel mPerson;

                    /**
                     * Returns null until a person has been set through the subclass's setPerson.
                     */
                    @Nullable
                    public MemoryOpenTypePersonModel getPerson() {
                        return mPerson;
                    }
                    public abstract void setPerson(@Nullable MemoryOpenTypePersonModel Person);
                        /**
                         * Parameter names differ from the field names (ItemLayout becomes
                         * cardView, AvatarImage becomes avatar, ArrowImage becomes arrow), so the
                         * mapping is purely by position: the first ImageView is the avatar and the
                         * second is the arrow.
                         */
                        public OpenTypePersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView ItemLayout
        , android.widget.ImageView AvatarImage
        , android.widget.TextView NameText
        , android.widget.ImageView ArrowImage
        , android.widget.TextView DescText
    ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.cardView = ItemLayout;
        this.avatar = AvatarImage;
        this.nameText = NameText;
        this.arrow = ArrowImage;
        this.descText = DescText;
    }
                    public static OpenTypePersonItemBinding bind(@NonNull View RootView) {
        return bind(RootView, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OpenTypePersonItemBinding bind(@NonNull View RootView, @Nullable Object component) {
        // The cast requires that RootView came from item_open_type_person_layout.
        return (OpenTypePersonItemBinding)bind(component, RootView, R.layout.item_open_type_person_layout);
    }
                    @NonNull
    public static OpenTypePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenTypePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpenTypePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater; with attachToRoot true, the new view
        // is added to root at once.
        return (OpenTypePersonItemBinding) inflateInternal(inflater, R.layout.item_open_type_person_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OpenTypePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OpenTypePersonItemBinding) inflateInternal(inflater, R.layout.item_open_type_person_layout, null, false, component);
    }

    @NonNull
    public final CardView cardView;
        @NonNull
    public final ImageView avatar;
        @NonNull
    public final TextView nameText;
        @NonNull
    public final ImageView arrow;
        @NonNull
    public final TextView descText;
}
