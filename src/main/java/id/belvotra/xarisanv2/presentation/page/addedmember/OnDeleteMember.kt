/*
 * A private wrapper that passes this fragment and the member index to deleteMember.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

private fun AddedMemberFragment.onDeleteMember(n: Int) {
    deleteMember(this, n)
}
