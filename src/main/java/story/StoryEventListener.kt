package story

// Events of a StoryProgressBar: the shown story changed, the user stepped to the next or previous
// story, or the last story ran out. A screen overrides the events it reacts to.
interface StoryEventListener {
    fun onStoryChanged(position: Int) {}

    fun onNext(position: Int) {}

    fun onPrevious(position: Int) {}

    fun onStoriesCompleted() {}
}
