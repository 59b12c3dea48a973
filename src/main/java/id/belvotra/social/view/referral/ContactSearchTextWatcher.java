/*
 * Starts a contact search for ContactReferralActivity on every text change, passing the current
 * text as the query.
 */
package id.belvotra.social.view.referral;

import android.text.Editable;
import android.text.TextWatcher;

import app.util3.AsyncRunner;
import app.jalvitor.PostCallbackHandler;

/**
 * TextWatcher implementation for contact search.
 */
public final class ContactSearchTextWatcher implements TextWatcher {
    public final ContactReferralActivity activity;

    public ContactSearchTextWatcher(ContactReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // A null CharSequence becomes a null query. Each keystroke starts its own SearchContacts
        // task through AsyncRunner, paired with a PostCallbackHandler for the activity, and this
        // watcher neither debounces nor cancels earlier searches.
        String q = s != null ? s.toString() : null;
        AsyncRunner.runAsync(new ContactReferralActivity.SearchContacts(activity, q), new PostCallbackHandler(activity, 1));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
