/*
 * Creates GetChatMessageUseCase instances from a ChatMessageRepository, a ThreadExecutor and a
 * PostExecutionThread. The constructor or create stores the three providers; get resolves them in
 * that order and passes them to newInstance, which calls the use case constructor. No instance is
 * kept, so each get builds a new use case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.ChatMessageRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetChatMessageUseCase_Factory implements Factory {
  private final Provider<ChatMessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetChatMessageUseCase_Factory(
      Provider<ChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetChatMessageUseCase get() {
    // The providers are asked one after another on each call, so a provider that throws leaves the
    // later ones untouched.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetChatMessageUseCase_Factory create(
      Provider<ChatMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetChatMessageUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Works without providers, for callers that already hold the three dependencies.
   */
  public static GetChatMessageUseCase newInstance(
      ChatMessageRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetChatMessageUseCase(repository, threadExecutor, postExecutionThread);
  }
}
