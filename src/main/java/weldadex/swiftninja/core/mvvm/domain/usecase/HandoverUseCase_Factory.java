/*
 * Builds HandoverUseCase objects from providers of a HandoverRepository, a ThreadExecutor and a
 * PostExecutionThread, the same three dependency types HandoversUseCase_Factory takes. get
 * resolves the providers on each call and passes the values to newInstance, which constructs the
 * use case.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class HandoverUseCase_Factory implements Factory {
  private final Provider<HandoverRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HandoverUseCase_Factory(Provider<HandoverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HandoverUseCase get() {
    // Nothing is cached, so each call builds a new use case from freshly resolved dependencies.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Keeps the providers unresolved; no repository is requested until get.
   */
  public static HandoverUseCase_Factory create(Provider<HandoverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HandoverUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case straight from resolved values.
   */
  public static HandoverUseCase newInstance(HandoverRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new HandoverUseCase(repository, threadExecutor, postExecutionThread);
  }
}
