package listener

/** Loads a further page of search results, from the given page offset. */
interface PaginationListener {
    fun onClickOfMoreLeaderProfiles(offset: Int)
    fun onClickOfMoreCommunityProfiles(offset: Int)
}
