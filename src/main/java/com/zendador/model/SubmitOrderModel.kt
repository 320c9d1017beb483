/*
 * Describes an order being submitted. It holds the chosen product, the quantity, the address, the
 * payment options and the price tiers, and picks the tier that prices the quantity.
 */
package com.zendador.model

import java.io.Serializable

data class SubmitOrderModel(
    var orderNumber: String? = null,
    var number: Int = 1,
    var productModel: ProductModel,
    var addressModel: AddressModel? = null,
    var paymentsModelList: ArrayList<PaymentsModel> = ArrayList(),
    var priceList: ArrayList<PriceModel> = ArrayList()
) : Serializable {

    /**
     * Returns the first tier whose inclusive range holds number. Failing that, it returns the tier
     * with the largest endNum if number is above it, otherwise the first tier, or null when there
     * are no tiers. With tiers 1-10 and 11-50, 60 gives 11-50 and 0 gives 1-10.
     */
    val priceModel: PriceModel?
        get() {
            priceList.forEach {
                if ((it.startNum <= number) && number <= it.endNum) {
                    return it
                }
            }
            return priceList.maxByOrNull { it.endNum }?.run {
                if (number > this.endNum) {
                    return@run this
                }
                // A bare return leaves the getter itself, not only the run block.
                return priceList.firstOrNull()
            }
        }
}
