// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner, not served here). The
// scanner is a Google Play services screen that this device does not have, so starting it fails
// and callers take their own camera path.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GmsDocumentScanner {
    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        return Tasks.forException(new IllegalStateException("Document scanner is not available on this device"));
    }
}
