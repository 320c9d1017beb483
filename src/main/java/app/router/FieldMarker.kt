/*
 * Parameterless marker for annotation classes, classes and fields, stored in class files but
 * hidden from reflection.
 */
package app.router

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class FieldMarker()
