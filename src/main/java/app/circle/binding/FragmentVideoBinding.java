/*
 * Holds the views of the video fragment layout and its two bindable variables, a title string and
 * a recommends model. The list, the refresh container and the title bar sit above a comment panel
 * and a bottom bar with edit, like, comment and share areas. Setters are abstract;
 * FragmentVideoBindingImpl stores the values and turns the model into texts and icons. Every
 * inflate and bind overload resolves to the fragment_video layout. Overloads without a component
 * use the default binding component.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellario.app_circle.R;
import com.ellario.app_circle.model.DynamicRecommendsModel;
import com.ellario.app_circle.view.CommentView2;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final TextView bottomCommentText;
    @NonNull
    public final RelativeLayout bottomContentRelative;
    @NonNull
    public final ImageView bottomContentTip;
    @NonNull
    public final EditText bottomEdit;
    @NonNull
    public final LinearLayout bottomEditLinear;
    @NonNull
    public final RelativeLayout bottomGoodRelative;
    @NonNull
    public final TextView bottomGoodText;
    @NonNull
    public final ImageView bottomGoodTip;
    @NonNull
    public final TextView bottomSend;
    @NonNull
    public final RelativeLayout bottomShareRelative;
    @NonNull
    public final LinearLayout bottomTwo;
    @NonNull
    public final CommentView2 commentView;
    @NonNull
    public final ImageView contentClose;
    @NonNull
    public final RelativeLayout contentCloseLinear;
    @NonNull
    public final TextView contentCountNumber;
    @NonNull
    public final TextView contentTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView shareButton;
    /**
     * Read by getTitle. Written only through the abstract setTitle.
     */
    @Bindable
    public String mTitle;
    /**
     * The subclass registers this model as observable local field 0, so model-wide changes trigger
     * a rebind.
     */
    @Bindable
    public DynamicRecommendsModel mRecommendsModel;

    /**
     * The argument order is fixed by the subclass's super call. For example, bottomCommentText
     * arrives from binding slot 5 and shareButton from slot 21, so reordering parameters here
     * needs the same change there.
     */
    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleView titleView, LinearLayout body, LinearLayout bottom,
            TextView bottomCommentText, RelativeLayout bottomContentRelative,
            ImageView bottomContentTip, EditText bottomEdit, LinearLayout bottomEditLinear,
            RelativeLayout bottomGoodRelative, TextView bottomGoodText, ImageView bottomGoodTip,
            TextView bottomSend, RelativeLayout bottomShareRelative, LinearLayout bottomTwo,
            CommentView2 commentView, ImageView contentClose, RelativeLayout contentCloseLinear,
            TextView contentCountNumber, TextView contentTip, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, ImageView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.body = body;
        this.bottom = bottom;
        this.bottomCommentText = bottomCommentText;
        this.bottomContentRelative = bottomContentRelative;
        this.bottomContentTip = bottomContentTip;
        this.bottomEdit = bottomEdit;
        this.bottomEditLinear = bottomEditLinear;
        this.bottomGoodRelative = bottomGoodRelative;
        this.bottomGoodText = bottomGoodText;
        this.bottomGoodTip = bottomGoodTip;
        this.bottomSend = bottomSend;
        this.bottomShareRelative = bottomShareRelative;
        this.bottomTwo = bottomTwo;
        this.commentView = commentView;
        this.contentClose = contentClose;
        this.contentCloseLinear = contentCloseLinear;
        this.contentCountNumber = contentCountNumber;
        this.contentTip = contentTip;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shareButton = shareButton;
    }

    /**
     * The implementation only stores the title and does not set a dirty bit or request a rebind.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * The implementation registers the model for change events, marks bit 0x1 and schedules a
     * rebind.
     */
    public abstract void setRecommendsModel(@Nullable DynamicRecommendsModel recommendsModel);

    @Nullable
    public DynamicRecommendsModel getRecommendsModel() {
        // Returns whatever the last setter stored, including null.
        return mRecommendsModel;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for fragment_video.
        return (FragmentVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }

    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return (FragmentVideoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video);
    }
}
