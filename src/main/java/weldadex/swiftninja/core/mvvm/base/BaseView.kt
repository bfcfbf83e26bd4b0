/*
 * Declares an empty marker interface for views; it has no members.
 */
package weldadex.swiftninja.core.mvvm.base

interface BaseView
