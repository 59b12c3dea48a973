package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import k9.b_2

/**
 * items may be null, not just empty. The withdraw date comes in three text forms, each stored
 * separately; keep them consistent when building instances.
 */
data class NextSequence(
    private val id: Long,
    private val items: List<Item>?,
    @b_2("member_name")
    private val memberName: String,
    @b_2("next_due_date_str")
    private val nextDueDateStr: String,
    @b_2("payment_status")
    private val paymentStatus: Long,
    @b_2("payment_status_str")
    private val paymentStatusStr: String,
    @b_2("rka_str")
    private val rkaStr: String,
    @b_2("withdraw_date")
    private val withdrawDate: String,
    @b_2("withdraw_date_only")
    private val withdrawDateOnly: String,
    @b_2("withdraw_date_str")
    private val withdrawDateStr: String
)
