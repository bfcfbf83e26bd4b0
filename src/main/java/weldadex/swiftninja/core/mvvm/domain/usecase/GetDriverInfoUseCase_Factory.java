/*
 * Builds GetDriverInfoUseCase objects from providers of a DriverInfoRepository, a ThreadExecutor
 * and a PostExecutionThread. The constructor and create keep the providers unresolved. get asks
 * each one for a value, and newInstance passes those values to the use case constructor, so every
 * get produces a fresh use case.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DriverInfoRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetDriverInfoUseCase_Factory implements Factory {
  private final Provider<DriverInfoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDriverInfoUseCase_Factory(Provider<DriverInfoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDriverInfoUseCase get() {
    // The repository provider is queried first, then the executor, then the post-execution thread,
    // following Java's left-to-right argument evaluation.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetDriverInfoUseCase_Factory create(
      Provider<DriverInfoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDriverInfoUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so a use case can be built from ready values without first creating a factory.
   */
  public static GetDriverInfoUseCase newInstance(DriverInfoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetDriverInfoUseCase(repository, threadExecutor, postExecutionThread);
  }
}
