/*
 * Declares a Dagger map key so that multibinding maps can be keyed by EarningItemType values.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.di

import dagger.MapKey
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class EarningItemViewType(val value: EarningItemType)
