/*
 * Labels job modes and job types with display strings that toString returns. For example,
 * JOB_MODE_PICKUP prints as Pickup rather than its constant name.
 */
package app.config;

public enum JobKind {

    /**
     * The JOB_MODE_ and JOB_TYPE_ prefixes split the constants into two groups inside one enum.
     */
    JOB_MODE_PICKUP("Pickup"),
    JOB_MODE_DELIVERY("Delivery"),

    JOB_TYPE_NORMAL("Normal"),
    JOB_TYPE_ORDER_DP("Ninja Point Order"),
    JOB_TYPE_WAYPOINT_DP("Ninja Point Waypoint"),
    JOB_TYPE_PICK_WAYPOINT("Pick Waypoint"),
    JOB_TYPE_PICK_ORDER("Pick Order");

    private String value;

    JobKind(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
