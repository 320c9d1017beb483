/*
 * Binds a person profile screen (avatar, nickname, follow and fan counts, a follow button and a
 * title bar) from three variables, the lifecycle owner, the person result and a following flag,
 * plus one observed field, the person's info model. Each setter stores its value, ORs in its dirty
 * bit (owner 0x2, person 0x4, following 0x8), notifies and requests a rebind. Info changes set 0x1
 * and a full invalidation sets 0x10. executeBindings snapshots and clears the flags, then
 * recomputes only the groups whose masks hit. A follow button click reaches onClick through
 * ClickListener with callback id 1, which hands the owner and the person's info to
 * DynamicUtils.followPersonInfoUser.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.telsalix.app_bxy_common.model.DynamicPersionModel;
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel;
import com.telsalix.app_bxy_common.widget.TitleView;
import com.telsalix.app_bxy_main.CodeTable;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.utils.DynamicUtils;
import com.telsalix.lib_common.widget.PPImageView;

import app.callback.ClickListener;

public class PersonInfoBinding extends PersonDetailBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvFollowCount;
    @NonNull
    public final TextView tvFansCount;
    /**
     * Created once in the constructor with this handler and id 1; it is attached to the button
     * only in a full-invalidation pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickListener;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout and view pager are located by id in slots 7 and 8; mapBindings fills the
        // other slots, nine in all (0 to 8).
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public PersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the info model registered
        // at local id 0.
        super(bindingComponent, root, 1, (MaterialButton) bindings[4]
                , (PPImageView) bindings[2]
                , (TabLayout) bindings[7]
                , (TitleView) bindings[1]
                , (ViewPager2) bindings[8]
        );
        this.followButton.setTag(null);
        this.avatarImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvFollowCount = (TextView) bindings[5];
        this.tvFollowCount.setTag(null);
        this.tvFansCount = (TextView) bindings[6];
        this.tvFansCount.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group mask in executeBindings (0x15, 0x18, 0x14, 0x10) includes 0x10, so a
            // full invalidation recomputes and reapplies everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
        if (CodeTable.owner == variableId) {
            setLifecycleSource((LifecycleOwner) variable);
        } else if (CodeTable.person == variableId) {
            setPerson((DynamicPersionModel.Result) variable);
        } else if (CodeTable.following == variableId) {
            setFollowing((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleSource(@Nullable LifecycleOwner Owner) {
        this.mLifecycleSource = Owner;
        synchronized (this) {
            // No mask in executeBindings tests 0x2, so a new owner triggers a pass that redraws
            // nothing; the owner is only read when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.owner);
        super.requestRebind();
    }

    @Override
    public void setPerson(@Nullable DynamicPersionModel.Result Person) {
        this.mPerson = Person;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.person);
        super.requestRebind();
    }

    @Override
    public void setFollowing(@Nullable java.lang.Boolean Following) {
        this.mFollowing = Following;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.following);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the info model that executeBindings registers with
                // updateRegistration(0, info).
                return onChangeInfo((GenOnePersionInfoModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeInfo(GenOnePersionInfoModel Info, int fieldId) {
        // Only a change reported with fieldId equal to CodeTable._all marks the info dirty; any
        // other field id returns false and causes no rebind.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that changes made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicPersionModel.Result person = this.mPerson;
        java.lang.String followDescription = null;
        java.lang.Integer personPersonInfoIsFollow = null;
        java.lang.Integer personPersonInfoFollowState = null;
        GenOnePersionInfoModel info = null;
        java.lang.Integer personFsCount = null;
        int color = 0;
        java.lang.Boolean following = this.mFollowing;
        boolean fsCount = false;
        java.lang.String personPersonInfoAvatar = null;
        java.lang.String personNickname = null;
        java.lang.Integer personGzCount = null;
        boolean gzCount = false;
        boolean followingObserve = false;
        boolean followingUnboxed = false;
        int backColor = 0;
        int titleFollowButtonAndroidVisibility = 0;
        int drawableOrColor = 0;
        int backIcon = 0;
        java.lang.String followingObserveValue = null;
        java.lang.String tvFollowCountAndroidString = null;
        java.lang.String tvFansCountAndroidString = null;
        int ignored = 0;
        java.lang.String stringValueOfPersonFsCount = null;
        java.lang.String stringValueOfPersonGzCount = null;

        // 0x15 covers an info change, a new person or a full invalidation, all of which can alter
        // the follow state.
        if ((dirtyFlags & 0x15) != 0) {
            if ((dirtyFlags & 0x14) != 0) {
                if (person != null) {
                    personPersonInfoAvatar = person.getAvatar();
                    personFsCount = person.getFsCount();
                    personNickname = person.getNickname();
                    personGzCount = person.getGzCount();
                }
                // These null checks pick, further down, between the literal "0" and the converted
                // count.
                fsCount = personFsCount == null;
                gzCount = personGzCount == null;
                if ((dirtyFlags & 0x14) != 0) {
                    // 0x20000 later gates the string conversion of fsCount; 0x40000 only records
                    // the null branch.
                    if (fsCount) {
                        // personFsCount == null
                        dirtyFlags |= 0x40000L /* #262144 */;
                    } else {
                        // personFsCount != null
                        dirtyFlags |= 0x20000L /* #131072 */;
                    }
                }
                if ((dirtyFlags & 0x14) != 0) {
                    if (gzCount) {
                        // personGzCount == null
                        dirtyFlags |= 0x4000L /* #16384 */;
                    } else {
                        // personGzCount != null
                        dirtyFlags |= 0x2000L /* #8192 */;
                    }
                }
            }
            // Info is reread even when only 0x1 is set, because the same person's info object may
            // have changed.
            if (person != null) {
                // read person.info
                info = person.getInfo();
            }

            // Points the observer at the current info so its changes come back through
            // onChangeInfo; with a null person or info nothing is observed.
            updateRegistration(0, info);

            if (info != null) {
                // read person.info.isFollow
                personPersonInfoIsFollow = info.isFollow();
                personPersonInfoFollowState = info.isFollow();
            }

            // safeUnbox turns a null isFollow into 0, so a missing person or info shows the
            // description for 0.
            followDescription = DynamicUtils.followDescriptionOf(ViewDataBinding.safeUnbox(personPersonInfoIsFollow));

            // true while the person is not followed yet
            followingObserve = ViewDataBinding.safeUnbox(personPersonInfoFollowState) == 0;
            // These selector bits only record which branch was taken; the colours are chosen from
            // followingObserve itself further down.
            if ((dirtyFlags & 0x15) != 0) {
                if (followingObserve) {
                    dirtyFlags |= 0x40L /* #64 */;
                    dirtyFlags |= 0x100L /* #256 */;
                } else {
                    dirtyFlags |= 0x20L /* #32 */;
                    dirtyFlags |= 0x80L /* #128 */;
                }
            }
        }

        // 0x18 covers a new following value or a full invalidation.
        if ((dirtyFlags & 0x18) != 0) {
            backIcon = com.telsalix.app_bxy_common.R.mipmap.ic_back;
            // read ViewDataBinding.safeUnbox(following)
            followingUnboxed = ViewDataBinding.safeUnbox(following);

            if ((dirtyFlags & 0x18) != 0) {
                if (followingUnboxed) {
                    dirtyFlags |= 0x400L /* #1024 */;
                    dirtyFlags |= 0x1000L /* #4096 */;
                    dirtyFlags |= 0x10000L /* #65536 */;
                } else {
                    dirtyFlags |= 0x200L /* #512 */;
                    dirtyFlags |= 0x800L /* #2048 */;
                    dirtyFlags |= 0x8000L /* #32768 */;
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE: a true following flag hides the follow
            // button, and a null flag unboxes to false and shows it.
            titleFollowButtonAndroidVisibility = (followingUnboxed) ? 8 : 0;

            if (followingUnboxed) {
                followingObserveValue = "自己";
            } else {
                followingObserveValue = "个人详情";
            }
        }

        // Runs only when the person had a non-null fsCount, for example 12 becomes "12".
        if ((dirtyFlags & 0x20000L /* #131072 */) != 0) {

            if (personFsCount != null) {
                // read ("" + person.fsCount)
                stringValueOfPersonFsCount = ("" + personFsCount);
            }
        }

        if ((dirtyFlags & 0x800L /* #2048 */) != 0) {

            // 0x800 is set only on the not-following branch, so ignored holds the chat icon only
            // when following is false or null.
            ignored = com.telsalix.app_bxy_common.R.mipmap.icon_chat;
        }

        if ((dirtyFlags & 0x2000L /* #8192 */) != 0) {

            if (personGzCount != null) {
                // read ("" + person.gzCount)
                stringValueOfPersonGzCount = ("" + personGzCount);
            }
        }

        if ((dirtyFlags & 0x18L /* #24 */) != 0) {
            // following true passes -1 as the title bar's extra drawable argument; otherwise the
            // chat icon chosen above is passed.
            if (ViewDataBinding.safeUnbox(following)) {
                // read ViewDataBinding.safeUnbox(following) ? -1 /* -0x1 */ : icon_chat
                drawableOrColor = -1 /* -0x1 */;
            } else {
                // read ViewDataBinding.safeUnbox(following) ? -1 /* -0x1 */ : icon_chat
                drawableOrColor = ignored;
            }
        }

        if ((dirtyFlags & 0x14L /* #20 */) != 0) {

            // A null count, including one from a null person, is shown as "0" rather than left
            // empty.
            if (fsCount) {
                // read fsCount ? "0" : ("" + person.fsCount)
                stringValueOfPersonFsCount = "0";
            }
            if (gzCount) {
                // read gzCount ? "0" : ("" + person.gzCount)
                stringValueOfPersonGzCount = "0";
            }
            // The follow-count view shows gzCount and the fans-count view shows fsCount.
            tvFollowCountAndroidString = stringValueOfPersonGzCount;
            tvFansCountAndroidString = stringValueOfPersonFsCount;
        }

        // Example: isFollow 0 gives followingObserve true, so the button gets a color_main
        // background with white text; any other value gives a white background with color_main
        // text.
        if ((dirtyFlags & 0x15L) != 0) {
            if (followingObserve) {
                // read followingObserve ? @color/color_main : @color/white
                backColor = getColorFromResource(followButton, R.color.color_main);
            } else {
                // read followingObserve ? @color/color_main : @color/white
                backColor = getColorFromResource(followButton, R.color.white);
            }

            if (followingObserve) {
                // read followingObserve ? @color/white : @color/color_main
                color = getColorFromResource(followButton, R.color.white);
            } else {
                // read followingObserve ? @color/white : @color/color_main
                color = getColorFromResource(followButton, R.color.color_main);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x15L) != 0) {

            // setBackgroundTintList needs API 21, so older builds skip the tint but still get the
            // text and text colour.
            if (getBuildSdkInt() >= 21) {
                followButton.setBackgroundTintList(Converters.convertColorToColorStateList(backColor));
            }
            TextViewBindingAdapter.setText(this.followButton, followDescription);
            this.followButton.setTextColor(color);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes after construction, so it is only attached on a full
            // invalidation.
            this.followButton.setOnClickListener(mClickListener);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.followButton.setVisibility((int) (titleFollowButtonAndroidVisibility));
            // Visibility and title bar are refreshed together because both depend only on the
            // following flag.
            TitleView.bindViews(this.titleBar, backIcon, followingObserveValue, null, false, null, drawableOrColor, null, null, null, null);
        }

        if ((dirtyFlags & 0x14L /* #20 */) != 0) {
            // With a null person the avatar URL, nickname and counts are null, and the counts then
            // show "0".
            PPImageView.bindImage(this.avatarImage, personPersonInfoAvatar, 0, true, 0, false);
            TextViewBindingAdapter.setText(this.tvNickname, personNickname);
            TextViewBindingAdapter.setText(this.tvFollowCount, tvFollowCountAndroidString);
            TextViewBindingAdapter.setText(this.tvFansCount, tvFansCountAndroidString);
        }
    }

    /**
     * The callback id is not read; the button is this handler's only source, so every click runs
     * this body.
     */
    @Override
    public final void onClick(int _internalCallbackId0, android.view.View _internalCallbackViewArg1) {
        // read person
        DynamicPersionModel.Result person = this.mPerson;
        // read owner
        LifecycleOwner lifecycleOwner = this.mLifecycleSource;

        // Nothing happens without a person; otherwise the person's info, which may be null, and
        // the owner last set through setLifecycleSource are passed on.
        boolean personNonNull = (person != null);
        if (personNonNull) {
            // read person.info
            DynamicUtils.followPersonInfoUser(lifecycleOwner, person.getInfo());
        }
    }
}
