/*
 * Gives typed access to the views of a calendar sheet rooted at a ConstraintLayout: two month-step
 * ImageButtons, an MsCalendarViewPager, seven weekday labels and a month title. Instances come
 * from bind, which looks up nineteen child ids and casts the root. It then passes the root and
 * eleven of the found views to the constructor. The other eight views are only checked for
 * presence, so the layout must still contain them or binding fails. getRoot returns the same root
 * that bind was given.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsCalendarViewPager;
import id.belvotra.ui.MsTextView;
import com.ixtefen.ruma.xarisanv2.R;

/**
 * All fields are final and set once by the constructor, so a binding keeps pointing at the views
 * found when it was built.
 */
public final class CalendarSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from btnMonthNext; prevMonthButton below comes from btnMonthPrev.
   */
  @NonNull
  public final ImageButton nextMonthButton;

  @NonNull
  public final ImageButton prevMonthButton;

  /**
   * Bound from the calendarView id, not from an id named calendarPager.
   */
  @NonNull
  public final MsCalendarViewPager calendarPager;

  @NonNull
  public final MsTextView dayNameFriday;

  @NonNull
  public final MsTextView dayNameMonday;

  @NonNull
  public final MsTextView dayNameSaturday;

  @NonNull
  public final MsTextView dayNameSunday;

  @NonNull
  public final MsTextView dayNameThursday;

  @NonNull
  public final MsTextView dayNameTuesday;

  @NonNull
  public final MsTextView dayNameWednesday;

  /**
   * Bound from txtMonth, not from an id named monthTitle.
   */
  @NonNull
  public final MsTextView monthTitle;

  /**
   * Stores each argument as given, with no null or type checks; bind is the path that first
   * confirms the views exist.
   */
  public CalendarSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton nextMonthButton, @NonNull ImageButton prevMonthButton,
      @NonNull MsCalendarViewPager calendarPager, @NonNull MsTextView dayNameFriday,
      @NonNull MsTextView dayNameMonday, @NonNull MsTextView dayNameSaturday,
      @NonNull MsTextView dayNameSunday, @NonNull MsTextView dayNameThursday,
      @NonNull MsTextView dayNameTuesday, @NonNull MsTextView dayNameWednesday,
      @NonNull MsTextView monthTitle) {
    this.rootView = rootView;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
    this.calendarPager = calendarPager;
    this.dayNameFriday = dayNameFriday;
    this.dayNameMonday = dayNameMonday;
    this.dayNameSaturday = dayNameSaturday;
    this.dayNameSunday = dayNameSunday;
    this.dayNameThursday = dayNameThursday;
    this.dayNameTuesday = dayNameTuesday;
    this.dayNameWednesday = dayNameWednesday;
    this.monthTitle = monthTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSheetBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // The label and the String declared after the block share a name; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming exactly the view not found.
      // For example, with btnMonthPrev absent, id still holds R.id.btnMonthPrev when control
      // leaves the block.
      id = R.id.btnMonthNext;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      ImageButton btnMonthNext = ViewBindings.findChildViewById(rootView, R.id.btnMonthNext);
      if (btnMonthNext == null) {
        break missingId;
      }

      id = R.id.btnMonthPrev;
      ImageButton btnMonthPrev = ViewBindings.findChildViewById(rootView, R.id.btnMonthPrev);
      if (btnMonthPrev == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MsCalendarViewPager calendarView = ViewBindings.findChildViewById(rootView, R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dayNameFriday;
      MsTextView dayNameFriday = ViewBindings.findChildViewById(rootView, R.id.dayNameFriday);
      if (dayNameFriday == null) {
        break missingId;
      }

      id = R.id.dayNameMonday;
      MsTextView dayNameMonday = ViewBindings.findChildViewById(rootView, R.id.dayNameMonday);
      if (dayNameMonday == null) {
        break missingId;
      }

      id = R.id.dayNameSaturday;
      MsTextView dayNameSaturday = ViewBindings.findChildViewById(rootView, R.id.dayNameSaturday);
      if (dayNameSaturday == null) {
        break missingId;
      }

      id = R.id.dayNameSunday;
      MsTextView dayNameSunday = ViewBindings.findChildViewById(rootView, R.id.dayNameSunday);
      if (dayNameSunday == null) {
        break missingId;
      }

      id = R.id.dayNameThursday;
      MsTextView dayNameThursday = ViewBindings.findChildViewById(rootView, R.id.dayNameThursday);
      if (dayNameThursday == null) {
        break missingId;
      }

      id = R.id.dayNameTuesday;
      MsTextView dayNameTuesday = ViewBindings.findChildViewById(rootView, R.id.dayNameTuesday);
      if (dayNameTuesday == null) {
        break missingId;
      }

      id = R.id.dayNameWednesday;
      MsTextView dayNameWednesday = ViewBindings.findChildViewById(rootView, R.id.dayNameWednesday);
      if (dayNameWednesday == null) {
        break missingId;
      }

      // The root is cast partway through. A root that is not a ConstraintLayout throws
      // ClassCastException before layDays and the later ids are checked, while a view missing
      // earlier still gives the NullPointerException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // From here through txtLabelFirstKocokan the views are checked and then dropped; none of
      // them reach the constructor.
      id = R.id.layDays;
      LinearLayout layDays = ViewBindings.findChildViewById(rootView, R.id.layDays);
      if (layDays == null) {
        break missingId;
      }

      id = R.id.listBottomCalendar;
      View listBottomCalendar = ViewBindings.findChildViewById(rootView, R.id.listBottomCalendar);
      if (listBottomCalendar == null) {
        break missingId;
      }

      id = R.id.listBottomDay;
      View listBottomDay = ViewBindings.findChildViewById(rootView, R.id.listBottomDay);
      if (listBottomDay == null) {
        break missingId;
      }

      id = R.id.listTopDay;
      View listTopDay = ViewBindings.findChildViewById(rootView, R.id.listTopDay);
      if (listTopDay == null) {
        break missingId;
      }

      id = R.id.marginBottom;
      View marginBottom = ViewBindings.findChildViewById(rootView, R.id.marginBottom);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.stripDraggable;
      View stripDraggable = ViewBindings.findChildViewById(rootView, R.id.stripDraggable);
      if (stripDraggable == null) {
        break missingId;
      }

      id = R.id.txtLabelCanNotSelect;
      MsTextView txtLabelCanNotSelect = ViewBindings.findChildViewById(rootView, R.id.txtLabelCanNotSelect);
      if (txtLabelCanNotSelect == null) {
        break missingId;
      }

      id = R.id.txtLabelFirstKocokan;
      MsTextView txtLabelFirstKocokan = ViewBindings.findChildViewById(rootView, R.id.txtLabelFirstKocokan);
      if (txtLabelFirstKocokan == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      MsTextView txtMonth = ViewBindings.findChildViewById(rootView, R.id.txtMonth);
      if (txtMonth == null) {
        break missingId;
      }

      // Many arguments share a type (two ImageButtons, eight MsTextViews), so a swapped order
      // would still compile; the order must follow the constructor's parameters, with txtMonth
      // last as monthTitle.
      return new CalendarSheetBinding(rootView2, btnMonthNext, btnMonthPrev, calendarView,
          dayNameFriday, dayNameMonday, dayNameSaturday, dayNameSunday, dayNameThursday,
          dayNameTuesday, dayNameWednesday, txtMonth);
    }
    // Reached only through a break; getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
