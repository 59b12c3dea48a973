package id.belvotra.analytic.repository.marketing_channel

/** The marketing channel store; MarketingChannelRepositoryImpl is the app's implementation. Its callers call no members. */
interface MarketingChannelRepository
