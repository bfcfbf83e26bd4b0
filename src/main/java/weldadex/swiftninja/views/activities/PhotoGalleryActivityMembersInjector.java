/*
 * Sets a PhotoGalleryActivity's analyticsHelper field directly for Dagger injection, so that field
 * must stay non-private and visible within this package.
 */
package weldadex.swiftninja.views.activities;

import weldadex.swiftninja.core.utils.AnalyticsHelper;

import dagger.MembersInjector;

public abstract class PhotoGalleryActivityMembersInjector implements MembersInjector {

    public static void injectAnalyticsHelper(PhotoGalleryActivity instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }
}
