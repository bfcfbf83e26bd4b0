/*
 * Builds a ViewModelFactory from a map of ViewModel classes to their providers. get() reads the
 * map from the stored provider and passes it to newInstance.
 */
package weldadex.swiftninja.mvvm.provider;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class ViewModelFactory_Factory implements Factory {
  private final Provider creatorsProvider;

  public ViewModelFactory_Factory(Provider creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelFactory_Factory create(Provider creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }

  @Override
  public ViewModelFactory get() {
    // This is an unchecked cast of the raw provider result to Map, and the entry types are not
    // checked here.
    return newInstance((Map) creatorsProvider.get());
  }
}
