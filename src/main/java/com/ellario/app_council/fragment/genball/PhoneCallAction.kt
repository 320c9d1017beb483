/*
 * Zero-argument action that places a call to its stored number with PhoneUtils.call.
 */
package com.ellario.app_council.fragment.genball

import com.blankj.utilcode.util.PhoneUtils

class PhoneCallAction(
        private val phone: String
) : () -> Unit {

        override fun invoke() {
            PhoneUtils.call(phone)
        }
    }
