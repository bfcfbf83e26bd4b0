/*
 * Building this object runs the performance-monitoring startup. It gives the context taken from
 * the first argument to a configuration singleton and to an app-state monitor, and registers an
 * AppStateListener on that monitor. It may then start the app start trace on the given executor.
 * Last, it starts gauge collection through the SessionManager singleton.
 */
package perf;

import android.content.Context;

import com.google.firebase.f_2;
import com.google.firebase.o_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class FirebasePerfInitializer  {

  public FirebasePerfInitializer(f_2 firebaseApp, o_2 analytics, Executor executor) {
    Context context = firebaseApp.k();
    com.google.firebase.perf.config.a_2.g().O(context);

    com.google.firebase.perf.application.a_2 appStateMonitor = com.google.firebase.perf.application.a_2.c();
    appStateMonitor.j(context);
    appStateMonitor.k(new AppStateListener());

    /* The app start trace only runs when the second argument is present. */
    if (analytics != null) {
      AppStartTrace trace = AppStartTrace.k();
      trace.w(context);
      executor.execute(new AppStartTrace.c(trace));
    }

    SessionManager.getInstance().initializeGaugeCollection();
  }
}
