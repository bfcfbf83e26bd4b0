/*
 * Creates GetLockedDeliveryJobUseCase objects from a LockedDeliveryJobRepository plus the thread
 * executor and post-execution thread. get reads each of the three providers once, in field order,
 * and passes the values to newInstance, while construction and create only record the providers.
 * No result is cached.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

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
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetLockedDeliveryJobUseCase_Factory create(
      Provider<LockedDeliveryJobRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLockedDeliveryJobUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds directly from resolved values with no null checks.
   */
  public static GetLockedDeliveryJobUseCase newInstance(
      LockedDeliveryJobRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetLockedDeliveryJobUseCase(repository, threadExecutor, postExecutionThread);
  }
}
