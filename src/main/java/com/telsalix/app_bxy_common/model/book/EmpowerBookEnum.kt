/*
 * Authorization states, each with a numeric status code and a label.
 */
package com.telsalix.app_bxy_common.model.book

enum class EmpowerBookEnum(var id: Int, var info: String) {
    EmpowerIng(0, "授权中"),
    Editing(1, "修谱中"),
    Delivered(2, "已交付"),
    ApplyCancelIng(-1, "申请取消中"),
    Canceled(-2, "已取消"),
    Refuse(-3, "已拒绝");

    /**
     * An instance method, so any entry can call it; e.g. -1 gives ApplyCancelIng, while -3 or any
     * unlisted code gives Refuse.
     */
    fun getEnum(id: Int): EmpowerBookEnum {
        return when (id) {
            EmpowerIng.id -> {
                EmpowerIng
            }
            Editing.id -> {
                Editing
            }
            ApplyCancelIng.id->{
                ApplyCancelIng
            }
            Delivered.id->{
                Delivered
            }
            Canceled.id->{
                Canceled
            }
            else->{
                Refuse
            }
        }
    }
}
