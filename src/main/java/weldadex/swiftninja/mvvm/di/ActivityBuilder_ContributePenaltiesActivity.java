package weldadex.swiftninja.mvvm.di;

import dagger.android.a;

public abstract class ActivityBuilder_ContributePenaltiesActivity {
  private ActivityBuilder_ContributePenaltiesActivity() {}

  abstract a.a_2<?> bindAndroidInjectorFactory(PenaltiesActivitySubcomponent.Factory builder);

  /**
   * inject and create accept Object, so a mismatched instance is not caught at compile time.
   */
  public interface PenaltiesActivitySubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
