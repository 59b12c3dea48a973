package listener

import callback.PaymentInProgressAdapter
import handlers.CommunityResultHandler

/** The search screen, which takes the taps of both its result lists, leaders and communities. */
interface SearchScreenListener : PaymentInProgressAdapter, CommunityResultHandler
