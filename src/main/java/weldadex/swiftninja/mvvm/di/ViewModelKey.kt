/*
 * Declares an annotation, kept at runtime, that carries a ViewModel class and can be placed on
 * functions, property getters or property setters.
 */
package weldadex.swiftninja.mvvm.di

import androidx.lifecycle.ViewModel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
