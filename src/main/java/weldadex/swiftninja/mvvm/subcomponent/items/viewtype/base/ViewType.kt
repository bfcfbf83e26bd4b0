/*
 * Item view types expose an integer id; the companion holds a shared id constant.
 */
package weldadex.swiftninja.mvvm.subcomponent.items.viewtype.base

interface ViewType {

    val id: Int

    companion object {
        const val EARNING = 100
    }
}
