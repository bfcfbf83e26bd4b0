package weldadex.swiftninja.mvvm.domain.executor

import g8.g

import h7.t_2

/**
 * Both schedulers are non-null, so every implementation must supply each one.
 */
interface PostExecutionThread {
    val scheduler: t_2
    val rx3Scheduler: g
}
