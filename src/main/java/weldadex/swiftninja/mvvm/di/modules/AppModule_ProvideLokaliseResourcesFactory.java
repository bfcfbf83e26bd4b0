/*
 * Supplies LokaliseResources by passing the Context from its Provider to
 * AppModule.provideLokaliseResources, and fails with a NullPointerException if the module returns
 * null.
 */
package weldadex.swiftninja.mvvm.di.modules;

import android.content.Context;

import com.lokalise.sdk.LokaliseResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_ProvideLokaliseResourcesFactory implements Factory<LokaliseResources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLokaliseResourcesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideLokaliseResourcesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLokaliseResourcesFactory(module, contextProvider);
  }

  public static LokaliseResources provideLokaliseResources(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLokaliseResources(context));
  }

  @Override
  public LokaliseResources get() {
    // The Context is fetched again and the module method rerun on every get(). Any reuse of one
    // LokaliseResources instance has to come from outside this class.
    return provideLokaliseResources(module, contextProvider.get());
  }
}
