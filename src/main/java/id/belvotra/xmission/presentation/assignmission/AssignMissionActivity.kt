/*
 * Sends an assignment request for the mission id taken from the launching intent and drives the
 * screen from the result. setupDependencyInjection builds the view model through a factory and
 * observes its result. setupData must run after that, because viewModel is lateinit and reading it
 * earlier throws. setupData stores Loading, calls the use case inside the view model's scope and
 * writes the returned result back. The observer passes each non-null result to renderAssignState,
 * which shows a loading view or an error view with retry, opens a dialog for code 422, or opens
 * the home screen on success.
 */
package id.belvotra.xmission.presentation.assignmission

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.dialog.BelvotraAlertDialog
import app.logging.ViewUtils
import app.mapping.ApiResult
import app.mission.binding.AssignMissionBinding
import app.navigation2.createIntentIfClassExists
import com.ixtefen.ruma.xmission.R
import app.logging.ContextColorCompat.DrawableLoader as ContextCompatHelper
import app.di11.ViewModelFactory
import injection.MissionComponentFactory
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import kotlinx.coroutines.launch
import mission3.PostAssignmentMissionViewModel as AssignMissionViewModel
import contract.MissionActivityView

@Keep
class AssignMissionActivity: BaseActivity<AssignMissionBinding>(), MissionActivityView {

    /**
     * If the intent has no extra, the id is an empty string, and that string is still sent in the
     * request.
     */
    private val missionId: String by lazy {
        intent.getStringExtra("EXTRA_MISSION_ID") ?: ""
    }

    private lateinit var viewModel: AssignMissionViewModel

    /**
     * The factory is assigned in setupDependencyInjection and is then used only once, to create
     * viewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutBinding(): AssignMissionBinding {
        return AssignMissionBinding.bind(layoutInflater.inflate(
            R.layout.xmission_activity_assign_mission, null,false))
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setupSecondaryToolbar(2131231146)
            setToolbarTitle(getString(R.string.xmission_assign_mission))
            setNavigationClickListener {
                onBackPressed()
            }
            attachToActivity(activity = this@AssignMissionActivity)
        }
    }

    override fun setupListener() {

    }

    override fun setupData() {
        with(viewModel) {
            viewModelScope.launch {
                // Returns without sending a request when the stored value equals a new Loading
                // instance, so a retry during a request in progress sends nothing.
                if (result.value == ApiResult.Loading<Unit>()) {
                    return@launch
                }

                // Loading is stored before the call so the observer shows the loading view while
                // the request runs.
                result.value = ApiResult.Loading()
                // This local result shadows the view model's result property, so the next line
                // names viewModel.result explicitly.
                val result = postAssignmentMissionUseCase.changePassword(
                    missionId
                )
                viewModel.result.value = result
            }
        }
    }

    override fun setupDependencyInjection() {
        viewModelFactory = ViewModelFactory(
            mapOf(
                AssignMissionViewModel::class.java to
                        MissionComponentFactory.create(this@AssignMissionActivity).viewModelProvider
            )
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[AssignMissionViewModel::class.java]

        // Null values are skipped; every non-null value goes to renderAssignState on the main
        // thread through LiveData.
        viewModel.result.observe(this) { result ->
            result?.let(::renderAssignState)
        }
    }

    private fun renderAssignState(state: ApiResult<Unit>) {
        when (state) {
            is ApiResult.Loading -> {
                binding.stateView.setType(MsStateView.Type.LOADING)
                return
            }
            is ApiResult.Failure -> {
                // Only response code 422 leads to a dialog; any other failure shows the error
                // state view, and its retry reruns setupData.
                if (state.responseCode != MISSION_ID_ALREADY_ASSIGNED_RES_CODE) {
                    binding.stateView.showError(
                        throwable = state.throwable,
                        responseCode = state.responseCode,
                        message = state.message
                    )
                    binding.stateView.setOnRetryCallback {
                        setupData()
                    }
                } else {
                    // The dialog choice depends on errorCode: "MIS-422-2" shows the
                    // already-assigned dialog, "MIS-422-1" shows the update dialog, and any other
                    // or null code finishes the activity without a dialog.
                    showErrorDialog(state.errorCode)
                }
                return
            }
            is ApiResult.Success -> {
                // The activity finishes even when no home intent could be created.
                openIntentNavHostActivity()
                finish()
                return
            }
        }
    }

    private fun openIntentNavHostActivity() {
        createIntentIfClassExists(
            className = HOME_ACTIVITY_CLASS,
            packageName = MsaNavigation.packageName
        )?.let { intent ->
            startActivity(intent)
        }
    }

    private fun showErrorDialog(errorCode: String?) {
        // Both dialogs cannot be cancelled and hide the negative button, so the action button is
        // the only way to close them, and each path ends in finish().
        if(ERROR_CODE_HAS_ACTIVE_MISSION == errorCode) {
            BelvotraAlertDialog(
                context = this,
                cancelable = false
            ).apply {
                setTitleText(getString(R.string.xmission_mission_id_already_assigned_msg_title))
                setSubtitle(getString(R.string.xmission_mission_id_already_assigned_msg_sub_title))
                setActionText(getString(R.string.xmission_back))
                setActionClickListener {
                    dismissDialog()
                    finish()
                }
                setImage(ContextCompatHelper.getDrawable(
                    this@AssignMissionActivity,
                    com.ixtefen.ruma.R.drawable.ui_ic_melati_salam
                ))
                ViewUtils.setVisible(negativeButton, false)
                showDialog()
            }
        } else if(ERROR_CODE_NEED_UPDATE_VERSION == errorCode) {
            BelvotraAlertDialog(
                context = this,
                cancelable = false
            ).apply {
                setTitleText(getString(R.string.xmission_error_nedd_update_title))
                setSubtitle(getString(R.string.xmission_error_nedd_update_sub_title))
                setActionText(getString(R.string.xmission_update_app_now))
                setActionClickListener {
                    dismissDialog()
                    // The store is opened before finish(), and this activity's context is used for
                    // that call.
                    MsaNavigation.openPlayStore(this@AssignMissionActivity)
                    finish()
                }
                setImage(ContextCompatHelper.getDrawable(
                    this@AssignMissionActivity,
                    com.ixtefen.ruma.R.drawable.ui_ic_app_update
                ))
                ViewUtils.setVisible(negativeButton, false)
                showDialog()
            }
        } else {
            finish()
        }
    }

    override fun setToolbar(): MsCompoundToolbar {
        return binding.toolbar
    }

    companion object {
        private const val ERROR_CODE_HAS_ACTIVE_MISSION = "MIS-422-2"
        private const val ERROR_CODE_NEED_UPDATE_VERSION = "MIS-422-1"
        private const val MISSION_ID_ALREADY_ASSIGNED_RES_CODE = 422
        private const val HOME_ACTIVITY_CLASS = "id.belvotra.social.view.home.HomeActivity"

        /** The toolbar's back: leaves the screen as the system back does. */
        fun onBackClick(activity: AssignMissionActivity, view: View?) {
            activity.onBackPressed()
        }
    }
}
