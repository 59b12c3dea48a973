package wamessage

import adapter.TypeFactory
import app.fetch.DisplayableItem
import com.ixtefen.ruma.xmission.R

/** One conversation template of a topic, with the topic's summary, image and mission event. */
data class WaMessageButton(
    val summary: String,
    val attachedImageUrl: String,
    val missionEventName: String,
    val text: String
) : DisplayableItem<TypeFactory> {
    override fun type(typeFactory: TypeFactory): Int = R.layout.xmission_item_wa_message

    override fun id(): Any = text
}
