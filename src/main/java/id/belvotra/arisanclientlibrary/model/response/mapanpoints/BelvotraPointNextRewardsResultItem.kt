/*
 * Holds one reward entry with a numeric point_target and reward_amount, while reward_value is kept
 * as text; all fields are private.
 */
package id.belvotra.arisanclientlibrary.model.response.mapanpoints

data class BelvotraPointNextRewardsResultItem (
    private var category : Int,
    private var id : Int,
    private var name : String,
    private var point_target : Int,
    private var reward_amount : Int,
    private var reward_value : String
)
