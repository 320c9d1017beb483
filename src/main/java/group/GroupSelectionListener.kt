/*
 * Callbacks for group selection and position changes; both default to no-ops.
 */
package group

interface GroupSelectionListener {
    fun onGroupSelected(groupId: String) {}
    fun onPositionChanged(position: Int) {}
}
