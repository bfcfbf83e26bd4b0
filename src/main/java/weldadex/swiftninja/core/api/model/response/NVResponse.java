/*
 * Gson sets the private fields from the data and error keys. A body with neither key leaves both
 * null, so hasError is false and getData returns null.
 */
package weldadex.swiftninja.core.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The driver API's response body: the payload in data, or the error when the call failed.
 */
public class NVResponse<T> {
  @SerializedName("data")
  private T data;

  @SerializedName("error")
  private Error error;

  public T getData() {
    return data;
  }

  public Error getError() {
    return error;
  }

  public boolean hasError() {
    return error != null;
  }

  public static class Error {
    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    /**
     * Boxed, so an error without application_exception_code gives null rather than 0.
     */
    @SerializedName("application_exception_code")
    private Integer applicationExceptionCode;

    public String getTitle() {
      return title;
    }

    public String getMessage() {
      return message;
    }

    public Integer getApplicationExceptionCode() {
      return applicationExceptionCode;
    }
  }
}
