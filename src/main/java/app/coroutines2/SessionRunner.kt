package app.coroutines2

import org.orbitmvi.orbit.annotation.OrbitInternal
import org.orbitmvi.orbit.syntax.ContainerContext

/**
 * Runs [block] on [session]. When [wrapSession] is set, the session's activity tracker
 * is marked busy before the block and released after it.
 */
@OptIn(OrbitInternal::class)
public suspend fun withSession(
  session: ContainerContext<*, *>,
  wrapSession: Boolean,
  block: suspend ContainerContext<*, *>.() -> Unit
) {
  // begin runs before block starts, and end runs after block finishes, however it ends.
  if (wrapSession) session.settings.idlingRegistry.increment()
  try {
    block.invoke(session)
  } finally {
    if (wrapSession) session.settings.idlingRegistry.decrement()
  }
}
