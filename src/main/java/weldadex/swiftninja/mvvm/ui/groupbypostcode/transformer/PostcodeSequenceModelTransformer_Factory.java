/*
 * Supplies PostcodeSequenceModelTransformer objects. get asks the single preferences provider for
 * an NVSharedPreferencesRepository and passes it to newInstance, so each call builds a new
 * transformer around whatever that provider returns.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class PostcodeSequenceModelTransformer_Factory implements Factory {
  private final Provider sharedPrefProvider;

  public PostcodeSequenceModelTransformer_Factory(
      Provider sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static PostcodeSequenceModelTransformer_Factory create(
      Provider sharedPrefProvider) {
    return new PostcodeSequenceModelTransformer_Factory(sharedPrefProvider);
  }

  public static PostcodeSequenceModelTransformer newInstance(
      NVSharedPreferencesRepository sharedPref) {
    return new PostcodeSequenceModelTransformer(sharedPref);
  }

  @Override
  public PostcodeSequenceModelTransformer get() {
    // A provider that returns any other type throws ClassCastException here. A null passes the
    // cast and reaches the transformer constructor.
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
