/*
 * Bottom sheet that shows a single HTML string from its arguments. onInflated stores the binding,
 * and setupContent later renders the text into it.
 */
package id.belvotra.ui.widget.bottomsheet

import android.view.View
import html.fromHtml
import id.belvotra.ui.R
import id.belvotra.ui.databinding.UiBsSimpleTextHtmlBinding
import app.ui.sheet.BaseSheetDialogFragment

class SimpleTextHtmlBs : BaseSheetDialogFragment() {
    private var binding: UiBsSimpleTextHtmlBinding? = null
    /**
     * Read once, on first use. A missing argument gives an empty string.
     */
    private val textContent: String by lazy { arguments?.getString("extra_text_content").orEmpty() }

    override fun getLayoutResId() = R.layout.ui_bs_simple_text_html

    override fun onInflated(contentView: View) {
        binding = UiBsSimpleTextHtmlBinding.bind(contentView)
    }

    override fun setupContent() {
        // The safe calls make this do nothing if onInflated has not set the binding.
        binding?.contentText?.text = textContent.fromHtml()
    }
}
