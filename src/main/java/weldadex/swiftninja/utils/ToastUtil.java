/*
 * Logs each message, then shows a custom ToastHelper toast only when the Context is an Activity
 * that is not finishing. The first two methods post the show to the UI thread through
 * runOnUiThread; the gravity and text-size variants show directly on the calling thread.
 * launchAndReturnToast hands back its helper so dismissToast can cancel it later.
 */
package weldadex.swiftninja.utils;

import android.app.Activity;
import android.content.Context;

import logging.AppLogger;

import ui.toast.ToastHelper;

public class ToastUtil {

    private static final String TOAST_MESSAGE = "Toast Message: %s";

    public static ToastHelper launchAndReturnToast(final Context context, final String message, final int length) {
        AppLogger.info(TOAST_MESSAGE, message);

        // The helper is built before the checks below, so it is returned even when a null context
        // or a finishing activity means it is never shown.
        final ToastHelper customToast = ToastHelper.create(context, message, length);

        // Callers must pass an Activity, as the cast fails for any other Context; a null context
        // only skips showing.
        if (context != null) {
            Activity activity = (Activity) context;
            // isFinishing is checked on the calling thread, before the posted run executes.
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        customToast
                                .withFailListener(context, toast -> AppLogger.info("Toast Failed Regular"))
                                .show();
                    }
                });
            }
        }
        return customToast;
    }

    public static void launchToast(final Context context, final String message, final int length) {
        AppLogger.info(TOAST_MESSAGE, message);

        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.create(context, message, length)
                                .withFailListener(context, toast -> AppLogger.info("Toast Failed Regular"))
                                .show();
                    }
                });
            }
        }
    }

    /**
     * No runOnUiThread here: the helper is built and shown on whatever thread calls this method.
     */
    public static void launchToastWithGravity(final Context context, final String message, final int length,final int gravity,final int xOffset,final int yOffset) {
        AppLogger.info(TOAST_MESSAGE, message);

        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                ToastHelper toastHelper = ToastHelper.create(context, message, length)
                        .withFailListener(context, toast -> AppLogger.info("Toast Failed With Gravity"));
                // Gravity and offsets must be set before show for them to take effect on this
                // toast.
                toastHelper.setGravity(gravity, xOffset, yOffset);
                toastHelper.show();
            }
        }
    }

    public static void launchToastWithTextSizeChange(final Context context, final String message, final int length, final int textSize) {
        AppLogger.info(TOAST_MESSAGE, message);

        if (context != null) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                ToastHelper.create(context, message, length)
                        .withFailListener(context, toast -> AppLogger.info("Toast Failed With Text Size Change"))
                        .show();
            }
        }
    }

    /**
     * A null helper is ignored, so it is fine to pass one from launchAndReturnToast that may never
     * have been set.
     */
    public static void dismissToast(final ToastHelper currentToast) {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }
}
