/*
 * Fills one onboarding page with the image, title and HTML message found at its POSITION argument
 * in three parallel resource arrays. The same position indexes all three arrays, so their lengths
 * must match and cover every page the pager creates. The view model is obtained in onAttach, and
 * the base class inflates the binding through _vbInflater.
 */
package id.belvotra.xarisanv2.presentation.page.onboarding

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.ixtefen.ruma.xarisanv2.R
import app.di14.AppComponents
import id.belvotra.ui.base.BaseViewBindingFragment
import app.binding7.OnboardingGarveroBinding
import onboarding.OnboardingViewModel
import app.logging.ViewUtils.Companion.fromHtml

class OnBoardFragment : BaseViewBindingFragment<OnboardingGarveroBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }


    private var position = DEFAULT_POSITION
    private lateinit var mOnboardImgArray: TypedArray
    private lateinit var mOnboardTitleArray: Array<String>
    private lateinit var mOnboardMessageArray: Array<String>
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OnboardingViewModel

    private val dependencyInjector = AppComponents

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = dependencyInjector.getComponent(requireContext())
        viewModelFactory = component.viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun setupUi() {
        context?.let { context ->
            mOnboardImgArray = context.resources.obtainTypedArray(R.array.airsanv2_onboarding_img)
            mOnboardTitleArray = context.resources.getStringArray(R.array.airsanv2_onboarding_title_string)
            mOnboardMessageArray =
                context.resources.getStringArray(R.array.airsanv2_onboarding_message_string)
        }

        arguments?.let { arguments ->
            position = arguments.getInt("POSITION")
            // getResourceId returns 0 when the entry at position is not a resource.
            binding.onboardingImage.setImageResource(mOnboardImgArray.getResourceId(position, 0))
            binding.title.text = mOnboardTitleArray[position]
            binding.message.text = fromHtml(mOnboardMessageArray[position])
        }

        if (context != null) {
            // The typed array is released once the image id has been read. Each setupUi call
            // obtains a new one, so the array must not be read after this point.
            mOnboardImgArray.recycle()
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {}
    override fun setupToolbar() {}

    override val _vbInflater
        get() = { inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean ->
            OnboardingGarveroBinding.inflate(inflater, parent, attachToRoot)
        }
}
