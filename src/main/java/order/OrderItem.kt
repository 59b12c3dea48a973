/*
 * Models an entry of an order list as either a wrapped sequence or a single empty marker. The
 * sealed hierarchy and private constructor limit subclasses to the ones declared here.
 */
package order

import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

sealed class OrderItem private constructor() {
    abstract fun describe(): String?

    /*----------------------------------------------------------------------------------------------
    | Sequence Order Item
    ----------------------------------------------------------------------------------------------*/

    data class SequenceOrderItem(val sequence: SequenceUiModel) : OrderItem() {
        // Returns the sequence's id.
        override fun describe() = sequence.id

        override fun toString() = "OrderItem(sequence=$sequence)"
    }

    object EmptyOrderItem : OrderItem() {
        /**
         * As a plain object it inherits Any.toString, so this returns the class name followed by a
         * hash code.
         */
        override fun describe() = this.toString()

    }
}
