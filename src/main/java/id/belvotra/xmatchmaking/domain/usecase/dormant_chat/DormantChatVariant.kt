/*
 * Namespace class for the Type enum; its instances hold no state or behaviour.
 */
package id.belvotra.xmatchmaking.domain.usecase.dormant_chat

class DormantChatVariant {

    enum class Type {
        BOTH,
        BRAVOMEX_ONLY,
        ZALVATRO_ONLY
    }

}
