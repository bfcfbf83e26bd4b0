package weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import yd.f_2;

/**
 * Every get() makes a new PostcodeSequenceModelTransformer from whatever
 * NVSharedPreferencesRepository the provider returns at that moment.
 */
public final class PostcodeSequenceModelTransformer_Factory implements f_2 {
  private final a_2 sharedPrefProvider;

  public PostcodeSequenceModelTransformer_Factory(
      a_2 sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static PostcodeSequenceModelTransformer_Factory create(
      a_2 sharedPrefProvider) {
    return new PostcodeSequenceModelTransformer_Factory(sharedPrefProvider);
  }

  public static PostcodeSequenceModelTransformer newInstance(
      NVSharedPreferencesRepository sharedPref) {
    return new PostcodeSequenceModelTransformer(sharedPref);
  }

  @Override
  public PostcodeSequenceModelTransformer get() {
    return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get());
  }
}
