/*
 * Shows a refund card's details. It reads a tracking id from the navigation arguments, checks
 * connectivity, and fetches live data through the view model's use case, feeding it into the view
 * model's mediator state. A LazyUiHandlerListener observes that state and switches between
 * shimmer, main layout and state view. If the device is offline at start, or a retry is needed, an
 * MsStateView shows a network or server error, and its retry repeats the same fetch. refundSource
 * holds the currently attached LiveData so each fetch detaches the previous one before attaching
 * its own.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentRfndCardBinding
import kotlinx.coroutines.launch
import app.garvero.model.UiResult
import app.garvero.sequence.RefundDetailsFragmentArgs
import app.garvero.sequence.RefundDetailsViewModel
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import logging.logDebug as log

class RefundDetailsFragment : BaseViewBindingFragment<Xarisanv2FragmentRfndCardBinding>() {

  /**
   * Must be assigned before onAttach, which reads it; a lateinit that is still unset throws there.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Created in onAttach with ViewModelProvider(this), so it is scoped to this fragment's view
   * model store.
   */
  lateinit var refundDetailsViewModel: RefundDetailsViewModel
  /**
   * LiveData currently feeding the view model's state; kept so the next fetch can remove it,
   * leaving only the newest fetch writing to state.
   */
  private var refundSource: LiveData<*>? = null

  /**
   * Gives the base class the inflater for the binding; each read of this property returns a new
   * lambda.
   */
  override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentRfndCardBinding
    get() = { inflater, container, attachToRoot ->
      Xarisanv2FragmentRfndCardBinding.inflate(inflater, container, attachToRoot)
    }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    refundDetailsViewModel =
        ViewModelProvider(this, viewModelFactory).get(RefundDetailsViewModel::class.java)
  }

  override fun setupToolbar() {
    binding.toolbar.apply {
      setToolbarTitle(getString(R.string.rfnd_page_title))
      setNavigationIconRes(R.drawable.ic_arrow_back)
      // Back navigation finishes the whole activity rather than popping this fragment.
      setNavigationClickListener { requireActivity().finish() }
      setToolbarBackgroundColor(
          ContextColorCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card))
      setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
      // The toolbar is attached to the hosting activity and options menu participation is enabled,
      // so the action button shown above can be served.
      attachToActivity(activity as AppCompatActivity)
      setHasOptionsMenu(true)
    }
  }

  override fun setupUi() {}

  /**
   * "SUCCESS" hides the shimmer and shows the main layout, "ERROR" shows the network error, and
   * "SERVERERROR" shows the server error; any other string changes nothing.
   */
  fun showState(type: String) {
    when (type) {
      "SUCCESS" -> {
        ViewUtils.setVisible(binding.shimmerLayout.root, false)
        ViewUtils.setVisible(binding.mainConsLayout, true)
      }
      "ERROR" -> {
        showErrorState(true)
      }
      "SERVERERROR" -> {
        showErrorState(false)
      }
    }
  }

  /**
   * Hides the shimmer, shows the state view typed as a network or server error, and installs a
   * retry that repeats the fetch done in onActivityCreated.
   */
  fun showErrorState(isNetworkError: Boolean) {
    ViewUtils.setVisible(binding.shimmerLayout.root, false)
    ViewUtils.setVisible(binding.stateView, true)
    if (isNetworkError) {
      binding.stateView.setType(MsStateView.Type.ERROR_NETWORK)
    } else {
      binding.stateView.setType(MsStateView.Type.ERROR_SERVER)
    }
    binding.stateView.setOnRetryCallback {
      refundDetailsViewModel.viewModelScope.launch {
        // Resetting to Idle first clears the last observed result before the new source delivers.
        refundDetailsViewModel.state.value = UiResult.Idle

        val newData =
            refundDetailsViewModel.getRefundCardDetailUseCase.fetchLiveGarvero(refundDetailsViewModel.trackingId)
        // Detaching the old source before attaching the new one stops a previous fetch from still
        // pushing values into state.
        refundSource?.let { refundDetailsViewModel.state.removeSource(it) }
        refundSource = newData
        // Every value from the fetched LiveData is copied into state and logged.
        refundDetailsViewModel.state.addSource(newData) { result ->
          refundDetailsViewModel.state.value = result
          "Data $result".log()
        }
      }
    }
  }

  /**
   * No subscription here; the state observer is registered in onActivityCreated.
   */
  override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {}

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Runs once the view exists, so binding and viewLifecycleOwner are usable.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Without arguments no tracking id is set and no fetch starts, but the observer below is still
    // registered.
    if (arguments != null) {
      val args: RefundDetailsFragmentArgs by navArgs()
      // Stored on the view model so the retry path can reuse the same id.
      refundDetailsViewModel.trackingId = args.trackingId
      val connectivityManager =
          context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      // Online only when the active network has Wi-Fi, cellular or Ethernet; no active network,
      // missing capabilities or any other transport yields false.
      val isNetworkAvailable: Boolean =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network?.let {
              connectivityManager.getNetworkCapabilities(it)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
              } ?: false
            } ?: false
          } else {
            connectivityManager.activeNetworkInfo?.run {
              type == ConnectivityManager.TYPE_MOBILE ||
                  type == ConnectivityManager.TYPE_WIFI ||
                  type == ConnectivityManager.TYPE_ETHERNET
            } ?: false
          }

      if (isNetworkAvailable) {
        // Launched in viewModelScope, so the coroutine lives as long as the view model, not the
        // view.
        refundDetailsViewModel.viewModelScope.launch {
          refundDetailsViewModel.state.value = UiResult.Idle

          val newData =
              refundDetailsViewModel.getRefundCardDetailUseCase.fetchLiveGarvero(refundDetailsViewModel.trackingId)
          refundSource?.let { refundDetailsViewModel.state.removeSource(it) }
          refundSource = newData
          refundDetailsViewModel.state.addSource(newData) { result ->
            refundDetailsViewModel.state.value = result
            "Data $result".log()
          }
        }
      } else {
        // When offline at start, the fetch is skipped and the network error is shown; its retry
        // performs the fetch later.
        showState("ERROR")
      }
    }
    // Bound to viewLifecycleOwner so updates stop once the view is destroyed and binding is no
    // longer touched.
    refundDetailsViewModel.state.observe(
        viewLifecycleOwner,
        object : LazyUiHandlerListener {
          // Start shows the shimmer placeholder in place of the main layout.
          override fun onStart() {
            ViewUtils.setVisible(binding.shimmerLayout.root, true)
            ViewUtils.setVisible(binding.mainConsLayout, false)
          }

          override fun onLoading(message: String, isAppear: Boolean) {
            TODO("Not yet implemented")
          }

          // Success hides both the error view and the shimmer, then reveals the main layout.
          override fun onSuccess(data: Any, tag: Any) {
            ViewUtils.setVisible(binding.stateView, false)
            ViewUtils.setVisible(binding.shimmerLayout.root, false)
            ViewUtils.setVisible(binding.mainConsLayout, true)
          }

          override fun onCustomError(message: String, type: ErrorType) {
            TODO("Not yet implemented")
          }

          override fun onServerError(response: Any?) {
            TODO("Not yet implemented")
          }

          override fun onNetworkError(message: String) {
            TODO("Not yet implemented")
          }

          override fun onClientError(response: Any?) {
            TODO("Not yet implemented")
          }

          override fun onUnauthorized(message: String) {
            TODO("Not yet implemented")
          }

          override fun onForbidden(message: String) {
            TODO("Not yet implemented")
          }

          override fun onCustomMessage(type: Int, message: String) {
            TODO("Not yet implemented")
          }
        })
  }
}
