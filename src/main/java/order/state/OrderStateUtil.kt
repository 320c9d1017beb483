/*
 * Looks up an OrderStateEnum constant by its exact name and returns either its info text or the
 * constant itself.
 */
package order.state

import com.zendador.model.OrderStateEnum

object OrderStateUtil {

    /**
     * Enum names are unique, so the list holds at most one match; a null or unknown name leaves it
     * empty and yields "".
     */
    @JvmStatic
    fun getInfoByName(name: String?): String {
        var ose: OrderStateEnum? = null
        val orderStateEnums: Array<OrderStateEnum> = OrderStateEnum.values()
        val orderStateEnumList:MutableList<OrderStateEnum> = ArrayList()
        for (orderStateEnum in orderStateEnums) {
            if (orderStateEnum.name == name) {
                //找到的话我们先记下来
                orderStateEnumList.add(orderStateEnum)
            }
        }
        if (!orderStateEnumList.isEmpty()) {
            ose = orderStateEnumList.get(0)
        }
        return ose?.info ?:""
    }

    fun findStateByName(name: String?): OrderStateEnum? {
        var ose: OrderStateEnum? = null
        val orderStateEnums: Array<OrderStateEnum> = OrderStateEnum.values()
        val orderStateEnumList:MutableList<OrderStateEnum> = ArrayList()
        for (orderStateEnum in orderStateEnums) {
            if (orderStateEnum.name == name) {
                //找到的话我们先记下来
                orderStateEnumList.add(orderStateEnum)
            }
        }
        if (!orderStateEnumList.isEmpty()) {
            ose = orderStateEnumList.get(0)
        }
        return ose
    }
}
