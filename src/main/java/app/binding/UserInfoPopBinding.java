/*
 * Declares the binding for im_user_info_pop_layout: a card with an avatar, several text fields, a
 * name list and a set of buttons. It holds each view in a final field, along with the last
 * position, person info and avatar values. A concrete subclass that the data binding library
 * creates for the layout supplies the setters. The short inflate and bind overloads pass the
 * default binding component to the deprecated overloads, which inflate or bind the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.telsalix.app_bxy_common.R;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.lib_common.widget.PPImageView;

public abstract class UserInfoPopBinding extends ViewDataBinding {
	/**
	 * The view fields are final and set once in the constructor; the concrete subclass passes each
	 * view in that constructor's parameter order.
	 */
	@NonNull
	public final PPImageView avatarView;
	@NonNull
	public final ImageView cancelImage;
	@NonNull
	public final MaterialButton detailButton;
	@NonNull
	public final MaterialButton editButton;
	@NonNull
	public final ImageView downImage;
	@NonNull
	public final CardView groupCard;
	@NonNull
	public final LinearLayout groupLayout;
	@NonNull
	public final CardView groupRecyclerCard;
	@NonNull
	public final TextView introText;
	@NonNull
	public final LinearLayout baseInfoLayout;
	@NonNull
	public final RecyclerView nameRecycler;
	@NonNull
	public final CardView openCard;
	@NonNull
	public final TextView surnameText;
	@NonNull
	public final TextView fatherText;
	@NonNull
	public final TextView hjdText;
	@NonNull
	public final TextView levelText;
	@NonNull
	public final TextView motherText;
	@NonNull
	public final TextView wifeText;
	/**
	 * The bindable values hold what the setters last received and may be null. The getters only
	 * read them back and trigger no rebind.
	 */
	@Bindable
	public Integer mPosition;
	@Bindable
	public GenOnePersionInfoModel mPersonInfo;
	@Bindable
	public String mAvatar;
	@NonNull
	public final MaterialButton motherGenButton;
	@NonNull
	public final MaterialButton thisBallRelationButton;
	@NonNull
	public final MaterialButton wifeGenButton;
	public UserInfoPopBinding(Object _bindingComponent, View _root,
			int _localFieldCount, PPImageView avatarBg, ImageView btnCancel,
			MaterialButton btnDetail, MaterialButton btnEdit,
			MaterialButton btnMontherGen,
			MaterialButton btnThisBallRelation, MaterialButton btnWifeGen,
			ImageView downImageView, CardView groupCardView,
			LinearLayout groupLinear, CardView groupRecyclerCarcView,
			TextView introTextView, LinearLayout llBaseInfo,
			RecyclerView nameRecyclerView, CardView openCardView,
			TextView surnameTextView, TextView tvFather, TextView tvHJD,
			TextView tvLevel, TextView tvMother, TextView tvWife) {
		// Each parameter is stored unchanged. Several parameters share a type, such as the
		// TextViews, so passing them in the wrong order would put the wrong view behind a field
		// with no cast error.
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarView = avatarBg;
		this.cancelImage = btnCancel;
		this.detailButton = btnDetail;
		this.editButton = btnEdit;
		this.motherGenButton = btnMontherGen;
		this.thisBallRelationButton = btnThisBallRelation;
		this.wifeGenButton = btnWifeGen;
		this.downImage = downImageView;
		this.groupCard = groupCardView;
		this.groupLayout = groupLinear;
		this.groupRecyclerCard = groupRecyclerCarcView;
		this.introText = introTextView;
		this.baseInfoLayout = llBaseInfo;
		this.nameRecycler = nameRecyclerView;
		this.openCard = openCardView;
		this.surnameText = surnameTextView;
		this.fatherText = tvFather;
		this.hjdText = tvHJD;
		this.levelText = tvLevel;
		this.motherText = tvMother;
		this.wifeText = tvWife;
	}

	/**
	 * The setters are abstract; this class only declares them and stores nothing itself.
	 */
	public abstract void setPosition(@Nullable Integer position);

	public abstract void setPersonInfo(@Nullable GenOnePersionInfoModel personInfo);

	public abstract void setAvatar(@Nullable String avatar);

	@Nullable
	public Integer getPosition() {
		return mPosition;
	}

	@Nullable
	public GenOnePersionInfoModel getPersonInfo() {
		return mPersonInfo;
	}

	@Nullable
	public String getAvatar() {
		return mAvatar;
	}

	@NonNull
	public static UserInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no layout params from a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UserInfoPopBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static UserInfoPopBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static UserInfoPopBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// inflateInternal returns the binding the library maps to im_user_info_pop_layout. The
		// cast throws ClassCastException if that binding is not a UserInfoPopBinding.
		return (UserInfoPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_user_info_pop_layout, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static UserInfoPopBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return (UserInfoPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_user_info_pop_layout, null, false, bindingComponent);
	}

	@Deprecated
	public static UserInfoPopBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// Wraps a view already inflated from this layout, without inflating it again.
		return (UserInfoPopBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.im_user_info_pop_layout);
	}
}
