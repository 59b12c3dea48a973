/*
 * Fills a detailed post's product recommendation area from the post's media. Each media item is
 * mapped through the activity's mapper and shown in the media view. The post's event string is
 * resolved to an AutoPostEvent, and the constant's ordinal picks the call-to-action text and click
 * handler. Those handlers are wrapped in a 600 ms debounce. With no media, both the media view and
 * the call-to-action text are hidden.
 */
package id.belvotra.social.view.detail_post

import android.view.View
import app.media.ui.CommunityProfileMediaDataUiModel
import id.belvotra.autopost.R
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.social.models.post.Post
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

fun DetailedPostActivity.setupProductRecommendationMedia(post: Post) {
    val media = post.media
    if (!media.isNullOrEmpty()) {
        // Mapping the media to a view model
        val mediaList = media.map { productRecommendationMediaMapper.map(it) }

        // A null event is compared as an empty string; like any value no constant has, it resolves
        // to UNKNOWN.
        val event = (post.event ?: "")

        // Getting the event type, falling back to UNKNOWN when no constant has this value
        val postEvent = AutoPostEvent::class.java.enumConstants
            ?.firstOrNull { it.value == event }
            ?: AutoPostEvent.UNKNOWN

        with(contentBinding.productRecommendationMedia) {
            submitMediaList(mediaList, true)
            visibility = View.VISIBLE
        }

        // Setting the text for the event type, selected by the constant's declaration position
        when (postEvent.ordinal) {
            // Ordinals 0 and 1 set the same text and handler; the handler receives postEvent to
            // tell them apart.
            0 -> {
                with(contentBinding.textYukGarvero) {
                    visibility = View.VISIBLE
                    setText(R.string.autopost_yuk_bikin_garvero)
                    setOnClickListener(
                        DebouncedClickListener(
                            600L,
                            GarveroMainNavigationHandler(
                                this@setupProductRecommendationMedia,
                                postEvent,
                                post
                            )
                        )
                    )
                }
            }
            1 -> {
                with(contentBinding.textYukGarvero) {
                    visibility = View.VISIBLE
                    setText(R.string.autopost_yuk_bikin_garvero)
                    setOnClickListener(
                        DebouncedClickListener(
                            600L,
                            GarveroMainNavigationHandler(
                                this@setupProductRecommendationMedia,
                                postEvent,
                                post
                            )
                        )
                    )
                }
            }
            // Only the first mapped item is checked; if its data is not community profile media,
            // the text is hidden.
            6 -> {
                val firstMedia = mediaList.firstOrNull()?.data
                val communityProfileMedia = firstMedia as? CommunityProfileMediaDataUiModel

                communityProfileMedia?.let {
                    with(contentBinding.textYukGarvero) {
                        visibility = View.VISIBLE
                        setText(R.string.autopost_click_to_join)
                        setOnClickListener(
                            DebouncedClickListener(
                                600L,
                                MediaLinkClickHandler(communityProfileMedia, this@setupProductRecommendationMedia)
                            )
                        )
                    }
                } ?: run {
                    with(contentBinding.textYukGarvero) {
                        visibility = View.GONE
                    }
                }
            }
            else -> {
                // Hide the text for other event types
                with(contentBinding.textYukGarvero) {
                    visibility = View.GONE
                }
            }
        }

        // The click interface is set on every call and carries the resolved event.
        contentBinding.productRecommendationMedia.setInterface(EmbeddedProductClickListener(postEvent, this))
    } else {
        // With null or empty media, both views are hidden so neither shows for this post.
        with(contentBinding.productRecommendationMedia) {
            visibility = View.GONE
        }

        with(contentBinding.textYukGarvero) {
            visibility = View.GONE
        }
    }
}
