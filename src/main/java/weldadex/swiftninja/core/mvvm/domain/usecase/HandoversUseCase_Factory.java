/*
 * Builds HandoversUseCase objects from providers of a HandoverRepository, a ThreadExecutor and a
 * PostExecutionThread. Both the constructor and create just keep the providers. get resolves them
 * in argument order, and newInstance calls the use case constructor with the results, producing a
 * new use case per get.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class HandoversUseCase_Factory implements Factory {
  private final Provider<HandoverRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HandoversUseCase_Factory(Provider<HandoverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HandoversUseCase get() {
    // Whether this use case and one from HandoverUseCase_Factory share a repository object depends
    // on the providers each factory was given, not on this class.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static HandoversUseCase_Factory create(Provider<HandoverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HandoversUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from resolved values without going through the providers.
   */
  public static HandoversUseCase newInstance(HandoverRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new HandoversUseCase(repository, threadExecutor, postExecutionThread);
  }
}
