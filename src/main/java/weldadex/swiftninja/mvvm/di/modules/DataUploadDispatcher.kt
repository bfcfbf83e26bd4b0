/*
 * Marker annotation kept in compiled class files but not visible through runtime reflection.
 */
package weldadex.swiftninja.mvvm.di.modules

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
annotation class DataUploadDispatcher
