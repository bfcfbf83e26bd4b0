// Stand-in for ML Kit's document scanner result (play-services-mlkit-document-scanner, not served
// here): the scanned pages that a result intent carries; the stand-in scanner never returns one.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class GmsDocumentScanningResult {
    private final List<Page> pages;

    GmsDocumentScanningResult(List<Page> pages) {
        this.pages = pages;
    }

    /** Returns null: no scanner runs here, so no result intent carries pages. */
    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        return null;
    }

    public List<Page> getPages() {
        return pages;
    }

    public static class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }
}
