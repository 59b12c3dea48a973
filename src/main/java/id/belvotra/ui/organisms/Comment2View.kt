/*
 * Inflates the comment layout into this ConstraintLayout, exposes its binding publicly and pads
 * all four sides by the _16sdp dimension.
 */
package id.belvotra.ui.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.CommentItemBinding
import id.belvotra.ui.R
import id.belvotra.ui.molecule.BelvotraProfilePictureView

class Comment2View @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  val binding: CommentItemBinding = LayoutInflater.from(context).let {
    // With this as root, the layout is attached and this is returned, so bind receives this view.
    val view = it.inflate(R.layout.compound_comment_2_view, this)
    CommentItemBinding.bind(view)
  }

  init {
    // getDimension yields a float, and toInt truncates the fraction.
    val padding = resources.getDimension(R.dimen._16sdp).toInt()
    setPadding(padding, padding, padding, padding)
  }

  fun setState(state: ViewState) {
    // ViewState carries no data, so there is nothing to apply and the call always throws
    val profilePicture: BelvotraProfilePictureView = binding.profilePicture
    throw NullPointerException()
  }

  class ViewState {

  }
}
