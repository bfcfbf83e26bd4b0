/*
 * Dagger module that hands the UiThread instance out wherever a PostExecutionThread is injected.
 */
package weldadex.swiftninja.mvvm.di.modules

import dagger.Module
import dagger.Provides

import uithread.UiThread

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread

@Module
class UIModule {
        // Bind UI thread
    @Provides
    fun providePostExecutionThread(uiThread: UiThread): PostExecutionThread {
        return uiThread
    }
}
