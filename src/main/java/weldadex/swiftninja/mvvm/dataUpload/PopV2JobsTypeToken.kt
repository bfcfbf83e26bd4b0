/*
 * Captures List<PopV2Request.Job> as a full generic type for Gson, surviving erasure.
 */
package weldadex.swiftninja.mvvm.dataUpload

import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.models.request.PopV2Request

class PopV2JobsTypeToken : TypeToken<List<PopV2Request.Job>>()
