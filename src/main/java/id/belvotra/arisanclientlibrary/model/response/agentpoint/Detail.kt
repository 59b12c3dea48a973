/*
 * One titled entry holding a list of section strings, empty by default.
 */
package id.belvotra.arisanclientlibrary.model.response.agentpoint

data class Detail(
    private var sections: List<String> = listOf(),
    private var title: String = ""
)
