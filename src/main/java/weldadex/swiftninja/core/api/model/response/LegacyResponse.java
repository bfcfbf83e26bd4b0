/*
 * Gson maps a JSON envelope into this class, with an untyped payload under the key data and a
 * boolean flag under the key nv.
 */
package weldadex.swiftninja.core.api.model.response;

import com.google.gson.annotations.SerializedName;

public class LegacyResponse {
    @SerializedName("data")
    private Object data;

    @SerializedName("nv")
    private boolean nv;

    public Object getData() {
        return this.data;
    }

    public boolean isNv() {
        return this.nv;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setNv(boolean nv) {
        this.nv = nv;
    }
}
