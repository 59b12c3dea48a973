/*
 * Holds one point-history entry; every field is private, so outside code reaches values only
 * through the generated data-class members.
 */
package id.belvotra.arisanclientlibrary.model.response.mapanpoints

data class BelvotraPointHistoryItem (
    private var chairman_id : Int,
    private var created_time : Int,
    private var description : String,
    private var event_key : String,
    private var id : Int,
    private var misssion_id : Int,
    private var point_value : Int
)
