/*
 * Stores an IntentNavigator directly into the navigator field of a ChatMessagePaginationActivity,
 * with no check on the argument.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;

import dagger.MembersInjector;

public abstract class ChatMessagePaginationActivityMembersInjector implements MembersInjector {

    public static void injectNavigator(ChatMessagePaginationActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }
}
