/*
 * Exposes the remote source's base URL as the label, read synchronously with no transformation.
 */
package dailycontent.usecase

import app.dailycontent.di.DailyContentRemoteSource

internal class DailyContentLabelUseCase(
    private val dailyContentRepository: DailyContentRemoteSource,
) : DailyContentConfigUseCase {
    override fun getLabel() = dailyContentRepository.getBaseUrl()
}
