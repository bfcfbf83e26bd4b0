// Stand-in for Google Play services' TrustedTime API (com.google.android.gms:play-services-time), which
// no registry here serves: with no Play services to sync against, the client it hands out reads the
// device clock.
package com.google.android.gms.time;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TrustedTime {
    private TrustedTime() {
    }

    public static Task<TrustedTimeClient> createClient(Context context) {
        return Tasks.forResult(System::currentTimeMillis);
    }
}
