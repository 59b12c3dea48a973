package leader

import app.contract.MessageListener
import app.leader.repository.LeaderService
import app.login.data.LeaderDataSource
import app.login.data.LoginSessionManager
import javax.inject.Provider

/**
 * The auth view model's leader data source: a new LoginSessionManager over the login repository and
 * the message listener on each get().
 */
class LeaderDataSourceProvider(
    private val loginRepository: Provider<*>,
    private val messageListener: Provider<*>,
) : Provider<LeaderDataSource> {
    override fun get(): LeaderDataSource =
        LoginSessionManager(loginRepository.get() as LeaderService, messageListener.get() as MessageListener)
}
