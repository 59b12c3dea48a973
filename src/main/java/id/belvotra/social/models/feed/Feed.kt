/*
 * Holds one page of posts with its next and previous cursors, and splits the page into posts to
 * keep and ids to drop. The runtime type of the first result picks the rule. A ReportedPostsFeed
 * page filters on riskFactor, and any other page filters on the spam flag.
 */
package id.belvotra.social.models.feed

import com.squareup.moshi.JsonClass

import id.belvotra.social.models.post.Post

@JsonClass(generateAdapter = true)
data class Feed<out T: Post>(
    val duration: String?,
    val results: List<T> = emptyList(),
    val next: String?,
    val previous: String?,
) {
    

    /**
     * Each post that passes this filter must carry a non-null postId, or the !! throws a
     * NullPointerException.
     */
    private fun getListOfDeletedPostIdsForNormalFeeds() = this.results
        .filter { post ->
            post.isDeleted || post.isSpam
        }
        .map {
            post -> post.postId!!
        }

    /**
     * On reported pages, a riskFactor of exactly 0.0 counts as removed, alongside deleted posts.
     */
    private fun getListOfDeletedPostIdsForReportedFeed() = this.results
        .filter { post ->
            post.isDeleted || post.riskFactor == 0.0F
        }
        .map {
            post -> post.postId!!
        }

    /**
     * onEach writes the current epoch milliseconds into lastUpdatedAt on the kept posts
     * themselves, so the objects in results are changed too.
     */
    private fun getNonDeletedPostsForNormalFeeds(): List<T> {
        return this.results
            .filter { post ->
                !post.isDeleted && !post.isSpam
            }
            .onEach {
                post ->
                post.lastUpdatedAt = System.currentTimeMillis()
            }
    }

    private fun getNonDeletedPostsForReportedFeed(): List<T> {
        return this.results
            .filter { post ->
                !post.isDeleted && post.riskFactor > 0F
            }
            .onEach {
                    post ->
                post.lastUpdatedAt = System.currentTimeMillis()
            }
    }

    fun getDeletedPostIds(): List<String> {
        return if (this.results.isNotEmpty()) {
            // Only the first result is checked. A page that starts with a ReportedPostsFeed
            // applies the reported rules to every post in it.
            if (this.results[0] is ReportedPostsFeed) {
                getListOfDeletedPostIdsForReportedFeed()
            } else {
                getListOfDeletedPostIdsForNormalFeeds()
            }
        } else {
            emptyList()
        }
    }

    fun getNonDeletedPosts(): List<T> {
        return  if (this.results.isNotEmpty()) {
            if (this.results[0] is ReportedPostsFeed) {
                getNonDeletedPostsForReportedFeed()
            } else {
                getNonDeletedPostsForNormalFeeds()
            }
        } else {
            emptyList()
        }
    }

    fun getOffset(): Int {
        return if (this.results.isNotEmpty()) {
            this.results.size
        } else {
            0
        }
    }

    /**
     * An empty page returns the caller's postsEndId, so the cursor stays where it was.
     */
    fun getEndId(postsEndId: String?): String? {
        return if (this.results.isNotEmpty()) {
            this.results.last().id
        } else {
            postsEndId
        }
    }

    /**
     * Empty pages and pages led by a CommunityTimelineFeed give false.
     */
    fun isRankingApplicable(): Boolean {
        return if (this.results.isNotEmpty()) {
            (this.results[0] is NewsFeed) || (this.results[0] is CommunityNewsFeed)
        } else {
            false
        }
    }
}
