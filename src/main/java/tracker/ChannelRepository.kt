package tracker

/** What the analytics component hands out as its channel repository (AnalyticComponent.getChannelRepository). */
interface ChannelRepository
