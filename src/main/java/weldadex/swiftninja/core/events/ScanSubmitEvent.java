/*
 * Holds an int result and a nullable success flag for a scan submission.
 */
package weldadex.swiftninja.core.events;

public class ScanSubmitEvent {
    /**
     * Primitive, so it reads 0 until setData is called.
     */
    int data;
    Boolean isSuccess;

    public int getData() {
        return this.data;
    }

    public Boolean getIsSuccess() {
        return this.isSuccess;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
