package listener

import callback.LeaderResultHandler
import handlers.CommunityResultHandler

/** The search screen, which takes the taps of both its result lists, leaders and communities. */
interface SearchScreenListener : LeaderResultHandler, CommunityResultHandler
