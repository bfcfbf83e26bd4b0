/*
 * Builds GetMessageTemplatesUseCase objects from providers of a MessageTemplateRepository, a
 * ThreadExecutor and a PostExecutionThread. get is the only place the providers are asked for
 * values. It passes them to newInstance, which constructs a new use case each time.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetMessageTemplatesUseCase_Factory implements Factory {
  /**
   * Providers are stored unresolved, so the repository is looked up on every get rather than once
   * when the factory is built.
   */
  private final Provider<MessageTemplateRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMessageTemplatesUseCase_Factory(
      Provider<MessageTemplateRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMessageTemplatesUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the two
    // executor providers.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMessageTemplatesUseCase_Factory create(
      Provider<MessageTemplateRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static alternative to the constructor with the same effect.
    return new GetMessageTemplatesUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMessageTemplatesUseCase newInstance(MessageTemplateRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMessageTemplatesUseCase(repository, threadExecutor, postExecutionThread);
  }
}
