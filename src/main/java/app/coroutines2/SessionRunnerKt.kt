package app.coroutines2

import mvi.ContainerContext

/**
 * Runs [block] on [session]. When [wrapSession] is set, the session's activity tracker
 * is marked busy before the block and released after it.
 */
public suspend fun withSession(
  session: ContainerContext,
  wrapSession: Boolean,
  block: suspend ContainerContext.() -> Unit
) {
  // begin runs before block starts, and end runs only after block returns normally.
  if (wrapSession) session.settings.activityTracker().begin()
  block.invoke(session)
  if (wrapSession) session.settings.activityTracker().end()
}
