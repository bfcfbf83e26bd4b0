// Stand-in for Google Play services' TrustedTimeClient (play-services-time, not served here): see TrustedTime.
package com.google.android.gms.time;

public interface TrustedTimeClient {
    Long computeCurrentUnixEpochMillis();
}
