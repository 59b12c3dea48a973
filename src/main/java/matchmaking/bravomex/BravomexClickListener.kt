/*
 * Holds one row's model and a callback, and passes that model to the callback on each click.
 */
package matchmaking.bravomex

import android.view.View
import model.BravomexModel

class BravomexClickListener(
    private val bravomexModel: BravomexModel,
    private val listener: (BravomexModel) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener(bravomexModel)
    }
}
