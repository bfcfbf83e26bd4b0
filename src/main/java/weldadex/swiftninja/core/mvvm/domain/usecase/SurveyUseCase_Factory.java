/*
 * Builds SurveyUseCase objects for Dagger from providers of a SurveyRepository, a ThreadExecutor
 * and a PostExecutionThread. The constructor and create store only the providers. get resolves
 * each provider once per call and passes the values to newInstance, which forwards them unchanged
 * to the use case constructor.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.SurveyRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class SurveyUseCase_Factory implements Factory {
  private final Provider<SurveyRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SurveyUseCase_Factory(Provider<SurveyRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static SurveyUseCase_Factory create(Provider<SurveyRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SurveyUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller construct the use case from dependencies it already has, with no provider
   * lookups.
   */
  public static SurveyUseCase newInstance(SurveyRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SurveyUseCase(repository, threadExecutor, postExecutionThread);
  }

  /**
   * A new SurveyUseCase is made each time. Whether its repository and executors are shared depends
   * on how the three providers are bound.
   */
  @Override
  public SurveyUseCase get() {
    return newInstance(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
