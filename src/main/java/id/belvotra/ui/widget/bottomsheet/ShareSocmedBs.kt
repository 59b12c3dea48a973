/*
 * Bottom sheet that turns its arguments into a list of share targets and shows the share text,
 * optionally with an image preview. setupContent must run first, since it is the only place the
 * lateinit fields are assigned, and only when arguments is non-null. Each target's click callback
 * tells the host through listener and usually dismisses the sheet and copies the text to the
 * clipboard. onDestroyView drops both the binding and the listener.
 */
package id.belvotra.ui.widget.bottomsheet

import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import id.belvotra.toolkit.extension.copyToClipboard
import id.belvotra.ui.R
import app.binding6.ShareBottomSheetBinding as BsShareSocmedBinding
import imageslider.ImageSliderAdapter
import imageslider.ShareSocmedListener
import app.ui.sheet.BaseSheetDialogFragment

class ShareSocmedBs : BaseSheetDialogFragment() {
    private var binding: BsShareSocmedBinding? = null
    private lateinit var images: List<String>
    private lateinit var text: String
    private lateinit var url: String
    private var belvotraShare: Boolean = false
    private var belvotraCommunityShare: Boolean = false
    private var useCroppedPreview: Boolean = false
    var listener: ShareSocmedListener? = null

    override fun getLayoutResId() = R.layout.bs_share_socmed

    override fun setupContent() {
        // The root is found inside requireView(), so this needs the sheet's view to exist already.
        binding = BsShareSocmedBinding.bind(requireView().findViewById(R.id.bs_share_socmed_root))
        arguments?.apply {
            images = getStringArrayList("KEY_IMAGES") ?: emptyList()
            text = getString("KEY_TEXT").orEmpty()
            url = getString("KEY_URL").orEmpty()
            belvotraShare = getBoolean("KEY_BELVOTRA_SHARE", false)
            belvotraCommunityShare = getBoolean("KEY_BELVOTRA_COMMUNITY_SHARE", false)
            useCroppedPreview = getBoolean("KEY_USE_CROPPED_PREVIEW", false)
        }

        // Order in the list is fixed by the add calls. For example, with belvotraShare true, no
        // images and an empty url, the list is Home, WhatsApp, Other: three items.
        val items = ArrayList<ShareSocmedItemAdapter.BsSocmedItemModel>()
        val belvotraHomeItem = ShareSocmedItemAdapter.BsSocmedItemModel(R.drawable.ic_share_belvotra_home, getString(R.string.ui_home)) {
            dismiss()
            listener?.onBelvotraClickedListener()
        }
        val belvotraCommunityItem =ShareSocmedItemAdapter.BsSocmedItemModel(R.drawable.ic_share_belvotra_community, getString(R.string.ui_community)) {
            dismiss()
            listener?.onBelvotraCommunityClickedListener()
        }

        // The Belvotra targets appear only when their flags are set; both flags default to false
        // when the argument is missing.
        if (belvotraShare) {
            items.add(belvotraHomeItem)
        }
        if (belvotraCommunityShare) {
            items.add(belvotraCommunityItem)
        }
        items.add(ShareSocmedItemAdapter.BsSocmedItemModel(R.drawable.ic_whatsapp, getString(R.string.ui_whatsapp)) {
            dismiss()
            listener?.onWhatsappClicked()
            copyText(this@ShareSocmedBs, text)
        })
        // Instagram and Facebook are offered only when at least one image was passed.
        if (images.isNotEmpty()) {
            items.add(ShareSocmedItemAdapter.BsSocmedItemModel(R.drawable.ic_instagram, getString(R.string.ui_instagram)) {
                dismiss()
                listener?.onInstagramClicked()
                copyText(this@ShareSocmedBs, text)
            })
            items.add(ShareSocmedItemAdapter.BsSocmedItemModel(R.drawable.ic_facebook, getString(R.string.ui_facebook)) {
                dismiss()
                listener?.onFacebookClicked()
                copyText(this@ShareSocmedBs, text)
            })
        }
        if (url.isNotEmpty()) {
            // Unlike the other items, this one does not call dismiss() and copies the url instead of the
            // text.
            items.add(ShareSocmedItemAdapter.BsSocmedItemModel(R.drawable.ic_copy_round, getString(R.string.ui_copy_link)) {
                if (url.isNotEmpty()) url.copyToClipboard(requireContext(), getString(R.string.ui_copy_text_success))
                listener?.onCopyLinkClickedListener()
            })
        }
        items.add(ShareSocmedItemAdapter.BsSocmedItemModel(R.drawable.ic_other_circle, getString(R.string.ui_other)) {
            dismiss()
            listener?.onOtherClicked()
            copyText(this@ShareSocmedBs, text)
        })

        (binding as BsShareSocmedBinding).apply {
            recyclerView.adapter = ShareSocmedItemAdapter(items)
            // image preview: slider when cropped, otherwise the first image only
            if (images.isNotEmpty()) {
                if (useCroppedPreview) {
                    // Every image string is parsed to a Uri for the slider, and the second
                    // argument is true only when there is more than one image.
                    val imageUri = ArrayList(images.map { Uri.parse(it) })
                    svImageList.isVisible = true
                    svImageList.setSliderAdapter(ImageSliderAdapter(imageUri), images.size > 1)
                    // The text view's top constraint is moved to the slider's bottom so the text
                    // sits under the slider.
                    val params = tvShareContentText.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = svImageList.id
                    tvShareContentText.layoutParams = params
                } else {
                    // Without the cropped preview only the first image is shown; the rest are
                    // ignored.
                    val imageUri = Uri.parse(images.first())
                    image.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(imageUri).into(image)
                }
            }
            tvShareContentText.text = text
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding points into the destroyed view, so it is cleared here. The listener is
        // cleared too, so a host must set it again after the view is recreated.
        binding = null
        listener = null
    }

    companion object {
        private fun copyText(bs: ShareSocmedBs, text: String) {
            // Blank text is not copied, so an empty share text leaves the clipboard untouched.
            if (text.isNotBlank())  text.copyToClipboard(bs.requireContext(), bs.context?.getString(R.string.ui_copy_text_success))
        }
    }
}
