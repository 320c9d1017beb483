// Stand-in for DslAdapter's BaseDslStateItem (com.github.angcyo:DslAdapter, not served).
package com.angcyo.dsladapter

open class BaseDslStateItem : DslAdapterItem() {
    var itemState = 0
}
