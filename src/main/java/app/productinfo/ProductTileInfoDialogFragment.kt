/*
 * Shows a bottom sheet describing a product tile, with content read from remote config.
 * onCreateView inflates the layout and keeps the binding; onViewCreated looks up the tile id
 * argument, parses the JSON stored for it into ProductTileInfoContent and fills the image, texts
 * and CTA button, whose clicks go to ProductTileActionClickListener. The sheet is set to open
 * expanded.
 */
package app.productinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.EventAndMoshiHelpers
import app.menu.binding.InfoCardBinding
import app.product.ProductTileInfoContent
import app.product.WebAction
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import config.RemoteConfig
import id.belvotra.menutile.R
import id.belvotra.menutile.product_tile_info.ProductTileInfoResponse
import id.belvotra.ui.R as BelvotraR

class ProductTileInfoDialogFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmField
        val TAG: String = ProductTileInfoDialogFragment::class.java.name
    }

    /**
     * Must be assigned before onViewCreated runs, since it is read there without a check.
     */
    lateinit var remoteConfig: RemoteConfig
    /**
     * Set in onCreateView and used by onViewCreated, which runs after it.
     */
    lateinit var binding: InfoCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = InfoCardBinding.bind(
        layoutInflater.inflate(
            R.layout.menutile_dialog_product_tile_info,
            container,
            false
        )
    ).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a PARAM_ID argument no content is loaded and the views keep their layout
        // defaults.
        arguments?.getString("PARAM_ID")?.let {
            // The key is built from the id, so id "pay" reads "tile_info_pay"; an empty value
            // means no content.
            val tileInfoJson = remoteConfig.getString("tile_info_$it")
            val productTileInfoContent = if (tileInfoJson.isNotEmpty()) {
                val response = EventAndMoshiHelpers.newMoshiBuilder().build()
                    .adapter(ProductTileInfoResponse::class.java)
                    .fromJson(tileInfoJson)
                response?.let { tileInfo ->
                    // Match the type string against the object instances of WebAction's subclasses
                    val ctaType = listOf(WebAction.DismissDialog.INSTANCE, WebAction.OpenWebView.INSTANCE, WebAction.OpenBrowser.INSTANCE).firstOrNull { action ->
                        action.actionName.equals(tileInfo.ctaType, ignoreCase = true)
                    } ?: WebAction.DismissDialog.INSTANCE
                    ProductTileInfoContent(
                        tileInfo.imgUrl,
                        tileInfo.title,
                        tileInfo.body,
                        tileInfo.ctaLabel,
                        ctaType,
                        tileInfo.ctaLink
                    )
                }
            } else {
                null
            }
            if (productTileInfoContent != null) {
                with(binding) {
                    Glide.with(root)
                        .load(productTileInfoContent.imgUrl)
                        .placeholder(R.drawable.menutile_melati_illustration)
                        .into(illustrationImage)
                    titleText.text = productTileInfoContent.title
                    bodyText.text = productTileInfoContent.body
                    ctaButton.text = productTileInfoContent.ctaLabel
                    ctaButton.setOnClickListener(
                        ProductTileActionClickListener(
                            productTileInfoContent,
                            this@ProductTileInfoDialogFragment
                        )
                    )
                }
            }
        }

        // Installed on every view creation, even when no content was bound.
        dialog?.setOnShowListener(BottomSheetShowListener())
    }

    override fun getTheme(): Int = BelvotraR.style.BottomSheetDialogTheme
}
