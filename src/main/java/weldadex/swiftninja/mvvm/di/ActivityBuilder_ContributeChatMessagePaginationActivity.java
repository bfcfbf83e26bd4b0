/*
 * Declares a dagger.android subcomponent for ChatMessagePaginationActivity: its Factory creates an
 * injector for one activity instance, and bindAndroidInjectorFactory takes that Factory and
 * declares it under the generic AndroidInjector.Factory type, which AndroidInjection.inject
 * resolves for the activity.
 */
package weldadex.swiftninja.mvvm.di;

import dagger.android.AndroidInjector;
import weldadex.swiftninja.views.activities.ChatMessagePaginationActivity;

public abstract class ActivityBuilder_ContributeChatMessagePaginationActivity {
  private ActivityBuilder_ContributeChatMessagePaginationActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatMessagePaginationActivitySubcomponent.Factory builder);

  public interface ChatMessagePaginationActivitySubcomponent extends AndroidInjector<ChatMessagePaginationActivity> {
    @Override
    void inject(ChatMessagePaginationActivity instance);

    interface Factory extends AndroidInjector.Factory<ChatMessagePaginationActivity> {
      @Override
      AndroidInjector<ChatMessagePaginationActivity> create(ChatMessagePaginationActivity instance);
    }
  }
}
