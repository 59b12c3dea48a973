package id.belvotra.social.view

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import app.binding4.PostContentBinding
import app.di11.AppComponentImpl
import app.social.feed.FeedUiState
import app.social.mypost.MyPostFeedsViewModel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.leaderprofiledata.data.dto.briteria.LeaderIdAndName
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.profile.data.respository.CompositeBriteRiaRepositoryImpl
import id.belvotra.social.application.MSAApplication
import id.belvotra.social.models.post.LikeReactionInfo
import id.belvotra.social.models.post.PostInfo
import id.belvotra.social.models.post.PostTitle
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.social.R
import id.belvotra.social.models.feed.ImageUrlInfo
import app.mapping.ApiResult
import id.belvotra.social.view.detail_post.DetailedPostActivity
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity
import id.belvotra.social.view.leader_profile.viewmodels.OtherBriteRiaViewModel
import id.belvotra.social.view.notification.NotificationViewModel
import id.belvotra.social.view.post.CreatePostActivity
import id.belvotra.social.view.search.SearchActivity
import id.belvotra.social_api.data.datasource.PostFeedDataSourceImpl
import id.belvotra.social_api.domain.model.BriteRiaModel
import id.belvotra.social_api.domain.model.FeedModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import id.belvotra.main.waitFor

/**
 * The social feed's jobs, through the screens and view models as the app's component joins them,
 * on the backend stand-in's SocialRoutes: a leader writes a post, finds it in its own feed, hears
 * of another leader's like in its notifications, and leaders are found by name.
 */
