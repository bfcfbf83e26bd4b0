/*
 * Runs the transform inside runBlocking, so the caller's thread waits for it, and returns the Job
 * that the block yields.
 */
package mvi

import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import ph.a_2
import app.coroutines2.a

fun a_2.runBlockingTransform(
    sharedFlow: Boolean,
    transformer: suspend (ContainerContext) -> Unit
): Job {
    return runBlocking {
        b { input ->
            input.a(sharedFlow, transformer)
        }
    }
}
