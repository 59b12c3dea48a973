/*
 * DialogBuilder collects the settings through chained setters, many of them aliases for the same
 * field, and show() turns them into a material-dialogs MaterialDialog. Content is added as icon,
 * title, message, one custom view, list items, then buttons. For the custom view, a date picker
 * wins over an input field, which wins over a given view, which wins over an inflated layout. The
 * positive button funnels into onPositive, which calls every registered callback in a fixed order.
 * The negative button calls ConfirmCallback.onNegative and DialogInputListener.onCancel. The
 * callbacks live in builder fields that the button handlers read when pressed.
 */
package com.ixtefen.ruma.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Ruma confirm dialog: a title, a message or a list, an input field or a date picker, and a
 * positive and a negative button, built with DialogBuilder and shown as a MaterialDialog.
 */
public final class ConfirmDialog {

    /**
     * Only the nested types are meant to be used, so no instance is ever created.
     */
    private ConfirmDialog() {
    }

    /** Button callback; the positive button calls onPositive, which calls onConfirm. */
    public abstract static class ConfirmCallback {
        /**
         * The empty bodies let a subclass override only the hooks it needs.
         */
        public void onConfirm() {
        }

        public void onPositive() {
            // A subclass that overrides onPositive without calling super never reaches onConfirm.
            onConfirm();
        }

        public void onNegative() {
        }
    }

    /** List callback; a tapped item calls onItemSelected, which calls onSelection. */
    public abstract static class ItemCallback {
        public void onItemSelected(MaterialDialog dialog, int position, CharSequence text) {
            // A subclass that overrides onItemSelected without calling super never reaches
            // onSelection.
            onSelection(dialog, position, text);
        }

        public void onSelection(MaterialDialog dialog, int position, CharSequence text) {
        }

        /** The positive button of a list dialog. */
        public void onConfirm() {
        }
    }

    /**
     * onInput gets the field's text on the positive button, and an empty text is passed only when
     * the input was set up with allowEmpty true.
     */
    public interface DialogInputListener {
        void onInput(CharSequence input);

        /** The negative button of an input dialog. */
        default void onCancel() {
        }
    }

    /** The date picked, with a 0-based month. */
    public interface DateCallback {
        /**
         * The month is 0-based, as DatePicker.getMonth gives it, so March arrives as 2.
         */
        void onDateSet(int year, int month, int dayOfMonth);
    }

    /**
     * Called last on the positive button, after every other callback.
     */
    public interface DialogListener {
        void onConfirm();
    }

    /**
     * Holds all settings until show; every setter returns this for chaining, and the aliases share
     * one field, so the last call wins.
     */
    public static class DialogBuilder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        /**
         * An Integer, so that null means no icon; any value set through setIcon is passed to the
         * dialog.
         */
        private Integer iconRes;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private List<CharSequence> items;
        /**
         * -1 leaves no item checked in a single-choice list.
         */
        private int selectedIndex = -1;
        private boolean singleChoice;
        private boolean hasInput;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private int inputType;
        private boolean allowEmptyInput;
        /**
         * 0 means no limit; only a positive value adds a LengthFilter.
         */
        private int maxInputLength;
        private View contentView;
        /**
         * 0 means no layout; it is inflated only when no contentView was set.
         */
        private int contentLayout;
        private boolean cancelable = true;
        private boolean hasDate;
        private int year;
        private int month;
        private int day;
        private boolean yearVisible = true;
        private ConfirmCallback confirmCallback;
        private ItemCallback itemCallback;
        private DialogInputListener inputListener;
        private DateCallback dateCallback;
        private DialogListener dialogListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        private CharSequence text(int resId) {
            // Resource id 0 maps to null, and show skips null texts, so negativeText(0) leaves the
            // dialog without a negative button.
            return resId != 0 ? context.getText(resId) : null;
        }

        public DialogBuilder title(int resId) {
            title = text(resId);
            return this;
        }

        public DialogBuilder setTitle(int resId) {
            return title(resId);
        }

        public DialogBuilder setTitle(CharSequence text) {
            title = text;
            return this;
        }

        public DialogBuilder setIcon(int resId) {
            iconRes = resId;
            return this;
        }

        public DialogBuilder content(int resId) {
            message = text(resId);
            return this;
        }

        public DialogBuilder content(CharSequence text) {
            message = text;
            return this;
        }

        public DialogBuilder setContent(int resId) {
            return content(resId);
        }

        public DialogBuilder message(int resId) {
            return content(resId);
        }

        public DialogBuilder setMessageRes(int resId) {
            return content(resId);
        }

        public DialogBuilder setMessage(int resId) {
            return content(resId);
        }

        public DialogBuilder setMessage(CharSequence text) {
            message = text;
            return this;
        }

