package com.ixtefen.ruma.framework;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixtefen.ruma.UserSession;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.framework.service.ServiceRegistry;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.framework.task.TaskExecutor;
import com.ixtefen.ruma.widget.RTToolbar;

/**
 * Base of the Ruma screens: broadcasts delivered to handleBroadcast for the actions registered in
 * registerKickListener (the screen closes when the session is kicked, unless its kick receiver is
 * disabled), and the loading and message helpers the screens share.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Sent when the session is ended elsewhere; screens with the kick receiver enabled close. */
    public static final String ACTION_KICKED = "com.ixtefen.ruma.ACTION_KICKED";

    /** Reports the screen's events. */
    protected final Analytics analytics = new Analytics();

    /** The application context, the session and locale settings and the task runner. */
    protected Context appContext;
    protected SessionManager sessionManager;
    protected UserSession session;
    protected SessionManager settings;
    protected SessionManager appState;
    protected LocaleProvider localeProvider;
    protected Locale locale;
    protected TaskExecutor taskExecutor;
    protected TaskExecutor taskManager;
    protected StringProvider stringProvider;
    protected ServiceRegistry serviceRegistry;
    protected ServiceRegistry serviceManager;

    private final IntentFilter broadcastFilter = new IntentFilter();
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleBroadcast(intent);
        }
    };
    private boolean receiverRegistered;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        appContext = getApplicationContext();
        Navigator.attach(appContext);
        sessionManager = UserSession.get(appContext);
        session = (UserSession) sessionManager;
        settings = sessionManager;
        appState = sessionManager;
        localeProvider = new LocaleProvider(appContext);
        locale = localeProvider.getLocale();
        taskExecutor = TaskExecutor.getInstance(appContext);
        taskManager = taskExecutor;
        stringProvider = new StringProvider(appContext);
        serviceRegistry = ServiceRegistry.getInstance(appContext);
        serviceManager = serviceRegistry;
        super.onCreate(savedInstanceState);
        registerKickListener();
        ContextCompat.registerReceiver(this, broadcastReceiver, broadcastFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;
    }

    @Override
    protected void onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
        hideLoading();
        super.onDestroy();
    }

    /** The non-generic form that the generated view binders (HasViews) call. */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /** Runs the task; its results come back to handleBroadcast. */
    protected void executeLocalTask(BaseTask task) {
        taskExecutor.execute(task);
    }

    protected void executeTask(BaseTask task) {
        taskExecutor.execute(task);
    }

    /** Makes the toolbar the screen's action bar when the theme has none. */
    protected void setupToolbar(RTToolbar toolbar) {
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
    }

    /** Registers the broadcast actions of the screen; subclasses add theirs after super. */
    protected void registerKickListener() {
        if (isKickReceiverEnabled()) {
            registerReceiver(ACTION_KICKED);
        }
    }

    protected boolean isKickReceiverEnabled() {
        return true;
    }

    /** Called for each registered action received; the base closes the screen when kicked. */
    protected void handleBroadcast(Intent intent) {
        if (ACTION_KICKED.equals(intent.getAction())) {
            finish();
        }
    }

    /** Adds an action for handleBroadcast; call from registerKickListener. */
    protected void registerReceiver(String action) {
        broadcastFilter.addAction(action);
    }

    protected void registerAction(String action) {
        registerReceiver(action);
    }

    protected void addBroadcastAction(String action) {
        registerReceiver(action);
    }

    protected boolean isLaunchedFromRecent() {
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }

    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setIndeterminate(true);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    /** Shows the loading dialog with the given text, e.g. an upload percentage. */
    public void showProgressText(String text) {
        showLoading();
        loadingDialog.setMessage(text);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void showToast(int resId) {
        showMessage(getString(resId));
    }

    public void showToastRes(int resId) {
        showToast(resId);
    }

    public void showErrorMessage(String message) {
        showMessage(message);
    }
}
