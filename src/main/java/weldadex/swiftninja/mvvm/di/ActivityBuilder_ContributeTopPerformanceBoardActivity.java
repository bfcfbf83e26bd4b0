package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeTopPerformanceBoardActivity {
  private ActivityBuilder_ContributeTopPerformanceBoardActivity() {}

  /**
   * Exposes the subcomponent factory as a plain AndroidInjector.Factory; the holder has a private
   * constructor and is never meant to be instantiated.
   */
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(TopPerformanceBoardActivitySubcomponent.Factory builder
  );

  public interface TopPerformanceBoardActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
