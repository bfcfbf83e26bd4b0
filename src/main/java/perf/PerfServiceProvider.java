/*
 * Builds PerfMonitor objects on demand from seven providers. The constructor, or the static
 * create, stores the providers. Each get call asks every provider for its current value, casts
 * each value to the type createService expects, and passes them in a fixed order, so it returns a
 * new PerfMonitor each time. The static createService can also be called directly with
 * dependencies that are already resolved.
 */
package perf;

import com.google.firebase.f_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import factories.ComponentProvider;
import installations.InstallationsService;
import providers.Provider;
import suppliers.ComponentSupplier;

public final class PerfServiceProvider implements ComponentProvider {
  private final Provider appProvider;
  private final Provider transportProvider;
  private final Provider installationsProvider;
  private final Provider secondaryTransportProvider;
  private final Provider remoteConfigProvider;
  private final Provider configProvider;
  private final Provider sessionManagerProvider;

  /**
   * Argument order matters: get passes each provider's value to the matching createService
   * parameter, so swapping two providers that yield different types fails with a
   * ClassCastException when get runs.
   */
  public PerfServiceProvider(
      Provider appProvider,
      Provider transportProvider,
      Provider installationsProvider,
      Provider secondaryTransportProvider,
      Provider remoteConfigProvider,
      Provider configProvider,
      Provider sessionManagerProvider) {
    this.appProvider = appProvider;
    this.transportProvider = transportProvider;
    this.installationsProvider = installationsProvider;
    this.secondaryTransportProvider = secondaryTransportProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static PerfServiceProvider create(
      Provider appProvider,
      Provider transportProvider,
      Provider installationsProvider,
      Provider secondaryTransportProvider,
      Provider remoteConfigProvider,
      Provider configProvider,
      Provider sessionManagerProvider) {
    return new PerfServiceProvider(
        appProvider,
        transportProvider,
        installationsProvider,
        secondaryTransportProvider,
        remoteConfigProvider,
        configProvider,
        sessionManagerProvider);
  }

  /**
   * Builds a new monitor on every call and caches nothing.
   */
  public static PerfMonitor createService(
      f_2 app,
      ComponentSupplier transport,
      InstallationsService installations,
      ComponentSupplier secondaryTransport,
      RemoteConfigManager remoteConfigManager,
      com.google.firebase.perf.config.a_2 config,
      SessionManager sessionManager) {
    return new PerfMonitor(app, transport, installations, secondaryTransport, remoteConfigManager, config, sessionManager);
  }

  @Override
  public PerfMonitor get() {
    // Providers are asked in declaration order, from the app provider to the session manager
    // provider; a value of the wrong type throws ClassCastException before any monitor is built.
    return createService(
        (f_2) this.appProvider.get(),
        (ComponentSupplier) this.transportProvider.get(),
        (InstallationsService) this.installationsProvider.get(),
        (ComponentSupplier) this.secondaryTransportProvider.get(),
        (RemoteConfigManager) this.remoteConfigProvider.get(),
        (com.google.firebase.perf.config.a_2) this.configProvider.get(),
        (SessionManager) this.sessionManagerProvider.get());
  }
}
