// Stand-in for DslAdapter's DrawText (com.github.angcyo:DslAdapter, not served): the swipe-tip
// text cache that MyDragCallbackHelper clears when its text changes.
package com.angcyo.dsladapter.internal

import android.text.Layout

class DrawText {
    var _textLayout: Layout? = null
}
