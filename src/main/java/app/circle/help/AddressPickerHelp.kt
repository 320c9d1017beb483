/*
 * Wraps a two-column options picker: provinces in the first column, their cities in the second.
 * Construction copies the lists already built by `AddressJsonHelp`, then builds the picker with a
 * custom layout whose finish button commits the choice. `setSelectedItem` moves the wheels to the
 * given ids and shows the picker. The select callback maps the chosen indexes back to models for
 * `onSelectListener`. After the shared lists change, call `reloadData` to copy them again.
 */
package app.circle.help

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.ellario.app_circle.R

class AddressPickerHelp(var context: Context) {
    private var provinceModels = arrayListOf<ProvinceModel>()
    private var provinceList = arrayListOf<CityModel>()
    private var cityList = arrayListOf<ArrayList<CityModel>>()
    private lateinit var pickerView: OptionsPickerView<CityModel>
    var onSelectListener: ((CityModel, CityModel) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    init {
        reloadData()
        buildPickerView()
    }

    fun onOptionsSelected(options1: Int, options2: Int, options3: Int, v: View) {
        onSelectListener?.let {
            // `options1` indexes `provinceList` and `cityList` in parallel because both were
            // copied in province order. `options3` goes unused because only two columns are set.
            it(provinceList[options1], cityList[options1][options2])
        }
    }

    private fun bindCustomView(v: View) {
        v.findViewById<TextView>(R.id.tv_finish).setOnClickListener(::onFinishClick)
    }

    private fun onFinishClick(v: View) {
        // Reports the current wheel positions through the select callback before the picker
        // closes.
        pickerView.returnData()
        pickerView.dismiss()
    }

    private fun onViewDismiss(value: Any?) {
        onDismissListener?.let {
            it()
        }
    }

    fun reloadData() {
        // Clearing first keeps repeated reloads from stacking duplicate entries.
        provinceModels.clear()
        provinceList.clear()
        cityList.clear()
        provinceModels.addAll(AddressJsonHelp.provinces)
        provinceList.addAll(AddressJsonHelp.cities)
        cityList.addAll(AddressJsonHelp.cityGroups)
    }

    private fun buildPickerView() {
        pickerView = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            onOptionsSelected(options1, options2, options3, v)
        }.setLayoutRes(R.layout.pickerview_custom_options) {
            bindCustomView(it)
        }.setDividerColor(Color.parseColor("#E7E7E7")).setContentTextSize(18).build()
        // The cast matches the nested-list parameter type that `setPicker` expects.
        pickerView.setPicker(provinceList, cityList as List<List<CityModel>>)
        pickerView.setOnDismissListener { onViewDismiss(it) }
    }

    /**
     * A null id matches nothing, so it falls back to index 0 like any unknown id.
     */
    fun setSelectedItem(
        selectProvinceId: Int? = 2,
        selectCityId: Int? = 52,
    ) {
        // 选中省
        val provinceIndex =
            provinceList.indexOfFirst {
                it.getId() == selectProvinceId
            }.let {
                // An unknown province id selects the first province. For example, if no entry has
                // id 99, `indexOfFirst` gives -1 and the index becomes 0. At least one province
                // must be loaded, or the next lookup fails.
                if (it == -1) 0 else it
            }

        // 选中市
        val cityIndex =
            cityList[provinceIndex].indexOfFirst {
                it.getId() == selectCityId
            }.let {
                if (it == -1) 0 else it
            }

        pickerView.setSelectOptions(provinceIndex, cityIndex) //通常传角标
        pickerView.show()
    }
}
