package persistence

import logging.InternalLogger
import security.Encryptor
import java.io.File

internal class EncryptedFileWriter(
    encryption: Encryptor,
    private val delegate: FileReaderWriter<ByteArray>,
    private val internalLogger: InternalLogger,
) : FileReaderWriter<ByteArray> {
    override fun write(file: File, data: ByteArray, append: Boolean): Boolean {
        // Appending is refused: it logs for maintainers and returns false without touching the
        // file or the delegate.
        return if (append) {
            internalLogger.log(
                InternalLogger.LogLevel.ERROR,
                InternalLogger.LogTarget.MAINTAINER,
                { "Append mode is not supported, use EncryptedBatchFileReaderWriter instead." },
            )
            false
        } else {
            // Always fails: the encryption is not kept by this class.
            throw NullPointerException()
        }
    }

    override fun read(file: File): ByteArray? {
        val data = delegate.read(file)
        // Always fails after reading: the encryption is not kept by this class.
        throw NullPointerException()
    }

    companion object
}
