/*
 * Holds one untyped target, set from any object or a marketing channel repository.
 */
package util

import id.belvotra.analytic.repository.marketing_channel.MarketingChannelRepositoryImpl

class EventSender {

    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(repository: MarketingChannelRepositoryImpl) {
        target = repository
    }

}
