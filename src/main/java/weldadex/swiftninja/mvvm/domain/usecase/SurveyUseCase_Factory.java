/*
 * Supplies SurveyUseCase objects to the injection graph. Three providers, for a survey repository,
 * a thread executor and a post-execution thread, are fixed at construction. Each get() resolves
 * them and calls newInstance to run the use case constructor.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.SurveyRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyUseCase_Factory implements Factory<SurveyUseCase> {
  private final Provider<SurveyRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores providers only, so creating the factory has no effect on the dependencies.
   */
  public SurveyUseCase_Factory(Provider<SurveyRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SurveyUseCase get() {
    // Asks each provider afresh, so repeated calls give separate use cases whose dependencies
    // follow the providers' bindings.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SurveyUseCase_Factory create(Provider<SurveyRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SurveyUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SurveyUseCase newInstance(SurveyRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Static path for building the use case from dependencies already in hand.
    return new SurveyUseCase(repository, threadExecutor, postExecutionThread);
  }
}
