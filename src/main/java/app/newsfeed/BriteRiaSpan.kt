/*
 * Makes text clickable so a tap hands its BriteRiaModel to the callback, drawn in title_black with
 * no link underline.
 */
package app.newsfeed

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat as ContextColorCompat
import id.belvotra.social.R
import id.belvotra.social_api.domain.model.BriteRiaModel

class BriteRiaSpan(
    private val onClick: (BriteRiaModel) -> Unit,
    private val leader: BriteRiaModel,
    private val context: Context
) :
    ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // The superclass runs first so the color and underline set below override the defaults it
        // applies.
        super.updateDrawState(ds)
        ds.color = ContextColorCompat.getColor(context, R.color.title_black)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick.invoke(leader)
    }
}
