/*
 * Data holder of two string ids and a name, compared by value.
 */
package com.telsalix.app_bxy_common.model.book

data class EmpowerModel(var groupId: String, var makeId: String, var name: String)
