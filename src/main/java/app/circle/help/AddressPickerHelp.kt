package app.circle.help

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ellario.app_circle.R

/**
 * Reads AddressJsonHelp's lists when built, so AddressJsonHelp.init must run first or the picker
 * has no rows.
 */
class AddressPickerHelp(var context: Context) {
    private var provinceModels = arrayListOf<ProvinceModel>()
    private var provinceList = arrayListOf<CityModel>()
    private var cityList = arrayListOf<ArrayList<CityModel>>()
    private lateinit var pickerView: v5.b_2<CityModel>
    var onSelectListener: ((CityModel, CityModel) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    init {
        reloadData()
        buildPickerView()
    }

    fun onOptionsSelected(options1: Int, options2: Int, options3: Int, v: View) {
        onSelectListener?.let {
            // options1 indexes both lists because cityList[i] holds the cities of provinceList[i];
            // options3 is ignored.
            it(provinceList[options1], cityList[options1][options2])
        }
    }

    private fun bindCustomView(v: View) {
        v.findViewById<TextView>(R.id.tv_finish).setOnClickListener(::onFinishClick)
    }

    private fun onFinishClick(v: View) {
        pickerView.E()
        pickerView.f()
    }

    private fun onViewDismiss(value: Any?) {
        onDismissListener?.let {
            it()
        }
    }

    /**
     * Copies the list elements, not the models, so edits to a shared CityModel show here; call
     * again after AddressJsonHelp reloads.
     */
    fun reloadData() {
        provinceModels.clear()
        provinceList.clear()
        cityList.clear()
        provinceModels.addAll(AddressJsonHelp.provinces)
        provinceList.addAll(AddressJsonHelp.cities)
        cityList.addAll(AddressJsonHelp.cityGroups)
    }

    private fun buildPickerView() {
        pickerView = r5.a_2(context) { options1, options2, options3, v ->
            onOptionsSelected(options1, options2, options3, v)
        }.r(R.layout.pickerview_custom_options) {
            bindCustomView(it)
        }.n(Color.parseColor("#E7E7E7")).k(18).b()
        pickerView.H(provinceList, cityList)
        pickerView.v { onViewDismiss(it) }
    }

    fun setSelectedItem(
        selectProvinceId: Int? = 2,
        selectCityId: Int? = 52,
    ) {
        // 选中省
        val provinceIndex =
            provinceList.indexOfFirst {
                it.getId() == selectProvinceId
            }.let {
                // An unknown province id falls back to the first province rather than passing -1
                // to the picker.
                if (it == -1) 0 else it
            }

        // 选中市
        val cityIndex =
            cityList[provinceIndex].indexOfFirst {
                it.getId() == selectCityId
            }.let {
                // An unknown city id falls back to the first city of the chosen province.
                if (it == -1) 0 else it
            }

        pickerView.K(provinceIndex, cityIndex) //通常传角标
        pickerView.x()
    }
}
