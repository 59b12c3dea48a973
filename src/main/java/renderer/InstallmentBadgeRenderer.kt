package renderer

/** Gives a member row the installment tenor (months) whose price it shows. */
interface InstallmentBadgeRenderer {
    val selectedTenor: Int
}
