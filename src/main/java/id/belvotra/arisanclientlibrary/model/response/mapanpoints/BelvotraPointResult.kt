/*
 * Holds a point total record: amount, chairman and record ids, last_point_id and updated_time, all
 * private integers.
 */
package id.belvotra.arisanclientlibrary.model.response.mapanpoints

data class BelvotraPointResult (
    private var amount : Int,
    private var chairman_id : Int,
    private var id : Int,
    private var last_point_id : Int,
    private var updated_time : Int
)
