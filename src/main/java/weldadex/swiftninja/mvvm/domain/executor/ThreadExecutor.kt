package weldadex.swiftninja.mvvm.domain.executor

import java.util.concurrent.Executor

/**
 * Adds nothing beyond Executor, so plain execute semantics apply unchanged.
 */
interface ThreadExecutor : Executor
