package adapter

import adapter2.BaseRecyclerViewAdapter
import app.fetch.DisplayableItem
import listener.WaMessageActionListener

/** The WA message screen's list: the video card, then each topic's header and its templates. */
class WaMessageAdapter(
    typeFactory: TypeFactory,
    val content: ArrayList<DisplayableItem<TypeFactory>> = ArrayList()
) : BaseRecyclerViewAdapter<TypeFactory, WaMessageActionListener>(typeFactory, content)
