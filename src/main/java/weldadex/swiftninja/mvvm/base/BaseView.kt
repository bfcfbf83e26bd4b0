/*
 * Declares an empty marker interface with no members for view types.
 */
package weldadex.swiftninja.mvvm.base

interface BaseView
