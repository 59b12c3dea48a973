/*
 * Life of one story bar: not started, running or filled.
 */
package id.belvotra.ui.widget.story

enum class StoryProgressAnimationState {
    IDLE,
    ONGOING,
    FINISH
}
