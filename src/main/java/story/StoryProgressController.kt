package story

import id.belvotra.ui.widget.story.StoryProgressAnimationState

class StoryProgressController {

    var progress: Int = 0
    var state: StoryProgressAnimationState = StoryProgressAnimationState.IDLE

    fun setAnimationState(value: StoryProgressAnimationState) {
        // IDLE resets progress to 0 and FINISH forces 100; any other state keeps the current
        // value.
        progress = when (value) {
            StoryProgressAnimationState.IDLE -> 0
            StoryProgressAnimationState.FINISH -> 100
            else -> progress
        }
        state = value
    }

}
