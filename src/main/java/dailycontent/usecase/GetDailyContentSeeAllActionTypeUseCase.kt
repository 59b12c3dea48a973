/*
 * Contract for a non-suspending call returning one DailyContentSeeAllAction value.
 */
package dailycontent.usecase

import id.belvotra.dailycontent.domain.model.DailyContentSeeAllAction

interface GetDailyContentSeeAllActionTypeUseCase {
    operator fun invoke(): DailyContentSeeAllAction
}
