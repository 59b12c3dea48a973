/*
 * Wraps the upcoming-rewards response as a plain list of BelvotraPointNextRewardsResultItem
 * entries.
 */
package id.belvotra.arisanclientlibrary.model.response.mapanpoints

class BelvotraPointNextRewardsResult : ArrayList<BelvotraPointNextRewardsResultItem>()
