package helper

import javax.inject.Inject

/** The upload and location worker's injected helper; the worker calls none of its members yet. */
class WorkerHelper @Inject constructor()
