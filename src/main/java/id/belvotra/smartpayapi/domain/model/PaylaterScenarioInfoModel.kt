/*
 * Holds a paylater scenario result as nested pop-up, deeplink and description data.
 * isBlockedWithPopup reads the message and scenario name to decide whether the blocked-with-pop-up
 * case applies.
 */
package id.belvotra.smartpayapi.domain.model

data class PaylaterScenarioInfoModel(
    val data: Data?,
    val message: String?
) {

    data class Data(
        val additionalInfo: AdditionalInfo,
        val name: PaylaterScenarioInfoName,
        val description: Description,
        val id: String
    ){

        data class AdditionalInfo(
            val popUp: PopUp,
            val deeplink: String
        ){

            data class PopUp(
                val title: String,
                val body: String
            )
        }

        data class Description(
            val suspend: Boolean,
            val description: String,
            val card: String
        )

    }

    enum class PaylaterScenarioInfoName{
        UNDEFINED,
        BLOCKED_W_POPUP
    }

    fun isBlockedWithPopup(): Boolean{
        if(message == null && data == null) return false
        // The check ignores case, so "OK" and "Ok" both pass. A null message or any other text
        // gives false, even when data names BLOCKED_W_POPUP.
        if(message?.lowercase()  == "ok"){
            if(data?.name == PaylaterScenarioInfoName.BLOCKED_W_POPUP) return true
        }
        return false
    }
}
