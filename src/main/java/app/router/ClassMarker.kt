/*
 * Parameterless marker annotation stored in class files, invisible to runtime reflection.
 */
package app.router

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class ClassMarker()
