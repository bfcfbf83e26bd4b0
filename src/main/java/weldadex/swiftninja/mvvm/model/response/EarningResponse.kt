/*
 * Empty marker interface that declares no members.
 */
package weldadex.swiftninja.mvvm.model.response

interface EarningResponse
