/*
 * Builds InboxMessageUseCase objects for Dagger from three providers: the InboxMessageRepository,
 * the ThreadExecutor and the PostExecutionThread. create and the constructor only store the
 * providers. get takes one value from each provider and passes them to newInstance, which calls
 * the use case constructor. The factory keeps no state besides the three providers.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class InboxMessageUseCase_Factory implements Factory {
  private final Provider<InboxMessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public InboxMessageUseCase_Factory(Provider<InboxMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static InboxMessageUseCase_Factory create(
      Provider<InboxMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new InboxMessageUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, with no providers
   * involved.
   */
  public static InboxMessageUseCase newInstance(InboxMessageRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new InboxMessageUseCase(repository, threadExecutor, postExecutionThread);
  }

  /**
   * Each call asks all three providers again and builds a new use case. Whether two use cases
   * share a repository or an executor therefore depends on how those providers are bound.
   */
  @Override
  public InboxMessageUseCase get() {
    return newInstance(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