        public DialogBuilder setConfirmMessage(CharSequence text) {
            return setMessage(text);
        }

        public DialogBuilder positiveText(int resId) {
            positiveText = text(resId);
            return this;
        }

        public DialogBuilder setPositiveButton(int resId) {
            return positiveText(resId);
        }

        public DialogBuilder setPositiveText(int resId) {
            return positiveText(resId);
        }

        public DialogBuilder negativeText(int resId) {
            negativeText = text(resId);
            return this;
        }

        public DialogBuilder setNegativeButton(int resId) {
            return negativeText(resId);
        }

        public DialogBuilder setNegativeText(int resId) {
            return negativeText(resId);
        }

        public DialogBuilder items(List<? extends CharSequence> list) {
            // The list is copied, so later changes to the caller's list do not reach the dialog.
            items = new ArrayList<CharSequence>(list);
            return this;
        }

        public DialogBuilder items(List<? extends CharSequence> list, int selected) {
            // The index is set before items(list) runs, and that call leaves selectedIndex alone.
            selectedIndex = selected;
            return items(list);
        }

        public DialogBuilder items(int arrayRes) {
            // getTextArray returns a CharSequence array; Arrays.asList wraps it, and items(list)
            // then copies it.
            return items(Arrays.asList(context.getResources().getTextArray(arrayRes)));
        }

        public DialogBuilder setItems(int arrayRes) {
            return items(arrayRes);
        }

        /** A single-choice list with the given item checked. */
        public DialogBuilder setItems(int arrayRes, int selected) {
            // Only this overload and singleChoice() turn on single choice; items(list, selected)
            // sets the index but shows a plain list unless singleChoice() is called too.
            singleChoice = true;
            selectedIndex = selected;
            return items(arrayRes);
        }

        public DialogBuilder singleChoice() {
            singleChoice = true;
            return this;
        }

        public DialogBuilder input(int hintRes, CharSequence prefill, int type) {
            return input(hintRes, prefill, type, false);
        }

        public DialogBuilder input(int hintRes, CharSequence prefill, int type, boolean allowEmpty) {
            // hasInput makes show create an EditText that replaces any contentView or
            // contentLayout.
            hasInput = true;
            inputHint = text(hintRes);
            inputPrefill = prefill;
            inputType = type;
            allowEmptyInput = allowEmpty;
            return this;
        }

        public DialogBuilder setInput(int hintRes, CharSequence prefill, int type, boolean allowEmpty) {
            return input(hintRes, prefill, type, allowEmpty);
        }

        public DialogBuilder inputWithAllowEmpty(int hintRes, CharSequence prefill, int type, boolean allowEmpty) {
            return input(hintRes, prefill, type, allowEmpty);
        }

        public DialogBuilder maxLength(int length) {
            maxInputLength = length;
            return this;
        }

        public DialogBuilder setMaxInputLength(int length) {
            return maxLength(length);
        }

        /** A date picker set to the given date (0-based month). */
        public DialogBuilder date(int y, int m, int d) {
            // The month is 0-based: 0 is January and 11 is December.
            hasDate = true;
            year = y;
            month = m;
            day = d;
            return this;
        }

        public DialogBuilder setYearVisible(boolean visible) {
            yearVisible = visible;
            return this;
        }

        public DialogBuilder setContentView(View view) {
            contentView = view;
            return this;
        }

        public DialogBuilder setView(View view) {
            return setContentView(view);
        }

        public DialogBuilder setContentLayout(int layoutRes) {
            contentLayout = layoutRes;
            return this;
        }

        public DialogBuilder cancelable(boolean value) {
            cancelable = value;
            return this;
        }

        public DialogBuilder setCancelable(boolean value) {
            return cancelable(value);
        }

        public DialogBuilder callback(ConfirmCallback callback) {
            confirmCallback = callback;
            return this;
        }

        public DialogBuilder setCallback(ConfirmCallback callback) {
            return callback(callback);
        }

        public DialogBuilder setConfirmCallback(ConfirmCallback callback) {
            return callback(callback);
        }

        public DialogBuilder confirmCallback(ConfirmCallback callback) {
            return callback(callback);
        }

        public DialogBuilder callback(ItemCallback callback) {
            itemCallback = callback;
            return this;
        }

        public DialogBuilder setCallback(ItemCallback callback) {
            return callback(callback);
        }

        public DialogBuilder itemsCallback(ItemCallback callback) {
            return callback(callback);
        }

        public DialogBuilder itemCallback(ItemCallback callback) {
            return callback(callback);
        }

        public DialogBuilder setItemCallback(ItemCallback callback) {
            return callback(callback);
        }

