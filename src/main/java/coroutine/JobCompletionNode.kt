/*
 * Completion node that can be a job's entire state while it is the only handler, which is why it
 * reports itself active with no list. dispose detaches it either by removal from the job's list or
 * by a compare-and-set back to the empty active state.
 */
package coroutine

abstract class JobCompletionNode : CreateDiscussionBarBinding(), MapBinding,
    Incomplete {
    lateinit var job: JobSupport

    override fun dispose() {
        val job = job
        while (true) {
            val state = job.state
            if (state !is JobCompletionNode) {
                // The job has moved on to a list-based state, so the node unlinks itself from that
                // list.
                if (state is Incomplete && state.list != null) remove()
                return
            }
            // Another single node owns the state, so there is nothing to undo.
            if (state !== this) return
            val updater = JobSupport.stateUpdater
            // Retry the swap while the state is still this node.
            while (true) {
                if (updater.compareAndSet(job, state, EMPTY_ACTIVE_STATE)) return
                // The state changed under us, so the outer loop re-reads it and reclassifies.
                if (updater.get(job) !== state) break
            }
        }
    }

    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null
    override fun toString(): String =
        "${javaClass.simpleName}@${TransactionMapper.identityHex(this)}[job@${TransactionMapper.identityHex(job)}]"
}
