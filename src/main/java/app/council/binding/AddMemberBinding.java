/*
 * Binds the add-member screen's views to an AddMemberViewModel. It shows the limit model's role
 * name and the identity string as text, and it enables the name view only when member, identity
 * and limit are all non-null and the identity is not the empty string. The title bar is drawn only
 * on a full refresh. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and updates just the views whose
 * inputs changed. The view model's observables are registered inside executeBindings, so their
 * changes reach onFieldChange only after a binding pass has run.
 */
package app.council.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ellario.app_council.R;
import com.ellario.app_council.model.AddMemberLimitModel;
import com.ellario.app_council.viewModel.AddMemberViewModel;

import app.util.BindingAdapters;

public class AddMemberBinding extends AddMemberFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the ids of views that carry no binding expression to array slots 5 to 10. Slots 0 to 4
    // hold the root and the views that do carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tip1, 5);
    sViewsWithIds.put(R.id.name_spinner_manager, 6);
    sViewsWithIds.put(R.id.tip2, 7);
    sViewsWithIds.put(R.id.info_tip_image_view, 8);
    sViewsWithIds.put(R.id.tip3, 9);
    sViewsWithIds.put(R.id.limit_tip_image_view, 10);
  }

  // views
  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  /**
   * Pending-change bits: 0x1 limit model, 0x2 limit field, 0x4 identity field, 0x10 view model
   * replaced, 0x20 full refresh. executeBindings adds 0x40 to 0x800 to its local copy to record
   * which way each null check went. The constructor's invalidateAll replaces this initial all-ones
   * value with 0x20.
   */
  public long mDirtyFlags = -1L;

  public AddMemberBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings fills an 11-slot array from the inflated root, placing id-table views at their
    // listed slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public AddMemberBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots, matching local field ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (com.telsalix.app_bxy_common.widget.BxySpinner2) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.telsalix.app_bxy_common.widget.TitleView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings found these views by their binding tags; clearing the tags leaves them free for
    // other use.
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvHint.setTag(null);
    this.tvName.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which also registers the observables and binds the title bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x20 alone reaches every section: each mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x20L;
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
    // Returns false for an unknown id, so the caller can tell that nothing was applied.
    boolean variableSet = true;
    if (com.ellario.app_council.BR.presenter == variableId) {
      setPresenter((BindingAdapters) variable);
    } else if (com.ellario.app_council.BR.viewModel == variableId) {
      setViewModel((AddMemberViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable BindingAdapters presenter) {
    // Only stores the presenter; it sets no dirty bit and requests no rebind.
    this.mPresenter = presenter;
  }
  @Override
  public void setViewModel(@Nullable AddMemberViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 reruns every view-model-dependent section, including re-registration of its
      // observables, because the new model may return different fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.ellario.app_council.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls in executeBindings: 0 is the limit model, 1
    // the limit field and 2 the identity field.
    switch (localFieldId) {
      case 0 :
        return onLimitChange((com.ellario.app_council.model.AddMemberLimitModel) object, fieldId);
      case 1 :
        return onLimitFieldChange((androidx.databinding.ObservableField<com.ellario.app_council.model.AddMemberLimitModel>) object, fieldId);
      case 2 :
        return onNameFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onLimitChange(com.ellario.app_council.model.AddMemberLimitModel LimitModel, int fieldId) {
    // Only a whole-object notification (BR._all) marks this input dirty. A change reported for a
    // single property id returns false and triggers no rebind.
    if (fieldId == com.ellario.app_council.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLimitFieldChange(androidx.databinding.ObservableField<com.ellario.app_council.model.AddMemberLimitModel> LimitField, int fieldId) {
    if (fieldId == com.ellario.app_council.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local id 2, which executeBindings registers with viewModel.identity, under the same
   * _all-only rule.
   */
  public final boolean onNameFieldChange(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
    if (fieldId == com.ellario.app_council.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change that arrives while binding runs
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddMemberViewModel viewModel = mViewModel;
    boolean identityNotEmpty = true;
    boolean nameEnabled = false;
    boolean hasMember;
    ObservableField<AddMemberLimitModel> viewModelLimit;
    AddMemberLimitModel viewModelLimitGet;
    String viewModelLimitGetRoleName;
    String viewModelIdentityGet;
    ObservableField<String> viewModelIdentity;

    // 0x37 is any input bit, 0x33 covers the inputs to the title text, and 0x34 covers the inputs
    // to the hint text. With no bit set, every value stays null or false and no view is touched.
    if ((dirtyFlags & 0x37L) != 0) {
        // read viewModel.member != null
        hasMember = ((viewModel != null) ? viewModel.getMember() : null) != null;
        if ((dirtyFlags & 0x37L) != 0) {
            // Records the member branch so that the identity re-read below runs only when a member
            // exists.
            if (hasMember) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel.limit
                viewModelLimit = (viewModel != null) ? viewModel.getLimit() : null;
                // Registering on each pass moves the listener to whatever field the current view
                // model returns.
                updateRegistration(1, viewModelLimit);
                // read viewModel.limit.get()
                viewModelLimitGet = (viewModelLimit != null) ? viewModelLimit.get() : null;
                // The limit model itself is observed too, so a whole-object change on it rebinds
                // the title.
                updateRegistration(0, viewModelLimitGet);
                // read viewModel.limit.get().roleName
                viewModelLimitGetRoleName = (viewModelLimitGet != null) ? viewModelLimitGet.getRoleName() : null;
        }
        else {
                viewModelLimit = null;
                viewModelLimitGet = null;
                viewModelLimitGetRoleName = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.identity
                viewModelIdentity = (viewModel != null) ? viewModel.getIdentity() : null;
                updateRegistration(2, viewModelIdentity);
                // read viewModel.identity.get()
                viewModelIdentityGet = (viewModelIdentity != null) ? viewModelIdentity.get() : null;
        }
        else {
                viewModelIdentityGet = null;
                viewModelIdentity = null;
        }
    }
    else {
        hasMember = false;
        viewModelLimit = null;
        viewModelIdentityGet = null;
        viewModelLimitGet = null;
        viewModelLimitGetRoleName = null;
        viewModelIdentity = null;
    }
    // The back icon is resolved only on a full refresh, which is also the only time the title bar
    // block below runs.
    int iconLeftBack = ((dirtyFlags & 0x20L) != 0) ? com.telsalix.app_bxy_common.R.mipmap.ic_back : 0;

    boolean hasIdentity;
    // Re-reads identity for passes where the hint block was skipped. Example: only the limit field
    // changed (0x2), so 0x34 did not match and viewModelIdentityGet is still null. With a member
    // present, 0x200 is set and identity is read here, so hasIdentity reflects the real value.
    if ((dirtyFlags & 0x200L) != 0) {
            // read viewModel.identity
            if (viewModel != null) {
                viewModelIdentity = viewModel.getIdentity();
            }
            updateRegistration(2, viewModelIdentity);
            // read viewModel.identity.get()
            if (viewModelIdentity != null) {
                viewModelIdentityGet = viewModelIdentity.get();
            }
            // read viewModel.identity.get() != null
            hasIdentity = viewModelIdentityGet != null;
    }
    else {
            hasIdentity = false;
    }
    if ((dirtyFlags & 0x37L) != 0) {
        // read member != null && identity != null
        if (!hasMember) {
            // Folds in the member test, giving member != null && identity != null.
            hasIdentity = false;
        }
        if ((dirtyFlags & 0x37L) != 0) {
            if (hasIdentity) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    else {
        hasIdentity = false;
    }

    boolean hasLimit;
    // Same reasoning for the limit: if only identity changed (0x4), the 0x33 block was skipped and
    // viewModelLimitGet is null until it is read here.
    if ((dirtyFlags & 0x800L) != 0) {
            // read viewModel.limit
            if (viewModel != null) {
                viewModelLimit = viewModel.getLimit();
            }
            updateRegistration(1, viewModelLimit);
            // read viewModel.limit.get()
            if (viewModelLimit != null) {
                viewModelLimitGet = viewModelLimit.get();
            }
            updateRegistration(0, viewModelLimitGet);
            // read viewModel.limit.get() != null
            hasLimit = viewModelLimitGet != null;
    }
    else {
            hasLimit = false;
    }
    if ((dirtyFlags & 0x37L) != 0) {
        // read member != null && identity != null && limit != null
        if (!hasIdentity) {
            // Completes the chain member != null && identity != null && limit != null.
            hasLimit = false;
        }
        if ((dirtyFlags & 0x37L) != 0) {
            if (hasLimit) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    else {
        hasLimit = false;
    }

    // The empty-string test runs only when all three checks passed. For example, identity "" makes
    // identityNotEmpty false and disables the name view, while any other string keeps it true.
    if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.identity
            ObservableField<String> viewModelIdentity2 = (viewModel != null) ? viewModel.getIdentity() : viewModelIdentity;
            updateRegistration(2, viewModelIdentity2);
            // read viewModel.identity.get()
            if (viewModelIdentity2 != null) {
                viewModelIdentityGet = viewModelIdentity2.get();
            }
            // read viewModel.identity.get() != ""
            if ("".equals(viewModelIdentityGet)) {
                identityNotEmpty = false;
            }
    }
    else {
            identityNotEmpty = false;
    }
    if ((dirtyFlags & 0x37L) != 0 && hasLimit) {
        // nameEnabled stays false unless the full chain holds and the identity is non-empty.
        nameEnabled = identityNotEmpty;
    }

    if ((dirtyFlags & 0x33L) != 0) {
        // Shows the limit model's role name, or null when the view model, the limit field or the
        // model is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLimitGetRoleName);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelIdentityGet);
    }
    if ((dirtyFlags & 0x37L) != 0) {
        // Runs on any input change, so the enabled state always follows the combined test above.
        BindingAdapters.setCustomEnabled(this.tvName, nameEnabled);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Binds the title bar with the back icon and a fixed title string; the remaining arguments
        // are null or false.
        com.telsalix.app_bxy_common.widget.TitleView.bindViews(this.titleView, iconLeftBack, "添加", null, false,
        null, null, null, null, null, null);
    }
  }
}
