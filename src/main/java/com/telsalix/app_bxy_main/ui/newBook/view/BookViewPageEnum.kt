/*
 * Page-turn modes for BookView.setPageEnum, each with its own id and label.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

enum class BookViewPageEnum(var id: Int, var info: String) {
    Simulation(0, "仿真"),
    Cover(1, "覆盖"),
    Custom(2, "自定义"),
}
