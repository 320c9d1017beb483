/*
 * Holds a side menu response whose result bundles a role, its grouped menu features, contact
 * entries and messages.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.model.BaseModel

/**
 * result defaults to null, so callers must null-check before reading the role or its groups.
 */
class GenNewBallSideMenuModel(val result: Info? = null) : BaseModel() {
    class Info(
        val id: String? = null,
        val roleName: String? = null,
        val roleKey: String? = null,
        val groups: List<Group> = arrayListOf(),
        val status: Int,
        var isLock: Int = 0,
        var lockText: String = "",
        val kf: List<KF> = arrayListOf(),
        val messages: List<Message> = arrayListOf(),
    )

    class Group(
        var groupName: String? = null,
        val features: List<Menu>? = null
    ) {
        /**
         * items is not a constructor parameter, so it starts null and is filled separately from
         * features.
         */
        var items: List<SideItem>? = null
    }

    class Menu(
        val name: String? = null,
        val key: String? = null,
        var isClick: Int = 0,
        var isHave: Int = 0
    )

    class KF(
        val mobilephone: String? = null,
        val workingTime: String? = null
    )

    class Message(
        val type: String? = null,
        val text: String? = null
    )



}
