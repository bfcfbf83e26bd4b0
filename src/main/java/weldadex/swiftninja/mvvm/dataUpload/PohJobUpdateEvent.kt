/*
 * Holds a success flag that starts true and can be set false.
 */
package weldadex.swiftninja.mvvm.dataUpload

class PohJobUpdateEvent {
    var isSuccess = true
}
