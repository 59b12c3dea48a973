/*
 * One object serves several SDK callback interfaces, and the kind set at construction chooses the
 * branch each method takes. The feature callback a either registers three handlers with
 * FeatureManager or enables and loads RestrictiveEventParamsManager. apply picks a conversion of
 * its argument by kind, and then ignores kind. Each kind has to be paired with the interface it
 * serves, because apply casts its argument without checking.
 */
package app.sdk.callbacks;

import android.database.Cursor;

import app.analytics.restrictive.RestrictiveEventParamsManager;
import app.callbacks2.CursorReader;
import app.ui.support.AppBootstrap;
import app.instrument.DispatchAdapter;
import fensatix.FensaTix;

import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Function;

public final class AppInitCallback implements
        FeatureManager.a_2,
        CursorReader.CursorConverter,
        Transformer,
        Continuation,
        Function
{

    // Selects which of the implemented callbacks this instance serves
    public final int kind;

    public AppInitCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(final boolean isSupported) {
        // Kind 0 registers handlers; every other kind takes the default branch.
        switch (this.kind) {
            case 0: {
                final AppContextHolder holder = AppContextHolder.INSTANCE;

                // Registration happens only when the feature is supported and FeatureManager2 also
                // reports enabled; otherwise nothing is registered.
                if (isSupported && FeatureManager2.isEnabled()) {
                    final FeatureManager featureManager = FeatureManager.a;
                    // Each call pairs a new handler object with one feature: crash reports, error
                    // reports and LorraRel.
                    FeatureManager.a(
                            new AppBootstrap(),
                            FeatureManager.Feature.CrashReport
                    );

                    FeatureManager.a(
                            new DispatchAdapter(0),
                            FeatureManager.Feature.ErrorReport
                    );

                    FeatureManager.a(
                            new android.support.v4.media.GlideRequestAndNameHelpers(),
                            FeatureManager.Feature.LorraRel
                    );
                }

                break;
            }
            default: {
                if (isSupported) {
                    final RestrictiveEventParamsManager manager = RestrictiveEventParamsManager.INSTANCE;
                    // A shielded class skips loading entirely. Any throwable from loading goes to
                    // FensaTix instead of the caller.
                    if (!FensaTix.isShielded(RestrictiveEventParamsManager.class)) {
                        try {
                            // enabled is set before loading, so it stays true even if loading
                            // throws.
                            RestrictiveEventParamsManager.enabled = true;
                            RestrictiveEventParamsManager.INSTANCE.loadRestrictiveParams();
                        } catch (final Throwable th) {
                            FensaTix.reportCrash(RestrictiveEventParamsManager.class, th);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Object then(final Task task) {
        // Passes the task straight to Transaction.a, whatever the kind.
        return Transaction.a(task);
    }

    @Override
    public final Object apply(final Object object) {
        // Kinds 2, 3, 4 and 6 have their own branches; any other kind, including 0, treats the
        // argument as a Throwable.
        switch (this.kind) {
            case 2: {
                final Cursor cursor = (Cursor) object;
                final Encoding encoding = CursorReader.ENCODING;
                Long valueOf;
                // Reads column 0 of the next row. An empty cursor gives 0 rather than null, so no
                // rows yields 0L and a row holding 7 yields 7L.
                if (cursor.moveToNext()) {
                    valueOf = cursor.getLong(0);
                } else {
                    valueOf = 0L;
                }
                return valueOf;
            }
            case 3: {
                // Returns whether the cursor moved to another row, so each call consumes one row.
                return ((Cursor) object).moveToNext();
            }
            case 4: {
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) object);
            }
            case 6:
                return ((CampaignImpressionList) object).getAlreadySeenCampaignsList();
            default:
                return InAppMessageStreamManager.F((Throwable) object);
        }
    }
}
