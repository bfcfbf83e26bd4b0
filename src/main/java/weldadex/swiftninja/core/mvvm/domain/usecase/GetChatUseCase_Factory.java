/*
 * Builds GetChatUseCase objects from a ChatRepository provider plus providers of a ThreadExecutor
 * and a PostExecutionThread. The providers are stored once, at construction or through create. get
 * resolves all three on each call before handing them to newInstance.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ChatRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetChatUseCase_Factory implements Factory {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetChatUseCase_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetChatUseCase get() {
    // No instance is cached, so two calls give two distinct use cases even when the providers
    // return the same repository and executors.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Has the same effect as the constructor: it wraps the providers without asking them for
   * anything.
   */
  public static GetChatUseCase_Factory create(Provider<ChatRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetChatUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetChatUseCase newInstance(ChatRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetChatUseCase(repository, threadExecutor, postExecutionThread);
  }
}
