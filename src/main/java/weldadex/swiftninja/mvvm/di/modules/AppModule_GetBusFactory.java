/*
 * Supplies an RxBus from AppModule.getBus, which receives both a PostExecutionThread and a
 * ThreadExecutor. Each get() reads the two providers and calls the module again, so whether one
 * bus instance is shared depends on the module or on scoping outside this class.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import weldadex.swiftninja.mvvm.bus.RxBus;


public final class AppModule_GetBusFactory implements Factory {
  private final AppModule module;

  private final Provider postExecutionThreadProvider;

  private final Provider threadExecutorProvider;

  public AppModule_GetBusFactory(AppModule module,
      Provider postExecutionThreadProvider,
      Provider threadExecutorProvider) {
    this.module = module;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public RxBus get() {
    // Java evaluates arguments left to right, so the post-execution thread is fetched before the
    // thread executor; a provider that throws stops the call before the module runs.
    return getBus(module, (PostExecutionThread) postExecutionThreadProvider.get(), (ThreadExecutor) threadExecutorProvider.get());
  }

  public static AppModule_GetBusFactory create(AppModule module,
      Provider postExecutionThreadProvider,
      Provider threadExecutorProvider) {
    return new AppModule_GetBusFactory(module, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static RxBus getBus(AppModule instance, PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor) {
    return (RxBus) Preconditions.checkNotNull(instance.getBus(postExecutionThread, threadExecutor));
  }
}
