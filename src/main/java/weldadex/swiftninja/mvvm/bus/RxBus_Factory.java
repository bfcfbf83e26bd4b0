/*
 * Supplies RxBus objects for dependency injection. The factory keeps providers for a
 * PostExecutionThread and a ThreadExecutor. Each get() call takes one value from each provider and
 * passes them to newInstance, which runs the RxBus constructor.
 */
package weldadex.swiftninja.mvvm.bus;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RxBus_Factory implements Factory<RxBus> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public RxBus_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Builds a new RxBus on every call. Java evaluates arguments left to right, so the
   * post-execution thread provider is asked before the executor provider.
   */
  @Override
  public RxBus get() {
    return newInstance(postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static RxBus_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new RxBus_Factory(postExecutionThreadProvider, threadExecutorProvider);
  }

  public static RxBus newInstance(PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor) {
    return new RxBus(postExecutionThread, threadExecutor);
  }
}
