package summary

/** The header of a mission list: its title and the line under it. */
data class SummaryItem(
    val title: String,
    val subtitle: String
)
