/*
 * Wraps a paged list response: one Bonus summary, page counters, a result code and the group
 * entries.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisanlist

data class ResultGarveroList(
        private var bonus: Bonus,
        private var page: Int,
        private var pages: Int,
        private var rc: Int,
        private var data: List<GarveroGroup>

)
