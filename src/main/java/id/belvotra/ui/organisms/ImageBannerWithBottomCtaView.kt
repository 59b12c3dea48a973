/*
 * A borderless rounded card shows a banner (text, remote image, background drawable) and an
 * optional call-to-action row below it. Callers describe the whole view with a UIState and pass it
 * to setState, which pushes each field into the bound child views. UIState and both CtaState
 * variants implement Parcelable by hand, so each writeToParcel and its matching createFromParcel
 * must read and write the same values in the same order. VisibleWithIcon adds a presence flag for
 * its optional end icon. Invisible writes one placeholder int that its creator reads back and
 * discards.
 */
package id.belvotra.ui.organisms

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat as ContextColorCompat
import com.google.android.material.card.MaterialCardView
import app.binding6.BannerCtaBinding
import androidx.core.content.ContextCompat as ContextCompatHelper
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R
import java.io.Serializable

class ImageBannerWithBottomCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    companion object {
        /**
         * Used as the "absent" flag for a missing end icon when VisibleWithIcon is parcelled; any
         * other flag value means an icon value follows.
         */
        const val DEFAULT_VALUE = 0
    }

    val binding: BannerCtaBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.compound_image_banner_with_bottom_cta, this)
        binding = BannerCtaBinding.bind(this)
        // Gives an 8sdp corner radius, and zero elevation removes the card shadow, so the card
        // looks flat.
        radius = resources.getDimension(R.dimen._8sdp)
        cardElevation = 0f
    }

    /**
     * Applies a full UIState in one call. The CTA branch switches on the sealed type, so adding a
     * CtaState variant makes this `when` fail to compile until it is handled.
     */
    fun setState(state: UIState) {
        binding.contentText.text = state.bannerText
        // Unlike the CTA colours below, bannerTextColor is passed straight through, so it must
        // already be a resolved colour value, not a resource id.
        binding.contentText.setTextColor(state.bannerTextColor)
        binding.imageViewBanner.loadImageUrl(state.bannerImageUrl)
        // bannerBackground is a drawable resource id, resolved against this view's context.
        binding.borderContainer.background = ContextCompatHelper.getDrawable(context, state.bannerBackground)

        when (val ctaState = state.ctaState) {
            is UIState.CtaState.Invisible -> binding.ctaContainer.visibility = View.GONE
            is UIState.CtaState.VisibleWithIcon -> {
                binding.ctaContainer.visibility = View.VISIBLE
                // backgroundColor and textColor are colour resource ids, resolved here through
                // ContextCompat.getColor.
                binding.ctaContainer.setBackgroundColor(
                    ContextColorCompat.getColor(
                        context,
                        state.ctaState.backgroundColor
                    )
                )
                // A new listener replaces any earlier one, so the card always invokes the lambda
                // from the latest state.
                binding.ctaContainer.setOnClickListener { state.ctaState.onClick() }
                binding.ctaMessage.text = state.ctaState.text
                binding.ctaMessage.setTextColor(
                    ContextColorCompat.getColor(
                        context,
                        state.ctaState.textColor
                    )
                )
                binding.leadingIcon.setImageResource(state.ctaState.leadingIcon)
                // The end icon image is set only when endIcon is non-null; otherwise this call
                // leaves that view unchanged.
                state.ctaState.endIcon?.let { binding.endIcon.setImageResource(it) }
            }
        }
    }

    /**
     * Holds everything setState needs. Parcelable support lets the state be written into a Parcel
     * and rebuilt field by field.
     */
    data class UIState(
        val bannerText: String,
        val bannerTextColor: Int,
        val bannerImageUrl: String,
        val bannerBackground: Int,
        val ctaState: CtaState
    ) : Parcelable {

        /**
         * Only two implementations exist: VisibleWithIcon carries every CTA property, and
         * Invisible carries none.
         */
        sealed interface CtaState : Parcelable {

            data class VisibleWithIcon(
                val backgroundColor: Int,
                val leadingIcon: Int,
                val text: String,
                val textColor: Int,
                val endIcon: Int?,
                val onClick: () -> Unit
            ) : CtaState, Parcelable {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<VisibleWithIcon> =
                        object : Parcelable.Creator<VisibleWithIcon> {
                            // Reads fields in exactly the order writeToParcel writes them.
                            // Example: with endIcon = null the stream is bg, lead, text,
                            // textColor, 0, click; the 0 makes endIcon null and no icon int is
                            // read.
                            override fun createFromParcel(parcel: Parcel): VisibleWithIcon {
                                return VisibleWithIcon(
                                    backgroundColor = parcel.readInt(),
                                    leadingIcon = parcel.readInt(),
                                    text = parcel.readString()!!,
                                    textColor = parcel.readInt(),
                                    endIcon = if (parcel.readInt() != DEFAULT_VALUE) {
                                        // Read only after a non-zero flag, which matches the
                                        // 1-then-value pair that writeToParcel emits.
                                        parcel.readInt()
                                    } else null,
                                    onClick = parcel.readSerializable() as () -> Unit
                                )
                            }

                            override fun newArray(size: Int): Array<VisibleWithIcon?> {
                                return arrayOfNulls(size)
                            }
                        }
                }

                /**
                 * Returns 0 because no file descriptors are written.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(backgroundColor)
                    out.writeInt(leadingIcon)
                    out.writeString(text)
                    out.writeInt(textColor)
                    // A missing end icon is written as 0; a present one as 1 followed by its value
                    if (endIcon == null) {
                        out.writeInt(DEFAULT_VALUE)
                    } else {
                        out.writeInt(1)
                        out.writeInt(endIcon)
                    }
                    // The click handler is written last, after a cast to Serializable;
                    // createFromParcel reads it back last and casts it to the function type.
                    out.writeSerializable(onClick as Serializable)
                }
            }

            /**
             * A regular class rather than an object, so each rebuilt instance is a new object with
             * no fields.
             */
            class Invisible : CtaState, Parcelable {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Invisible> =
                        object : Parcelable.Creator<Invisible> {
                            override fun createFromParcel(parcel: Parcel): Invisible {
                                // Consumes the placeholder int from writeToParcel so the parcel
                                // position matches what was written.
                                parcel.readInt()
                                return Invisible()
                            }

                            override fun newArray(size: Int): Array<Invisible?> {
                                return arrayOfNulls(size)
                            }
                        }
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    // Writes one placeholder int so the parcel holds a value for the creator to
                    // read back.
                    out.writeInt(1)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UIState> = object : Parcelable.Creator<UIState> {
                override fun createFromParcel(parcel: Parcel): UIState {
                    // readParcelable uses UIState's class loader to find the concrete CtaState
                    // creator from the class name that writeParcelable stored. The !! assertions
                    // throw if a string or the CTA state comes back null.
                    return UIState(
                        bannerText = parcel.readString()!!,
                        bannerTextColor = parcel.readInt(),
                        bannerImageUrl = parcel.readString()!!,
                        bannerBackground = parcel.readInt(),
                        ctaState = parcel.readParcelable<CtaState?>(
                            UIState::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(size: Int): Array<UIState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(bannerText)
            out.writeInt(bannerTextColor)
            out.writeString(bannerImageUrl)
            out.writeInt(bannerBackground)
            // Nests the CTA state last, with its class name, so the matching Invisible or
            // VisibleWithIcon creator is chosen on read.
            out.writeParcelable(ctaState, flags)
        }
    }
}
