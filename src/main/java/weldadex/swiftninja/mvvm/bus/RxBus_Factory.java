package weldadex.swiftninja.mvvm.bus;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import x8.a;

/**
 * Builds an RxBus from two held dependencies. Every get() call makes a new RxBus, and nothing is
 * cached here.
 */
public final class RxBus_Factory implements a<RxBus> {
  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  public RxBus_Factory(a<PostExecutionThread> postExecutionThreadProvider,
      a<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public RxBus get() {
    // The arguments are fetched in constructor order: post-execution thread first, then thread
    // executor.
    return newInstance(postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static RxBus_Factory create(a<PostExecutionThread> postExecutionThreadProvider,
      a<ThreadExecutor> threadExecutorProvider) {
    return new RxBus_Factory(postExecutionThreadProvider, threadExecutorProvider);
  }

  public static RxBus newInstance(PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor) {
    return new RxBus(postExecutionThread, threadExecutor);
  }
}
