/*
 * Sets up the application differently in each process, based on the inherited processName. The
 * ":remote" process gets only base and dimension setup. The ":message" process builds a
 * MessageComponent, and every other process builds a MainComponent. Both built paths then run
 * resolveProcessName for the shared controllers, their own component setup, and initLifecycle, in
 * that order. The main path also runs analytics and the contacts observer, and the observer starts
 * a contacts sync on every change.
 */
package com.ixtefen.ruma;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.ContactsContract;

import com.logging.core.Logger;
import com.ixtefen.ruma.common.util.Dimens;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.framework.BaseApplication;
import com.ixtefen.ruma.framework.Component;
import com.ixtefen.ruma.framework.MessageStore;
import com.ixtefen.ruma.framework.NetworkMonitor;
import com.ixtefen.ruma.framework.SessionManager;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.framework.contacts.ContactsSyncTask;
import com.ixtefen.ruma.framework.network.NetworkClient;
import com.ixtefen.ruma.message.MessageModule;
import com.ixtefen.ruma.setup.AppInitializer;

/**
 * Main application class for RumaTalk
 *
 */
public class RumaApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Logging is set up and enabled first, so the startup line and every later step can log.
        Logger.init(this);
        Logger.enabled = true;
        Logger.info("RumaApplication onCreate");
        super.onCreate();
        Dimens.init(getApplicationContext());
        // equals is called on the literal, so a null processName takes the main-process branch
        // rather than throwing.
        if (!":remote".equals(processName)) {
            if (":message".equals(processName)) {
                // message
                appComponent = MessageComponent.MessageComponentFactory.create(new MessageModule(this));
                resolveProcessName();
                // init common module
                initMessageComponents();
                initLifecycle();
            } else {
                // main
                AppInitializer.init(this);
                // The main process runs AppInitializer before its component exists.
                appComponent = MainComponent.MainComponentFactory.create(new AppModule(this));
                resolveProcessName();
                // init common module
                initMainComponents();
                initLifecycle();
                initFacebook();
                initCommonModule();
                // Only the main process watches the contacts provider, so the message process
                // never triggers contact syncs.
                registerContactsObserver();
            }
        }
    }

    /**
     * Register all controller that are needed to be separate per process
     */
    private void resolveProcessName() {
        // The application is registered before any controller, and the network client connects as
        // soon as it is registered.
        appComponent.registerApplication(this);
        // register network client
        NetworkClient networkClient = appComponent.getNetworkClient();
        appComponent.registerNetworkClient(networkClient);
        networkClient.connect();
        // register network monitor
        NetworkMonitor networkMonitor = appComponent.getNetworkMonitor();
        appComponent.registerNetworkMonitor(networkMonitor);
        // The client listens to the network monitor, so connectivity changes reach the connection
        // it has just opened.
        networkMonitor.addListener(networkClient);
        // register storage and sync manager
        appComponent.registerStorageManager(appComponent.getStorageManager());
        appComponent.registerSyncManager(appComponent.getSyncManager());
        // activity lifecycle
        appComponent.registerLifecycleCallbacks(appComponent.getLifecycleCallbacks());
        // init others
        appComponent.registerDatabaseHelper(appComponent.getDatabaseHelper());
        appComponent.registerEventBus(appComponent.getEventBus());
        appComponent.registerPushManager(appComponent.getPushManager());
        AvatarUriHelper.init(getApplicationContext());
    }

    /* message component */
    private void initMessageComponents() {
        // The cast holds only because onCreate assigns a MessageComponent on this path; calling
        // this on the main path would throw ClassCastException.
        MessageComponent component = (MessageComponent) appComponent;
        component.registerSessionManager(component.getSessionManager());
        component.registerStore(component.getStore());
        BroadcastManager.init(getApplicationContext());
    }

    private void initMainComponents() {
        // Valid only after onCreate has assigned a MainComponent; the contact manager is
        // registered first and then initialized with the application.
        MainComponent component = (MainComponent) appComponent;
        ContactManager contactManager = component.getContactManager();
        component.registerContactManager(contactManager);
        contactManager.init(this);
    }

    private void initLifecycle() {
        // The component's lifecycle callbacks are handed to the platform so activity events reach
        // them, and then the sync manager is started.
        registerActivityLifecycleCallbacks(appComponent.getLifecycleCallbacks());
        appComponent.getSyncManager().start();
    }

    private void initFacebook() {
        com.facebook.e_2.a(getApplicationContext());
    }

    private void initCommonModule() {
        Analytics.init(this);
    }

    private void registerContactsObserver() {
        // new Handler() binds to the thread running onCreate, the main thread, so onChange is
        // delivered there.
        ContentObserver contactObserver = new ContactsObserver(new Handler());
        getContentResolver()
                .registerContentObserver(ContactsContract.Data.CONTENT_URI, false, contactObserver);
    }

    /**
     * Message-process component: it adds a session manager and a message store to Component, and
     * its factory builds it from a MessageModule.
     */
    public interface MessageComponent extends Component {

        /* Controller */
        void registerStore(MessageStore store);

        void registerSessionManager(SessionManager sessionManager);

        SessionManager getSessionManager();

        MessageStore getStore();

        final class MessageComponentFactory {
            public static MessageComponent create(MessageModule module) {
                return MessageComponentBuilder.builder().messageModule(module).build();
            }
        }

    }

    /**
     * Main-process component: it adds the contact manager, and its factory builds it from an
     * AppModule.
     */
    public interface MainComponent extends Component {

        /* Controller */
        void registerContactManager(ContactManager contactManager);

        ContactManager getContactManager();

        final class MainComponentFactory {
            public static MainComponent create(AppModule module) {
                return MainComponentBuilder.builder().appModule(module).build();
            }
        }
    }

    /**
     * Non-static inner class, so it can reach the application's taskManager.
     */
    public class ContactsObserver extends ContentObserver {

        public ContactsObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Logger.info("contacts changed from observer");
            // Each contacts data change looks up the task registered under "contacts", casts it,
            // and calls sync with true.
            ContactsSyncTask contactTask = (ContactsSyncTask) taskManager.get("contacts");
            contactTask.sync(true);
        }
    }
}
