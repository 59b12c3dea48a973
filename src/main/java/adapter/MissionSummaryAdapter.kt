package adapter

import adapter2.BaseRecyclerViewAdapter
import callbacks.MissionCallback
import id.belvotra.xmission.domain.model.detail.TaskProgress
import typefactory.TypeFactory

/** The running mission's list: its summary, then each group's status label and task cards. */
class MissionSummaryAdapter(typeFactory: TypeFactory) :
    BaseRecyclerViewAdapter<TypeFactory, MissionCallback>(typeFactory, ArrayList()) {

    /** The header of the still pending tasks: the status label of the first of them. */
    fun addItem(pendingTasks: List<TaskProgress>) {
        pendingTasks.firstOrNull()?.let { addItem(it.lastStatus) }
    }
}
