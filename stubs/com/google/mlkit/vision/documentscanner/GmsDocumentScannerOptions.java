// Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner),
// which no registry here serves: the options the app sets, kept as given.
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {
    final boolean galleryImportAllowed;
    final int pageLimit;
    final int[] resultFormats;
    final int scannerMode;

    GmsDocumentScannerOptions(boolean galleryImportAllowed, int pageLimit, int[] resultFormats, int scannerMode) {
        this.galleryImportAllowed = galleryImportAllowed;
        this.pageLimit = pageLimit;
        this.resultFormats = resultFormats;
        this.scannerMode = scannerMode;
    }

    public static class Builder {
        private boolean galleryImportAllowed = true;
        private int pageLimit = Integer.MAX_VALUE;
        private int[] resultFormats = new int[0];
        private int scannerMode = 1;

        public Builder setGalleryImportAllowed(boolean allowed) {
            galleryImportAllowed = allowed;
            return this;
        }

        public Builder setPageLimit(int limit) {
            pageLimit = limit;
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            resultFormats = new int[more.length + 1];
            resultFormats[0] = format;
            System.arraycopy(more, 0, resultFormats, 1, more.length);
            return this;
        }

        public Builder setScannerMode(int mode) {
            scannerMode = mode;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(galleryImportAllowed, pageLimit, resultFormats, scannerMode);
        }
    }
}
