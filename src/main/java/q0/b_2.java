/*
 * Input connection wrapper that offers committed content to onCommitContent on the held object a
 * before anything else. If that returns true the call counts as handled. Otherwise the wrapped
 * connection receives the original arguments unchanged.
 */
package q0;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class b_2 extends InputConnectionWrapper {
    public final d_2 a;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // Content info is only wrapped on API 25+, where InputContentInfo exists.
        if (this.a.onCommitContent(inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null : new e_2(new e_2.a_2(inputContentInfo)), flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }

    public b_2(InputConnection inputConnection, d_2 commitContentCallback) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot later swap the wrapped
        // connection.
        super(inputConnection, false);
        this.a = commitContentCallback;
    }
}
