/*
 * Compares two element lists in order: they must have the same size, and each pair at the same
 * index must be equal by ==.
 */
package app.util

import org.w3c.dom.Element

// 检测两个 ListObject<Element> 是否相同
fun ArrayList<Element>.elementListsEqual(list: ArrayList<Element>): Boolean {
    return if (this.size != list.size) false else this.withIndex().all { (index, element) ->
        list[index] == element
    }
}
