/*
 * Builds GetMessageTemplatesUseCase objects for Dagger from three providers: a message template
 * repository, a thread executor and a post-execution thread. The constructor or create stores the
 * providers once. Each get() call pulls one value from each provider in that order and hands them
 * to newInstance, which runs the use case constructor.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.MessageTemplateRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMessageTemplatesUseCase_Factory implements Factory<GetMessageTemplatesUseCase> {
  /**
   * Held as providers rather than values so each dependency is resolved at get() time, not when
   * the factory is built.
   */
  private final Provider<MessageTemplateRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMessageTemplatesUseCase_Factory(Provider<MessageTemplateRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMessageTemplatesUseCase get() {
    // Builds a new use case on every call; if a provider throws, the later ones are not asked.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMessageTemplatesUseCase_Factory create(
      Provider<MessageTemplateRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMessageTemplatesUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMessageTemplatesUseCase newInstance(MessageTemplateRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMessageTemplatesUseCase(repository, threadExecutor, postExecutionThread);
  }
}
