/*
 * Gson target for one product-detail response. It nests the details, purchase process, price list,
 * payment options, version, optional address and product under the JSON keys named in each
 * SerializedName.
 */
package com.zendador.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MessageProductDetailModel: Serializable {
    @SerializedName("details")
    var detailsModel: ShopDetailModel = ShopDetailModel()
    @SerializedName("buyProcess")
    var buyProcessModel: BuyProcessModel = BuyProcessModel()
    @SerializedName("priceVos")
    var priceList: ArrayList<PriceModel> = arrayListOf()
    @SerializedName("payments")
    var paymentsModel: ArrayList<PaymentsModel> = arrayListOf()
    @SerializedName("version")
    var versionModel: BuyVersionModel = BuyVersionModel()
    /**
     * This is the only nullable member, so a response without an address leaves it null instead of
     * an empty AddressModel.
     */
    @SerializedName("address")
    var addressModel: AddressModel? = null
    /**
     * Must match the JSON key exactly as written, because renaming it stops Gson from filling this
     * field.
     */
    @SerializedName("proudct")
    var productModel: ProductModel = ProductModel()
}