@RunWith(RobolectricTestRunner::class)
class SocialFeedTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val component get() = MSAApplication.appComponent as AppComponentImpl

    // The stores outlive this test's application: sign out as the app's logout does.
    @After
    fun signOut() = component.preferenceModule.getSessionClearer().invoke()

    @Test
    fun aPostWrittenOnCreatePostShowsInTheLeadersFeed() {
        signIn("L-post-1", "Rina Kusuma")
        // As BaseNavigationActivity.openCreatePostForProfile opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreatePostActivity::class.java)
            .putExtra("EXTRA_POST_DESTINATION", "PROFILE").putExtra("EXTRA_DISABLE_DESTINATION_DROPDOWN", true)
        val screen = Robolectric.buildActivity(CreatePostActivity::class.java, intent).setup().get()
        val submit = screen.binding.toolbar.findViewById<View>(id.belvotra.ui.R.id.btnTextAction)
        waitFor { screen.briteRia != null }

        // An empty or blank post is refused: the submit action stays off.
        assertFalse(submit.isEnabled)
        screen.binding.myPost.setText("   ")
        assertFalse(submit.isEnabled)

        screen.binding.myPost.setText("Promo minggu ini sudah mulai!")
        assertTrue(submit.isEnabled)
        // The debounced action drops taps within 600 ms of the clock's start: let time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        submit.performClick()
        waitFor { shadowOf(screen).resultCode == 201 }

        // The leader's own feed (MyPostFeedsFragment's view model, from the app's factory) shows it.
        val feed = component.viewModelFactoryProvider.get().create(MyPostFeedsViewModel::class.java)
        val state = feed.norveTraState()
        state.observeForever { }
        feed.refreshFeeds()
        waitFor { (state.value as? FeedUiState.ShowFeed)?.feeds?.isNotEmpty() == true }
        val posts = (state.value as FeedUiState.ShowFeed).feeds
        assertEquals(listOf("Promo minggu ini sudah mulai!"), posts.map { it.textContent })
    }

    @Test
    fun anotherLeadersLikeShowsInTheNotifications() {
        signIn("L-notif-1", "Dewi Lestari")
        val postService = component.contentServiceProvider.get()
        // As CreateUserPostViewModel sends a post.
        val post = postService.createLeaderPost("L-notif-1", PostInfo("L-notif-1", "Arisan baru dibuka"))
            .execute().body()!!
        val liker = BriteRia("L-notif-2", "Budi Santoso", "Leader", null, null)
        assertTrue(postService.addLike(post.postId, LikeReactionInfo("L-notif-2", post.postId, "L-notif-1", liker)).execute().isSuccessful)

        // As NotificationListFragment asks for its first page.
        val inbox = component.viewModelFactoryProvider.get().create(NotificationViewModel::class.java)
        inbox.fetchNotifications("", "update", "")
        waitFor { inbox.getNotificationResults().value?.results?.isNotEmpty() == true }
        val results = inbox.getNotificationResults().value!!
        assertEquals(1, results.totalUnReadMessageCount)
        assertEquals("Budi Santoso", results.results.single().title)
    }

    @Test
    fun anotherLeaderIsFollowedFromTheirProfileAndAnUnknownOneFails() {
        signIn("L-follow-2", "Rudi Hartono")
        signIn("L-follow-1", "Ayu Lestari")
        // As BaseNavigationActivity.showError opens another leader's profile; the page as the screen observes it.
        fun open(leaderId: String): Pair<OtherBriteRiaActivity, () -> OtherBriteRiaViewModel.PageState?> {
            val screen = Robolectric.buildActivity(OtherBriteRiaActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), OtherBriteRiaActivity::class.java)
                    .putExtra("EXTRA_OTHER_LEADER_ID", leaderId)).setup().get()
            val page = screen.viewModel.pageState().also { it.observeForever { } }
            return screen to { page.value }
        }
        fun followers(page: OtherBriteRiaViewModel.PageState?) =
            (page?.followerFollowingInfoState as? ApiResult.Success)?.data?.followerCount

        val (screen, page) = open("L-follow-2")
        waitFor { page()?.followStatusState is ApiResult.Failure && followers(page()) != null && page()?.briteRia is ApiResult.Success }
        assertEquals("Rudi Hartono", (page()!!.briteRia as ApiResult.Success).data.name)
        assertEquals(0, followers(page()))

        // The header's follow button.
        screen.onFollowClick()
        waitFor { page()?.followStatusState is ApiResult.Success }
        assertEquals(1, followers(page()))

        // Opened again, the follow and the count come from the service.
        val (_, again) = open("L-follow-2")
        waitFor { again()?.followStatusState is ApiResult.Success && followers(again()) != null }
        assertEquals(1, followers(again()))

        // A leader the service does not know shows no profile.
        val (_, unknown) = open("L-nobody")
        waitFor { unknown()?.briteRia is ApiResult.Failure }
    }

    @Test
    fun searchFindsLeadersByNameAndSendsNoBlankSearch() {
        signIn("L-search-1", "Siti Rahmawati")
        signIn("L-search-2", "Sitorus Hutapea")
        signIn("L-search-3", "Agus Pratama")
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

        screen.binding.searchInput.setText("sit")
        screen.binding.leadersButton.performClick()
        waitFor { screen.leaderResultObserver.getResultsList().value != null }
        val found = screen.leaderResultObserver.getResultsList().value!!.results.map { it.name }
        assertEquals(setOf("Siti Rahmawati", "Sitorus Hutapea"), found.toSet())
        assertEquals(View.VISIBLE, screen.binding.resultsList.visibility)

        // A blank keyword is not sent: the list empties and no "not found" message shows.
        screen.binding.searchInput.setText("")
        screen.binding.leadersButton.performClick()
        waitFor { screen.leaderResultObserver.getResultsList().value?.results?.isEmpty() == true }
        assertEquals(View.GONE, screen.binding.resultsList.visibility)
        assertEquals(View.GONE, screen.binding.noResultsGroup.visibility)
    }

    @Test
    fun aCommentWrittenOnAPostsDetailShowsWhenThePostIsOpenedAgain() {
        signIn("L-comment-1", "Maya Sari")
        val post = component.contentServiceProvider.get()
            .createLeaderPost("L-comment-1", PostInfo("L-comment-1", "Siapa mau ikut arisan?")).execute().body()!!
        // As BaseNavigationActivity.openDetailedPost opens a post from a notification.
        fun open() = Robolectric.buildActivity(DetailedPostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailedPostActivity::class.java)
                .putExtra("EXTRA_ACTIVITY_ID", post.postId).putExtra("EXTRA_ACTIVITY_USER_ID", "L-comment-1")
                .putExtra("EXTRA_ACTION_ORIGIN_SCREEN", "SCREEN_ORIGIN_WALL_FEED")).setup().get()
        val screen = open()
        waitFor { runCatching { screen.briteRia; screen.commentsAdapter }.isSuccess }
        val text = PostContentBinding.bind(screen.binding.postContentContainer).textContent
        assertEquals("Siapa mau ikut arisan?", text.text.toString())
        // The post is drawn inside the window, under the toolbar.
        assertTrue(text.getGlobalVisibleRect(Rect()))

        // Only spaces leave the submit button off.
        screen.binding.commentInput.setText("   ")
        assertFalse(screen.binding.submitButton.isEnabled)
        screen.binding.commentInput.setText("Saya mau!")
        assertTrue(screen.binding.submitButton.isEnabled)
        screen.binding.submitButton.performClick()
        waitFor { screen.commentDataObserver.getCommentInfo().value?.comments?.isNotEmpty() == true }
        assertEquals("", screen.binding.commentInput.text.toString())

        // Opened again, the post loads its comment from the service.
        val again = open()
        waitFor { runCatching { again.commentDataObserver.getCommentInfo().value?.comments?.isNotEmpty() }.getOrNull() == true }
        val comment = again.commentDataObserver.getCommentInfo().value!!.comments.single()
        assertEquals("Saya mau!", comment.textContent)
        assertEquals("Maya Sari", comment.briteRia.name)

        // The service writes its times with six digits of microseconds: a comment written five
        // minutes ago is five minutes old.
        val app = RuntimeEnvironment.getApplication()
        val fiveMinutesAgo = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            .format(LocalDateTime.now(ZoneOffset.UTC).minusMinutes(5)) + ".900000"
        assertEquals("5 " + app.getString(R.string.time_mins_plural),
            Comment(comment.commentId, comment.textContent, comment.briteRia, fiveMinutesAgo, null).postedSince(app))
    }

    @Test
    fun aCommentsTextBesideAMentionIsSentAsTyped() {
        signIn("L-comment-2", "Maya Sari")
        val post = component.contentServiceProvider.get()
            .createLeaderPost("L-comment-2", PostInfo("L-comment-2", "Arisan minggu ini")).execute().body()!!
        val screen = Robolectric.buildActivity(DetailedPostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailedPostActivity::class.java)
                .putExtra("EXTRA_ACTIVITY_ID", post.postId).putExtra("EXTRA_ACTIVITY_USER_ID", "L-comment-2")).setup().get()
        waitFor { runCatching { screen.briteRia; screen.commentsAdapter }.isSuccess }
        // A leading space, then a mention as the suggestion list closes it with its end mark.
        screen.binding.commentInput.setText(" Halo @Budi\u0003 ayo")
        screen.binding.submitButton.performClick()
        waitFor { screen.commentDataObserver.getCommentInfo().value?.comments?.isNotEmpty() == true }
        val sent = screen.commentDataObserver.getCommentInfo().value!!.comments.single()
        // Cut as "Halo @Budi\u0003 ayo" is, without the leading space: the mention's range ends
        // before its end mark, and each piece keeps its inner spaces.
        assertEquals(listOf("Halo ", "\u0003 ayo"), sent.commentWithTags!!.map { it.text })
    }

    @Test
    fun aFeedObservedAgainStartsWithItsPostsNewestFirstAndOnce() = runBlocking {
        fun feed(id: String, time: String) = FeedModel(id, listOf(), null, 0, false, null, listOf(), null, null, false, 0,
            null, listOf(), 0, null, null, null, 0.0, BriteRiaModel("Rina", "L-feed-1", "Leader", "", ""), 0, false, "",
            0, "Post $id", null, null, "L-feed-1", listOf(), listOf(), false, time, 0.0, "")
        val store = PostFeedDataSourceImpl()
        // A first page, then a second page that repeats the first one's post.
        store.insertFeeds(listOf(feed("P-1", "2026-12-01T08:00:00")))
        store.insertFeeds(listOf(feed("P-2", "2026-12-02T08:00:00"), feed("P-1", "2026-12-01T08:00:00")))
        assertEquals(listOf("P-2", "P-1"), store.feeds().first().map { it.postId })
    }

    @Test
    fun aPostsImagesOnItsDetailAreSpacedOnce() {
        signIn("L-images-1", "Nina Putri")
        val images = arrayListOf(ImageUrlInfo(backend.url + "media/a.png", 0), ImageUrlInfo(backend.url + "media/b.png", 1))
        val post = component.contentServiceProvider.get()
            .createLeaderPost("L-images-1", PostInfo("L-images-1", "Foto arisan", imageURLInfo = images)).execute().body()!!
        val screen = Robolectric.buildActivity(DetailedPostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailedPostActivity::class.java)
                .putExtra("EXTRA_ACTIVITY_ID", post.postId).putExtra("EXTRA_ACTIVITY_USER_ID", "L-images-1")).setup().get()
        val carousel = PostContentBinding.bind(screen.binding.postContentContainer).imageCarousal
        waitFor { carousel.adapter?.itemCount == 2 }
        assertEquals(1, carousel.itemDecorationCount)
    }

    @Test
    fun aReactionTitleNamesTwoLeadersAndCountsTheOthers() {
        val users = arrayOf(LeaderIdAndName("L-1", "Ayu"), LeaderIdAndName("L-2", "Budi"), LeaderIdAndName("L-3", "Citra"))
        val title = PostTitle(users, 3, "like").getFormattedPostTitle(RuntimeEnvironment.getApplication())
        // Three likes: two leaders by name and one other.
        assertEquals(listOf("Ayu", "Budi"), title.filter { !it.first.id.isNullOrEmpty() }.map { it.first.name })
        assertTrue(title.any { it.first.name == " 1 " })
    }

    /** The signed-in leader as the login stores it: its id and its profile, here and on the stand-in. */
    private fun signIn(leaderId: String, name: String) = runBlocking {
        val profile = BriteRia(leaderId, name, "Leader", null, null)
        assertTrue(component.contentServiceProvider.get().updateBriteRia(leaderId, profile).execute().isSuccessful)
        component.preferenceModule.getSettingsStore().setPhoneNumber(leaderId)
        (component.briteRiaRepositoryProvider.get() as CompositeBriteRiaRepositoryImpl).saveProfile(profile)
    }
}
