/*
 * Shows a bottom-sheet month calendar of the delivery dates passed in the arguments and lets the
 * user tap one. Android calls onAttach first, which gets the activity-scoped shared view model.
 * onCreate then reads the date list and an optional preselected date. onCreateView and
 * onViewCreated build the view and wire the weekday headers, month buttons and day callbacks.
 * onActivityCreated runs last: it turns the dates into Calendars and sets the pager adapter. A
 * tapped day is written to selectedDeliveryDate on the shared view model and the sheet closes, so
 * the caller reads the choice from there rather than from this fragment.
 */
package id.belvotra.xarisanv2.presentation.page.deliverydatepicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.calendar.CalendarDayAdapter
import app.delivery.calendar.DeliveryDatePickerShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import pelvaro.GarveroComponent
import app.binding7.CalendarSheetBinding
import id.belvotra.xarisanv2.domain.model.AvailableKocokanDateUiModel
import id.belvotra.xarisanv2.domain.model.ListOfAvailableDate
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.congratulation.ActionClickListener
import app.di14.AppComponents
import app.garvero.sequence.PaymentInfoClickListener
import app.util.AppUtils
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DeliveryDatePickerFragment : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val di = AppComponents

    private lateinit var binding: CalendarSheetBinding
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var sharedViewModel: GarveroSharedViewModel

    /**
     * Filled only in onCreate. It stays empty when the "AvailableDate" argument is absent.
     */
    private val availableDates = arrayListOf<AvailableKocokanDateUiModel>()
    private val calendars = arrayListOf<Calendar>()
    /**
     * Null when no "SelectedDate" argument was given. It is handed to the adapter as the initially
     * selected day.
     */
    private var selectedDate: Date? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Relies on onCreate having already filled availableDates, which the fragment lifecycle
        // guarantees.
        availableDates.forEach {
            val calendar = AppUtils.parseDateToCalendar(it.date)
            calendars.add(calendar)
        }

        // With no dates, no adapter is set, so the pager shows nothing to pick.
        if (calendars.isEmpty())
            return

        context?.let {
            val adapter = CalendarDayAdapter(it, calendars, selectedDate)
            binding.calendarPager.adapter = adapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the component for this context is a GarveroComponent; any other type
        // throws ClassCastException.
        viewModelFactory = (di.getComponent(context) as GarveroComponent).viewModelFactory()
        // Scoped to the activity, so the date stored on tap reaches other screens that get this
        // view model from the same activity.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(GarveroSharedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys "AvailableDate" and "SelectedDate" must match the ones the caller put into the
        // arguments.
        val listOfDate = arguments?.getParcelable<ListOfAvailableDate>("AvailableDate")
        val selectedDateString = arguments?.getString("SelectedDate", null)

        val availableDate = listOfDate?.data ?: arrayListOf()
        availableDates.addAll(availableDate)

        // The selected date arrives as Gson-serialized JSON and is decoded back into a Date with
        // Gson's default settings.
        selectedDateString?.let { selectedDate = Gson().fromJson(it, Date::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the dialog attaches the view itself.
        binding = CalendarSheetBinding.bind(
            inflater.inflate(
                com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_fragment_delivery_date_picker,
                container,
                false
            )
        )
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(DeliveryDatePickerShowListener())

        // shortWeekdays is indexed from 1 to 7, leaving index 0 empty, so the
        // Calendar.SUNDAY…SATURDAY constants index it directly. The names are in Indonesian.
        val weekNames = DateFormatSymbols(Locale("in", "ID")).shortWeekdays

        binding.dayNameSunday.text = weekNames[Calendar.SUNDAY]
        binding.dayNameMonday.text = weekNames[Calendar.MONDAY]
        binding.dayNameTuesday.text = weekNames[Calendar.TUESDAY]
        binding.dayNameWednesday.text = weekNames[Calendar.WEDNESDAY]
        binding.dayNameThursday.text = weekNames[Calendar.THURSDAY]
        binding.dayNameFriday.text = weekNames[Calendar.FRIDAY]
        binding.dayNameSaturday.text = weekNames[Calendar.SATURDAY]

        binding.prevMonthButton.setOnClickListener(PaymentInfoClickListener(binding, 2))
        binding.nextMonthButton.setOnClickListener(ActionClickListener(binding, 1))

        // Stores the tapped day, then closes the sheet.
        binding.calendarPager.onDayClickListener = { day ->
            sharedViewModel.selectedDeliveryDate.value = day.calendar.time
            dismiss()
        }

        // Every long press gets true and triggers no other action.
        binding.calendarPager.onDayLongClickListener = {
            true
        }

        // The title shows month and year without a day of the month. The arrow buttons are
        // disabled at the first and last month the pager reports as edges.
        binding.calendarPager.onCalendarChangeListener = { event ->
            val format = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_YEAR
            val month = DateUtils.formatDateTime(context, event.calendar.timeInMillis, format)

            binding.monthTitle.text = month
            binding.prevMonthButton.isEnabled = !event.leftEdge
            binding.nextMonthButton.isEnabled = !event.rightEdge
        }
    }

    override fun getTheme(): Int {
        return com.ixtefen.ruma.R.style.BottomSheetDialogTheme
    }

    /**
     * Uses the same theme that getTheme returns, so the dialog and the fragment style agree.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), com.ixtefen.ruma.R.style.BottomSheetDialogTheme)
    }
}
