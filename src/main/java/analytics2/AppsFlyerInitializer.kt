package analytics2

import tracker.ChannelRepository

/** The channel repository the analytics component builds (ConfigProvider index 0); its callers read no members. */
class AppsFlyerInitializer : ChannelRepository
