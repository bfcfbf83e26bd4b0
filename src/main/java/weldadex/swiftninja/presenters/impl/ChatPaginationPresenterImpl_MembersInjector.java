package weldadex.swiftninja.presenters.impl;

import contract.ChatListContract;

import bus.EventBus;

import wd.a_2;

/**
 * Assigns mBus and mInteractor straight onto the presenter; renaming either field or making it
 * private or final breaks this class.
 */
public final class ChatPaginationPresenterImpl_MembersInjector
    implements a_2<ChatPaginationPresenterImpl> {
  private final me.a_2<EventBus> mBusProvider;

  private final me.a_2<ChatListContract> mInteractorProvider;

  public ChatPaginationPresenterImpl_MembersInjector(
      me.a_2<EventBus> mBusProvider, me.a_2<ChatListContract> mInteractorProvider) {
    this.mBusProvider = mBusProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static a_2<ChatPaginationPresenterImpl> create(
      me.a_2<EventBus> mBusProvider, me.a_2<ChatListContract> mInteractorProvider) {
    return new ChatPaginationPresenterImpl_MembersInjector(mBusProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(ChatPaginationPresenterImpl instance) {
    instance.mBus = mBusProvider.get();
    instance.mInteractor = mInteractorProvider.get();
  }

  /**
   * Static setters bypass the stored fields, letting a caller supply one value at a time.
   */
  public static void injectMBus(
      ChatPaginationPresenterImpl instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMInteractor(
      ChatPaginationPresenterImpl instance, ChatListContract mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
