/*
 * Common sealed parent for the list states the earnings screens show.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

sealed class UIData
