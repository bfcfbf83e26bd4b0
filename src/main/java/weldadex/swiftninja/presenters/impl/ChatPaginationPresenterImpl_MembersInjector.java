/*
 * Supplies a ChatPaginationPresenterImpl with its bus and its ChatListContract interactor.
 * injectMembers reads both stored Providers on every call. The static helpers assign either field
 * from a value already in hand.
 */
package weldadex.swiftninja.presenters.impl;

import contract.ChatListContract;

import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatPaginationPresenterImpl_MembersInjector
    implements MembersInjector<ChatPaginationPresenterImpl> {
  private final Provider<RxBus> mBusProvider;

  private final Provider<ChatListContract> mInteractorProvider;

  public ChatPaginationPresenterImpl_MembersInjector(
      Provider<RxBus> mBusProvider, Provider<ChatListContract> mInteractorProvider) {
    this.mBusProvider = mBusProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static MembersInjector<ChatPaginationPresenterImpl> create(
      Provider<RxBus> mBusProvider, Provider<ChatListContract> mInteractorProvider) {
    return new ChatPaginationPresenterImpl_MembersInjector(mBusProvider, mInteractorProvider);
  }

  /**
   * Each call asks both providers for a value and overwrites mBus and mInteractor in that order.
   */
  @Override
  public void injectMembers(ChatPaginationPresenterImpl instance) {
    instance.mBus = mBusProvider.get();
    instance.mInteractor = mInteractorProvider.get();
  }

  public static void injectMBus(
      ChatPaginationPresenterImpl instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  /**
   * Sets only mInteractor; mBus keeps whatever value it had.
   */
  public static void injectMInteractor(
      ChatPaginationPresenterImpl instance, ChatListContract mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
