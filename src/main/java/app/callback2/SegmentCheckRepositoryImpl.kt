package app.callback2

import app.coroutine.SuspendTask
import app.mapping.ApiResult

/** Runs the segment check that [inbox] performs and hands its result on. */
class SegmentCheckRepositoryImpl(private val inbox: SuspendTask) : AsyncAction {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): ApiResult<Void> = inbox.execute() as ApiResult<Void>
}
