/*
 * Builds GetChatMessageUseCase objects from providers of a ChatMessageRepository, a ThreadExecutor
 * and a PostExecutionThread. create and the constructor only keep the three providers. get
 * resolves them and passes the values to newInstance, which calls the use case constructor, so
 * every get yields a new use case.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ChatMessageRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetChatMessageUseCase_Factory implements Factory {
  private final Provider<ChatMessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetChatMessageUseCase_Factory(Provider<ChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetChatMessageUseCase get() {
    // Providers are queried in argument order, repository first and post-execution thread last,
    // and this factory keeps none of the results.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetChatMessageUseCase_Factory create(
      Provider<ChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetChatMessageUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from values that are already resolved, without using the providers.
   */
  public static GetChatMessageUseCase newInstance(ChatMessageRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetChatMessageUseCase(repository, threadExecutor, postExecutionThread);
  }
}
