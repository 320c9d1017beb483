package app.router

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Can mark classes or other annotations; pageUrl has no default and is required.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
/**
 * @param pageUrl 页面路由
 * @param isStart 是否为应用启动的初始页
 * @param needLogin 目标页面是否需要登录
 */
annotation class PageRoute(
    val isStart: Boolean = false,
    val needLogin: Boolean = false,
    val pageUrl: String
)
