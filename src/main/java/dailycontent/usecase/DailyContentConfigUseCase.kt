/*
 * Contract for one non-suspending call that returns a label string.
 */
package dailycontent.usecase

interface DailyContentConfigUseCase {
    fun getLabel(): String
}
