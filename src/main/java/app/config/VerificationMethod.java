/*
 * Verification methods, NONE through IDENTIFICATION. Each carries a string equal to its constant
 * name, and toString returns that string.
 */
package app.config;

public enum VerificationMethod {
    NONE("NONE"),
    SIGNATURE("SIGNATURE"),
    AGE("AGE"),
    OTP("OTP"),
    IDENTIFICATION("IDENTIFICATION");

    private String value;

    VerificationMethod(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
