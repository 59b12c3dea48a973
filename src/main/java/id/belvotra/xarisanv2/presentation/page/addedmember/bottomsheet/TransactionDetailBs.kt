/*
 * Shows a transaction detail bottom sheet from one Parcelable Entity stored in the fragment
 * arguments under "ENTITY". onAttach pulls RemoteConfig and AnalyticsTracker from the app
 * component before any view exists, and setupContent depends on both. setupContent binds the
 * layout, keeps the binding for setBonusListExpanded, and fills each row from the entity, showing
 * "-" for zero or missing values. The bonus list starts collapsed, and tapping the possible income
 * row toggles it. onDestroyView clears the binding.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember.bottomsheet

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import analytics2.AnalyticsTracker
import app.binding7.Xarisanv2BsTransactionDetailBinding
import app.binding7.TextPairBinding
import pelvaro.GarveroComponent
import app.di14.AppComponents
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import androidx.core.text.parseAsHtml as toFormattedText
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.xarisanv2.presentation.ui.BonusInformationPanelBuilder
import app.navigation2.createIntentIfClassExists
import app.ui.sheet.BaseSheetDialogFragment
import currency.formatCurrency
import com.ixtefen.ruma.xarisanv2.R
import config.RemoteConfig
import app.common.ComponentProvider.Companion.setupLinkClicks
import extensions.setVisible

class TransactionDetailBs : BaseSheetDialogFragment() {

    private var binding: Xarisanv2BsTransactionDetailBinding? = null
    /**
     * Read once, on first access; if the arguments or the key are missing, this is null and
     * setupContent leaves every view as laid out.
     */
    private val data by lazy {
        arguments?.getParcelable<Entity>("ENTITY")
    }

    /**
     * Set in onAttach, which runs before setupContent and the link-click handler that read it.
     */
    lateinit var remoteConfig: RemoteConfig

    /**
     * Lazy, so the remote config lookup happens on the first benefit link click, after onAttach
     * has set remoteConfig.
     */
    private val tncWebUrl by lazy { remoteConfig.getString("benefit_tnc_url") }

    lateinit var eventTracker: AnalyticsTracker

    override fun getLayoutResId(): Int = R.layout.xarisanv2_bs_transaction_detail
    override fun setupContent() {
        val binding = Xarisanv2BsTransactionDetailBinding.bind(
            requireView().findViewById<View>(R.id.xarisanv2_bs_transaction_detail_root))
        // Stored so setBonusListExpanded and the toggle listener can reach the views outside this
        // method.
        this.binding = binding
        data?.apply {
            binding.tvTotal.text = totalPrice.formatCurrency()
            binding.tvGarveroDuration.text =
                getString(R.string.xarisanv2_garvero_period_month, garveroDuration).toFormattedText()
            binding.tvPossibleIncome.text = estimateBonus.formatCurrency()

            binding.infoPanelUpselling.setVisible(isUpsellingMessageVisible)
            binding.infoPanelUpselling.setText(upsellingMessage.orEmpty())


            // stringResolver is assigned before build so the builder can resolve text through
            // remote config.
            BonusInformationPanelBuilder(binding.infoPanelBonus).apply {
                stringResolver = remoteConfig
                withAnalyticsTracker(eventTracker)
                    .withFragmentManager(childFragmentManager)
                    .build()
            }


            // A zero cashback shows "-" instead of a formatted zero amount.
            binding.tvCashback.text = if(cashbackAmount == 0L) "-" else cashbackAmount.formatCurrency()

            // Point text and the all-bonus panel depend only on this flag; when it is false, the
            // point value is ignored and "-" is shown.
            if(pointRewardEligibility)
            {
                binding.tvPoint.text = if (point == 0) "-" else getString(
                    R.string.xarisanv2_belvotra_poin_with_value,
                    point
                )
                binding.infoPanelAllBonus.visibility = View.VISIBLE

                // With an empty benefit text, the panel shows no description and gets no link
                // handling.
                if (benefitInfoText.isNotEmpty()) {
                    binding.infoPanelAllBonus.setDescription(benefitInfoText)
                    binding.infoPanelAllBonus.descTextView.setupLinkClicks(dispatchEvent = {
                        eventTracker.trackEvent(
                            Event(
                                eventName = "BenefitDetailClicked",
                                eventProperties = mapOf("source" to "group transaction detail")
                            )
                        )
                        createIntentIfClassExists(
                            className = "id.belvotra.mapansdk.WebViewActivity",
                            packageName = MsaNavigation.packageName,
                        )?.apply {
                            // The intent comes back null when the activity class is not found; the
                            // safe calls then skip both this extra and startActivity, but the
                            // event above is still tracked.
                            putExtra("ParamUrl",tncWebUrl)
                        }?.also {
                            startActivity(it)
                        }
                    })
                }
            }
            else
            {
                binding.tvPoint.text ="-"
                binding.infoPanelAllBonus.visibility = View.GONE
            }



            // Collapses the list and sets the down chevron before rows are built, so the sheet
            // always opens collapsed.
            setBonusListExpanded(false)
            // An empty list stays hidden, and no click listener is attached, so the income row
            // cannot expand anything.
            if (listProductBonus.isEmpty()) {
                binding.llBonusList.visibility = View.GONE
            } else {
                // Clears rows from any earlier run so setupContent does not add duplicates.
                binding.llBonusList.removeAllViews()
                // Each Pair becomes one row, with its first value on the left and its second on
                // the right; for example, ("Gold", "2") shows "Gold" and "2".
                listProductBonus.forEach { (bonusName, bonusCount) ->
                    TextPairBinding.bind(
                        LayoutInflater.from(context).inflate(
                            R.layout.xarisanv2_child_bonus_product_item,
                            null,
                            false
                        )
                    ).apply {
                        tvLeft.text = bonusName
                        tvRight.text = bonusCount
                    }.also {
                        binding.llBonusList.addView(it.root)
                    }
                }

                // Tapping the possible income row toggles the bonus list
                binding.tvPossibleIncome.setOnClickListener(DebouncedClickListener(600) { _ ->
                    val isExpanded = binding.llBonusList.visibility == View.VISIBLE
                    // The current visibility is the toggle state: a visible list collapses and a
                    // hidden one expands.
                    setBonusListExpanded(!isExpanded)
                })
            }

            // Null and empty voucher values both show "-".
            binding.tvVoucherValue.text = if(voucherAmount.isNullOrEmpty()) "-" else voucherAmount
        }
    }

    private fun setBonusListExpanded(expanded: Boolean) {
        // Only valid between setupContent assigning binding and onDestroyView clearing it.
        with(this.binding!!) {
            // The chevron always matches the list state: up when expanded, down when collapsed.
            if (expanded) {
                llBonusList.visibility = View.VISIBLE
                tvPossibleIncome.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.ixtefen.ruma.R.drawable.ic_chevron_up_grey,
                    0
                )
            } else {
                llBonusList.visibility = View.GONE
                tvPossibleIncome.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.ixtefen.ruma.R.drawable.ic_chevron_down_grey,
                    0
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (AppComponents.getComponent<GarveroComponent>(context)).also { component ->
            remoteConfig = component.remoteConfig.get()
            eventTracker = component.analyticsTracker()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet does not hold views after they are destroyed;
        // setBonusListExpanded must not run after this.
        binding = null
    }

    data class Entity(
        val totalPrice: Long,
        val garveroDuration: Int,
        val estimateBonus: Long,
        val cashbackAmount: Long,
        val point: Int,
        val benefitInfoText: String,
        val pointRewardEligibility: Boolean,
        val upsellingMessage: String?,
        val isUpsellingMessageVisible: Boolean,
        val voucherAmount: String?,
        val listProductBonus: List<Pair<String, String>>
    ) : Parcelable {
        /**
         * Zero because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0
        /**
         * Fields are written in a fixed order that createFromParcel must read back in the same
         * order and with the same types; reordering either side corrupts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeLong(totalPrice)
                writeInt(garveroDuration)
                writeLong(estimateBonus)
                writeLong(cashbackAmount)
                writeInt(point)
                writeString(benefitInfoText)
                // Booleans are written as 1 or 0 and read back as nonzero checks.
                writeInt(if (pointRewardEligibility) 1 else 0)
                writeString(upsellingMessage)
                writeInt(if (isUpsellingMessageVisible) 1 else 0)
                writeString(voucherAmount)

                // The list is written as its size first, then each Pair as a Serializable, so the
                // reader knows how many entries follow.
                writeInt(listProductBonus.size)
                listProductBonus.forEach {
                    writeSerializable(it)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Entity> {
                override fun createFromParcel(parcel: Parcel): Entity {
                    return with(parcel) {
                        Entity(
                            totalPrice = readLong(),
                            garveroDuration = readInt(),
                            estimateBonus = readLong(),
                            cashbackAmount = readLong(),
                            point = readInt(),
                            benefitInfoText = readString()!!,
                            pointRewardEligibility = readInt()!= 0,
                            upsellingMessage = readString(),
                            isUpsellingMessageVisible = readInt()!= 0,
                            voucherAmount = readString(),
                            listProductBonus = ArrayList<Pair<String, String>>() .apply {
                                // The range 1..count runs exactly count times; for a count of 0 it
                                // is empty and nothing is read, and for a count of 2 it reads two
                                // pairs.
                                for (i in 1..readInt()) {
                                    add(readSerializable() as Pair<String, String>)
                                }
                            }
                        )
                    }
                }

                // Supplies a null-filled array of the requested size for Parcelable array
                // creation.
                override fun newArray(size: Int): Array<Entity?> = arrayOfNulls(size)
            }
        }
    }
}
