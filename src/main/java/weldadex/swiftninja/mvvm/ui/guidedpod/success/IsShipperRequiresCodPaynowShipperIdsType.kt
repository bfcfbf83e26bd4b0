package weldadex.swiftninja.mvvm.ui.guidedpod.success

import com.google.gson.reflect.TypeToken

// Gson type of the shipper id list read in isShipperRequiresCodPaynow
internal val isShipperRequiresCodPaynowShipperIdsType = object : TypeToken<List<Int>>() {}.type
