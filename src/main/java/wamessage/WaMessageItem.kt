package wamessage

import adapter.TypeFactory
import app.fetch.DisplayableItem
import com.ixtefen.ruma.xmission.R

/** One WA message topic: its summary, description, mission event and one button per conversation template. */
data class WaMessageItem(
    val summary: String,
    val description: String,
    val missionEventName: String,
    val recipients: List<WaMessageButton>
) : DisplayableItem<TypeFactory> {
    override fun type(typeFactory: TypeFactory): Int = R.layout.xmission_item_wa_message_section

    override fun id(): Any = missionEventName
}
