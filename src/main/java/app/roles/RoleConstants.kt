/*
 * Holds the display names of three role levels as string constants.
 */
package app.roles

object RoleConstants {
    const val SUPER_ADMIN_ROLE = "超级管理员"
    const val ADMIN_ROLE = "管理员"
    const val FAMILY_MEMBER_ROLE = "族员"
}
