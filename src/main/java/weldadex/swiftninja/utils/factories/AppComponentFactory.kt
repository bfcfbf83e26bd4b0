/*
 * Fetches the app's dependency component from the running application instance.
 */
package weldadex.swiftninja.utils.factories

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.mvvm.di.IAppComponent

object AppComponentFactory {
  fun get(): IAppComponent = NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
}
