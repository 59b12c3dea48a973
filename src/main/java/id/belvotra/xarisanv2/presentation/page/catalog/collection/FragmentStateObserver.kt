/*
 * One LiveData observer is shared by three screens. kind picks which fragment the untyped value is
 * cast to and how that value is rendered. Kind 0 drives the collection screen: shimmer while
 * loading, the list on success, and the state view with retry on error. Kind 1 hands a UiResult to
 * the dropship fragment, and any other kind writes an address string into the member address
 * field. If the kind does not match the fragment or value type, the casts throw ClassCastException
 * on the first emission.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.collection

import app.collection.CollectionAdapter
import app.collection.CollectionDividerDecoration
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import catalog.ResourceState
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.DropshipAddressFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import app.garvero.model.UiResult

// kind 0: collection list, 1: dropship address, otherwise: member address
class FragmentStateObserver(
    private val fragment: BaseViewBindingFragment<*>,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (fragment as CollectionFragment).apply {
                // The value must be a ResourceState here, or the cast throws.
                when (val state = value as ResourceState) {
                    is ResourceState.Loading -> binding.run {
                        collectionRv.isVisible = false
                        layShimmer.shimmer.isVisible = true
                        stateView.isVisible = false
                    }

                    is ResourceState.Success -> binding.run {
                        collectionRv.isVisible = true
                        layShimmer.shimmer.isVisible = false
                        stateView.isVisible = false

                        // A new adapter is built for every Success; this@apply is the
                        // CollectionFragment, passed as its second argument.
                        val mAdapter = CollectionAdapter(state.data, this@apply)

                        collectionRv.apply {
                            isNestedScrollingEnabled = false
                            // context is null once the fragment is detached, and then no divider
                            // is added.
                            val dividerItemDecoration = fragment.context?.run {
                                CollectionDividerDecoration(this)
                            }

                            // Every Success adds another decoration to the same RecyclerView;
                            // earlier ones are not removed here.
                            dividerItemDecoration?.let {
                                addItemDecoration(it)
                            }

                            layoutManager = LinearLayoutManager(context)
                            adapter = mAdapter
                        }


                    }

                    is ResourceState.Error -> binding.run {

                        collectionRv.isVisible = false
                        layShimmer.shimmer.isVisible = false
                        stateView.isVisible = true
                        stateView.showError(state.throwable, state.responseCode, state.error)
                        // Tapping retry requests the collection list again.
                        stateView.setOnRetryCallback {
                            viewModel.getCollectionList()
                        }
                    }
                }
            }

            // An unchecked cast: kind 1 must be paired with a DropshipAddressFragment observing
            // UiResult values.
            1 -> (fragment as DropshipAddressFragment).handleState(value as UiResult)

            else -> (fragment as AddressMemberFragment).addressObserver(value as String)
        }

    }

    /**
     * Declared as an extension so that binding resolves to the AddressMemberFragment's own
     * binding.
     */
    private fun AddressMemberFragment.addressObserver(address: String) {
        binding.run {
            fullAddress.editText.apply {
                setText(address)
                // Posting defers the selection until after setText has been processed, which puts
                // the cursor at the end; a null text gives position 0.
                post { setSelection(text?.length ?: 0) }
            }
        }
    }
}
