/*
 * Builds GetChatsUseCase objects from the same three dependency types that GetChatUseCase_Factory
 * takes: a ChatRepository, a ThreadExecutor and a PostExecutionThread. get pulls one value from
 * each stored provider and forwards them to newInstance, which constructs the use case.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ChatRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetChatsUseCase_Factory implements Factory {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetChatsUseCase_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetChatsUseCase get() {
    // Each call resolves the providers afresh, so a provider that creates new objects gives each
    // use case its own repository.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers only; no value is requested until get.
   */
  public static GetChatsUseCase_Factory create(Provider<ChatRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetChatsUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path that takes resolved values rather than providers.
   */
  public static GetChatsUseCase newInstance(ChatRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetChatsUseCase(repository, threadExecutor, postExecutionThread);
  }
}
