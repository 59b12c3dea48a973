/*
 * Wraps the point history response as a plain list of BelvotraPointHistoryItem entries.
 */
package id.belvotra.arisanclientlibrary.model.response.mapanpoints

class BelvotraPointHistory : ArrayList<BelvotraPointHistoryItem>()
