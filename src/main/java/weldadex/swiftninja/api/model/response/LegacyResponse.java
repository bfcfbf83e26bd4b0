/*
 * Generic reply envelope: data is declared Object, so Gson fills it with maps, lists, strings,
 * Double numbers or booleans, and nv is false when the key is absent.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

public class LegacyResponse {

    @SerializedName("data")
    private Object data;

    @SerializedName("nv")
    private boolean nv;

    public Object getData() {
        return data;
    }

    public boolean isNv() {
        return nv;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setNv(boolean nv) {
        this.nv = nv;
    }
}
