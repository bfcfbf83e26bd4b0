package app.scanner

/**
 * What the barcode scanner does with camera frames: only SENSING reads barcodes; PAUSE and ERROR
 * hold the frames back and show their own highlight over the focus frame.
 */
enum class ScanMode {
    SENSING,
    PAUSE,
    ERROR
}
