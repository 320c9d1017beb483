package app.router

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * index, pageUrl and drawable have no defaults and must be given; colors default to empty strings,
 * size to 24.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
/**
 * @param title 标识tab的名称
 * @param pageUrl 页面路由
 * @param index 标识tab的序号
 * @param drawable 标识tab的默认icon
 * @param tintColor 标识tab的默认颜色
 * @param size 标识tab的大小
 */
annotation class TabBarItem(
    val index: Int,
    val selectTab: Int = 0,
    val enable: Boolean = true,
    val title: String = "",
    val pageUrl: String,
    val drawable: Int,
    val tintColor: String = "",
    val inActiveColor: String = "",
    val activeColor: String = "",
    val size: Int = 24
)
