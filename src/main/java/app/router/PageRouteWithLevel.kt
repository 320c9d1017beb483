package app.router

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Same as PageRoute plus startLevel; -1 is used when no level is given.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
/**
 * @param pageUrl 页面路由
 * @param isStart 是否为应用启动的初始页
 * @param startLevel 启动级别, 默认为-1
 * @param needLogin 目标页面是否需要登录
 */
annotation class PageRouteWithLevel(
    val isStart: Boolean = false,
    val needLogin: Boolean = false,
    val pageUrl: String,
    val startLevel: Int = -1,
)