        public DialogBuilder inputCallback(DialogInputListener listener) {
            inputListener = listener;
            return this;
        }

        public DialogBuilder setInputCallback(DialogInputListener listener) {
            return inputCallback(listener);
        }

        public DialogBuilder setInputListener(DialogInputListener listener) {
            return inputCallback(listener);
        }

        public DialogBuilder setDateCallback(DateCallback callback) {
            dateCallback = callback;
            return this;
        }

        public DialogBuilder setListener(DialogListener listener) {
            dialogListener = listener;
            return this;
        }

        public MaterialDialog show() {
            // A fresh dialog is built on every show, so the same builder can show again with the
            // same settings.
            final MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            if (iconRes != null) {
                dialog.icon(iconRes, null);
            }
            if (title != null) {
                dialog.title(null, title.toString());
            }
            if (message != null) {
                dialog.message(null, message, null);
            }
            // An explicit view wins over contentLayout; the input and date picker below overwrite
            // custom in that order, so with both set only the picker is shown.
            View custom = contentView;
            if (custom == null && contentLayout != 0) {
                // Inflated with no parent, so the layout's root layout parameters are not applied.
                custom = LayoutInflater.from(context).inflate(contentLayout, null);
            }
            final EditText input = hasInput ? new EditText(context) : null;
            if (input != null) {
                input.setHint(inputHint);
                input.setText(inputPrefill);
                input.setInputType(inputType);
                if (maxInputLength > 0) {
                    // setFilters replaces the field's filters, so the length limit is the only
                    // filter on it.
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
                }
                custom = input;
            }
            final DatePicker datePicker = hasDate ? new DatePicker(context) : null;
            if (datePicker != null) {
                datePicker.updateDate(year, month, day);
                if (!yearVisible) {
                    // The year view is looked up by its platform id name; picker styles without
                    // such a view return null, and the year then stays visible.
                    View yearView = datePicker.findViewById(context.getResources().getIdentifier("year", "id", "android"));
                    if (yearView != null) {
                        yearView.setVisibility(View.GONE);
                    }
                }
                custom = datePicker;
            }
            if (custom != null) {
                // Only one view is ever passed, the last winner among contentView, contentLayout,
                // input and date picker.
                DialogCustomViewExtKt.customView(dialog, null, custom, false, false, false, true);
            }
            if (items != null) {
                // One selection function serves both list styles; without an itemCallback a tap
                // runs no Ruma code.
                Function3<MaterialDialog, Integer, CharSequence, Unit> selection =
                        new Function3<MaterialDialog, Integer, CharSequence, Unit>() {
                            @Override
                            public Unit invoke(MaterialDialog d, Integer index, CharSequence text) {
                                if (itemCallback != null) {
                                    itemCallback.onItemSelected(d, index, text);
                                }
                                return Unit.INSTANCE;
                            }
                        };
                if (singleChoice) {
                    // selectedIndex -1 leaves every item unchecked; a valid index, such as 2,
                    // checks the third item.
                    DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, items, null, selectedIndex,
                            false, -1, -1, selection);
                } else {
                    DialogListExtKt.listItems(dialog, null, items, null, false, selection);
                }
            }
            if (positiveText != null) {
                // The input and date picker are read only when the button is pressed, so the
                // values are the user's last edits.
                dialog.positiveButton(null, positiveText, new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog d) {
                        onPositive(input, datePicker);
                        return Unit.INSTANCE;
                    }
                });
            }
            if (negativeText != null) {
                dialog.negativeButton(null, negativeText, new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog d) {
                        // With both a ConfirmCallback and an input listener set, both hooks run,
                        // in this order.
                        if (confirmCallback != null) {
                            confirmCallback.onNegative();
                        }
                        if (inputListener != null) {
                            inputListener.onCancel();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
            // With false, back and outside taps no longer close the dialog, so only the buttons
            // dismiss it.
            dialog.cancelable(cancelable);
            dialog.show();
            return dialog;
        }

        private void onPositive(EditText input, DatePicker datePicker) {
            if (input != null && inputListener != null) {
                CharSequence text = input.getText();
                // A blank field with allowEmptyInput false skips onInput, but the callbacks below
                // still run, so onConfirm fires even when no text was passed.
                if (allowEmptyInput || !TextUtils.isEmpty(text)) {
                    inputListener.onInput(text);
                }
            }
            if (datePicker != null && dateCallback != null) {
                dateCallback.onDateSet(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
            // The order is fixed: input, then date, then ConfirmCallback, then ItemCallback, then
            // DialogListener; each runs only if set.
            if (confirmCallback != null) {
                confirmCallback.onPositive();
            }
            if (itemCallback != null) {
                itemCallback.onConfirm();
            }
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        }
    }
}
