/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package weldadex.swiftninja.mvvm.domain.repository

interface IMyEarningRepository
