package weldadex.swiftninja.mvvm.dataDownload

import kotlinx.coroutines.Job

// Suspends until the given job has completed.
private suspend fun DataDownloadService.updateDriverInfo(completable: Job) {
    // Returns once the job finishes, whether it succeeded, failed or was cancelled.
    completable.join()
}
