/*
 * Shows a bottom sheet with photo tutorials for either a selfie or an ID card, picked by an
 * integer type passed in the fragment arguments. Factory.newInstance stores that type, and
 * setupContent reads it once the view exists. setupContent then binds the layout and hands one of
 * two Entity resource sets to setTutorialData. setTutorialData fills the title, adds one bullet
 * row per string in the chosen array, and sets the correct and wrong example images.
 */
package id.belvotra.frauddetection.page.bottomsheet

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.ui.binding2.MarkdownBulletBinding
import app.ui.binding2.TutorialBinding
import app.ui.sheet.BaseSheetDialogFragment
import id.belvotra.frauddetection.R
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.R.dimen

class KYCTutorialBottomSheet : BaseSheetDialogFragment() {

    /**
     * With no arguments or no TYPE key, this falls back to DEFAULT_TYPE, which is 0 and so shows
     * the selfie tutorial.
     */
    private val type by lazy { arguments?.getInt("TYPE") ?: DEFAULT_TYPE }

    /**
     * Holds the resource ids one tutorial variant needs: two example images, a title string, and a
     * string array in which each item becomes one bullet row.
     */
    data class Entity(
        @param:DrawableRes val correctImage: Int,
        @param:DrawableRes val wrongImage: Int,
        @param:StringRes val titleText: Int,
        @param:ArrayRes val tutorialText: Int
    )

    val selfieTutorial = Entity(
        R.drawable.frauddetection_image_example,
        R.drawable.frauddetection_image_example_wrong,
        R.string.frauddetection_selfie_tutorial,
        R.array.frauddetection_tutorial_markdown
    )

    val idCardTutorial = Entity(
        R.drawable.frauddetection_ktp_correct,
        R.drawable.frauddetection_ktp_wrong,
        R.string.frauddetection_ktp_photo_tutorial,
        R.array.frauddetection_tutorial_markdown_idcard
    )

    companion object {
        const val DEFAULT_TYPE = 0
    }

    object Factory {
        fun newInstance(
            type: Int
        ): KYCTutorialBottomSheet {

            return KYCTutorialBottomSheet().apply {

                val arguments = bundleOf("TYPE" to type)

                this.arguments = arguments
            }
        }
    }

    private lateinit var binding: TutorialBinding

    override fun getLayoutResId(): Int {
        return R.layout.frauddetection_bottom_sheet_selfie_tutorial
    }

    override fun setupContent() {
        val view = requireView()

        // binding is lateinit, so it has to be assigned here before setTutorialData touches it.
        binding = TutorialBinding.bind(view.findViewById(R.id.layout_container))

        // Types 0 and 1 both show the selfie tutorial, and 2 shows the ID card one; any other
        // value adds no tutorial content.
        when (type) {
            0, 1 -> setTutorialData(selfieTutorial)
            2 -> setTutorialData(idCardTutorial)
        }
    }

    private fun setTutorialData(entity: Entity) {
        with(binding) {
            textTutorialTitle.text = requireContext().getString(entity.titleText)

            val layout = binding.layoutTutorialMarkdown
            val tutorialText = resources.getStringArray(entity.tutorialText)
            for (t in tutorialText) {
                // This local binding shadows the sheet's binding. Each array item inflates its own
                // row with no parent, and the row is then added to layoutTutorialMarkdown, so an
                // empty array adds no rows.
                val binding = MarkdownBulletBinding.bind(
                    layoutInflater.inflate(
                        R.layout.frauddetection_item_bullet_markdown,
                        null,
                        false
                    )
                )

                binding.textMarkdownContent.text = t

                layout.addView(binding.root)
            }

            imageExample.apply {
                // Only the ID card tutorial (type 2) sets the image height to the _95sdp
                // dimension; selfie images keep their layout height.
                if (this@KYCTutorialBottomSheet.type == 2) {
                    layoutParams.height =
                        this@KYCTutorialBottomSheet.resources.getDimensionPixelSize(dimen._95sdp)
                }

                setImageWithPlaceholder(
                    ContextCompat.getDrawable(requireContext(), entity.correctImage)
                )
            }
            imageExampleWrong.apply {
                if (this@KYCTutorialBottomSheet.type == 2) {
                    layoutParams.height =
                        this@KYCTutorialBottomSheet.resources.getDimensionPixelSize(dimen._95sdp)
                }
                setImageWithPlaceholder(
                    ContextCompat.getDrawable(requireContext(), entity.wrongImage)
                )
            }
        }
    }

}
