/*
 * Gson model of a pre-signed upload target: the signed URL to send the file to, plus its bucket
 * and file path.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

class SignedUrlToUploadResponse(
    @SerializedName("signed_url")
    var signedUrl: String, @SerializedName("bucket")
    var bucket: String, @SerializedName("file_path")
    var filePath: String
)
