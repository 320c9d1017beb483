/*
 * Runs a form for adding or editing an address. All input is collected into addressModel, which is
 * then sent to the order API's saveAddress. initView seeds addressModel and the inputs from the
 * passed-in model when one exists; otherwise it only sets the current user's id. The text
 * watchers, radio clicks and region picker registered here then keep addressModel in step with
 * what the user enters. A successful save posts a "PAY_ADDRESS_UPDATE" event carrying
 * addressModel, shows a toast and navigates back.
 */
package com.zendador.fragment.address

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.order.api.OrderApiFactory
import app.order.databinding.AddressAddBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.applyBorderUniform
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.zendador.R
import com.zendador.model.AddressModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.LocationSplitter
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel

@PageRouteWithLevel(pageUrl = "app_bxy_order_AddressAddFragment")
class AddressAddFragment : BaseFragment<AddressAddBinding>() {
    // Address being edited; null when a new address is added
    private var model: AddressModel? by DelegateFactory.create("model")
    /**
     * This is the working copy that is validated and saved. initView copies fields into it one by
     * one, so edits made on this screen never write into the passed-in model object.
     */
    private var addressModel: AddressModel = AddressModel()

    /**
     * Each input writes straight into addressModel as it changes, so requestAddAddress can read
     * the current form state without touching the views.
     */
    override fun initClick() {
        binding!!.titleView.setLeftIconClick { navController.navigateUp() }
        binding!!.oneDefaultLinear.setOnClickListener { view: View -> this.onDefaultOn(view) }
        binding!!.twoDefaultLinear.setOnClickListener { view: View -> this.onDefaultOff(view) }
        binding!!.addressConstraint.setOnClickListener { view: View -> this.onChooseLocationClick(view) }
        binding!!.addButton.setOnClickListener { view: View -> this.onSaveClick(view) }
        binding!!.addressInfoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Line breaks are not allowed: strip them and keep the cursor in place
                if (editable.toString().contains("\n")) {
                    // The newline removed was just typed before the cursor, so the cursor steps
                    // back one. Example: "ab\n" with the cursor at 3 becomes "ab" with the cursor
                    // at 2, and the clamp below keeps it within the new text. setText re-enters
                    // this watcher, but that pass finds no newline and only refreshes the model
                    // and the counter.
                    var selectionStart = binding!!.addressInfoEdit.getSelectionStart() - 1
                    val replace = editable.toString().replace("\n", "")
                    binding!!.addressInfoEdit.setText(replace)
                    if (selectionStart > replace.length - 1) {
                        selectionStart = replace.length
                    }
                    binding!!.addressInfoEdit.setSelection(selectionStart)
                }
                // The detail text is stored without line breaks even on the pass before setText
                // replaces the field content.
                addressModel.addressDetails = editable.toString().replace("\n", "")
                // The counter shows the current length against 30, e.g. "12/30"; this watcher only
                // displays the count and does not cut the text.
                binding!!.addressInfoNumber.setText((editable?.toString() ?: "").length.toString() + "/30")
            }
        })
        binding!!.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                addressModel.name = editable.toString()
            }
        })
        binding!!.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                addressModel.mobile = editable.toString()
            }
        })
    }

    override fun layout(): Int {
        return R.layout.fragment_address_add
    }

    override fun initView(view: View) {
        applyRadioBackgrounds()
        // The delegated var is read once into a local val so it can be smart-cast and used as
        // non-null below.
        val editModel = model
        if (editModel != null) {
            addressModel.addressDetails = editModel.addressDetails
            addressModel.city = editModel.city
            addressModel.district = editModel.district
            addressModel.isDefault = editModel.isDefault
            addressModel.mobile = editModel.mobile
            addressModel.name = editModel.name
            addressModel.province = editModel.province
            addressModel.street = editModel.street
            addressModel.streetNum = editModel.streetNum
            addressModel.userId = editModel.userId
            addressModel.id = editModel.id
            binding!!.nameEditText.setText(editModel.name)
            binding!!.phoneEditText.setText(editModel.mobile)
            // Only province, city and district are shown when editing, while a fresh pick from the
            // region picker also shows street and street number.
            binding!!.addressText.setText(editModel.province + " " + editModel.city + " " + editModel.district)
            binding!!.addressInfoEdit.setText(editModel.addressDetails)
            binding!!.setDefaultAddress(editModel.isDefault == 1)
            binding!!.addressInfoNumber.setText(editModel.addressDetails.length.toString() + "/30")
        }
        // A new address takes its user id from the logged-in user, or an empty string when no user
        // info is present.
        if (model == null) {
            val userInfo = UserModelManager.getInstance().userInfo
            addressModel.userId = (userInfo?.id?: "")
        }
        binding!!.addressTipImageView.setColorFilter(R.color.color_855C5C.toTopActivityPx())
    }

    private fun applyRadioBackgrounds() {
        binding!!.oneRadio.applyBorderUniform(R.color.white, 1.5f, R.color.color_855C5C, 10f)
        binding!!.twoRadio.applyBorderUniform(R.color.white, 1.5f, R.color.color_855C5C, 10f)
    }
    /**
     * The launcher is created as a property so it is registered while the fragment is being
     * constructed, as the Activity Result API requires. A result that is not RESULT_OK, or that
     * carries no data, leaves the address unchanged.
     */
    private val chooseLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            // The picker returns the chosen levels as a parcelable list under the key "datas".
            val datas =
                data.getParcelableArrayListExtra<LocationModel.Item>("datas") as ArrayList<LocationModel.Item?>
            // The addressDetails value from the splitter is not used, so the detail text remains
            // whatever the user typed.
            LocationSplitter.splitLocationNames(datas) {
                    province, city, district, street, streetNum, addressDetails ->
                addressModel.province = province
                addressModel.city = city
                addressModel.district = district
                addressModel.street = street
                addressModel.streetNum = streetNum
                binding!!.addressText.text = province + " " + city + " " + district + " " + street + " " + streetNum
            }
        }
    }

    override fun initData() {
    }

    private fun onDefaultOn(view: View?) {
        binding!!.setDefaultAddress(true)
        // The default flag is stored as 1 or 0; initView treats only 1 as default when it restores
        // the radio state.
        addressModel.isDefault = (1)
    }

    private fun onDefaultOff(view: View?) {
        binding!!.setDefaultAddress(false)
        addressModel.isDefault = (0)
    }

    private fun onChooseLocationClick(view: View?) {
        val intent = Intent(activity, ChooseLocationActivity::class.java)
        // The picker receives a level limit of 3 under CHOOSE_MAX_LEVEL.
        intent.putExtra("CHOOSE_MAX_LEVEL", 3)
        chooseLocationLauncher.launch(intent)
    }

    private fun onSaveClick(view: View?) {
        requestAddAddress()
    }

    private fun requestAddAddress() {
        // tip pairs a pass flag with a message. When the flag is false, the message is shown and
        // no request is sent.
        val tip = addressModel.tip
        if (!tip.first) {
            toastOnUiThread(tip.second)
            return
        }
        // The loading dialog stays up for the whole request; both the success callback and the
        // failure callback dismiss it.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                // The arguments are positional, so their order must match saveAddress. The same
                // call serves add and edit, with addressModel.id being the only difference between
                // the two.
                OrderApiFactory.createOrderApi()
                    .saveAddress(
                        addressModel.addressDetails,
                        addressModel.city,
                        addressModel.district,
                        addressModel.isDefault,
                        addressModel.mobile,
                        addressModel.name,
                        addressModel.province,
                        addressModel.id,
                        addressModel.street,
                        addressModel.streetNum,
                        addressModel.userId)
            },
            {
                DialogManager.getInstance().dismiss()
                // Listeners keyed on "PAY_ADDRESS_UPDATE" receive the saved addressModel itself,
                // not a copy.
                EventBusHelper.post(Pair("PAY_ADDRESS_UPDATE", addressModel))
                // The message depends on whether an address was passed in: the add message for a
                // new address, the edit message otherwise.
                toastOnUiThread(if (model == null) "添加成功" else "编辑成功")
                navController.navigateUp()
            },
            { code, msg ->
                DialogManager.getInstance().dismiss()
                // On failure the server message is shown and the screen stays open, so the user
                // can correct the form and try again.
                toastOnUiThread(msg)
                true
            }
        )
    }
}
