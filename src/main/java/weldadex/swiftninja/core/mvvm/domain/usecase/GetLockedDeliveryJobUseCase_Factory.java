/*
 * Builds GetLockedDeliveryJobUseCase objects from providers of a LockedDeliveryJobRepository, a
 * ThreadExecutor and a PostExecutionThread. The factory holds only the three providers. get
 * resolves each of them and hands the values to newInstance, which calls the use case constructor.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetLockedDeliveryJobUseCase_Factory implements Factory {
  private final Provider<LockedDeliveryJobRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLockedDeliveryJobUseCase_Factory(
      Provider<LockedDeliveryJobRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLockedDeliveryJobUseCase get() {
    // Resolution happens on every call in argument order, repository first. No result is kept, so
    // each call builds a separate use case.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so creating the factory has no effect on the
   * repository or executors.
   */
  public static GetLockedDeliveryJobUseCase_Factory create(
      Provider<LockedDeliveryJobRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLockedDeliveryJobUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from values already in hand.
   */
  public static GetLockedDeliveryJobUseCase newInstance(LockedDeliveryJobRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetLockedDeliveryJobUseCase(repository, threadExecutor, postExecutionThread);
  }
}
