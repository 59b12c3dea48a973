package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

import serialization.JsonName

class Sequence {
    private var items: List<Item>? = null
    private var member: Member? = null
    /**
     * memberRka is a Double, so it may carry fractional amounts.
     */
    @JsonName("member_rka") private var memberRka: Double? = null
}
