/*
 * Gson response describing an uploaded photo by its URL, bucket, file path and image type, all as
 * non-null strings.
 */
package weldadex.swiftninja.api.model.response

import com.google.gson.annotations.SerializedName

class NotifyPhotoUploadedResponse(@SerializedName("url") var url: String,
                                  @SerializedName("bucket") var bucket: String,
                                  @SerializedName("file_path") var filePath: String,
                                  @SerializedName("image_type") var imageType: String)
