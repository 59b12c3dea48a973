package app.hint

import app.pdp.hint.GetPdpPostReplyHintTextUseCase
import app.pdp.hint.PdpPostReplyHintProvider
import config.RemoteConfig
import javax.inject.Provider

/** Provides the reply box's hint text use case, read from remote config. */
class HintTextProviderFactory(
    private val remoteConfigProvider: Provider<RemoteConfig>
) : Provider<GetPdpPostReplyHintTextUseCase> {
    override fun get(): GetPdpPostReplyHintTextUseCase = PdpPostReplyHintProvider(remoteConfigProvider.get())
}
