/*
 * Test side only. On a device the system creates the manifest's content providers before it calls
 * Application.onCreate; Robolectric 4.18 leaves them out. This shadow of Application.onCreate (the
 * first call of the app's own onCreate, through super.onCreate()) creates them there, so
 * FirebaseInitProvider sets up the default FirebaseApp from the values in firebase_start.xml before
 * the app reads Firebase. Named in robolectric.properties.
 *
 * It also stands in for the Remote Config server, which can't be had here: on a device the values
 * of an earlier launch are in place when the app builds its components (before its own onCreate
 * applies remote_config_defaults.xml, asynchronously); Robolectric starts each test as a fresh
 * install, so the app's defaults file is applied here first, and waited for.
 *
 * The app keeps its components in statics that outlive each test's application, built by the first
 * one with the backend URL of that moment: so one backend stand-in serves the whole test run, set
 * again here before each application builds its clients (a test's own stand-in clears it on close).
 * So does the Ruma server stand-in: each application's Ruma server setting is pointed at it.
 */
package id.belvotra.main;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import com.ixtefen.ruma.RumaTestServer;
import id.belvotra.chatapi.roomdb.ChatApiDatabase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

@Implements(Application.class)
public class ManifestProvidersShadow extends ShadowApplication {
    // On a device Retrofit hands enqueue() callbacks to the main looper, as the app's callbacks
    // expect (they make Handlers and touch views); it does so only where java.vm.name is "Dalvik",
    // and picks that once, when its Platform class loads. So that class loads here, before the app
    // builds any client, under the device's name for that moment alone (nothing else, OkHttp's own
    // platform included, takes the JVM for a device).
    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public static final Backend BACKEND = new Backend().start();
    public static final RumaTestServer RUMA = new RumaTestServer(true, false);

    // A device's runtime always has a default uncaught-exception handler, which Crashlytics' own
    // handler (set up by each test's application) hands on to; a plain JVM has none, and Crashlytics
    // then fails with a NullPointerException in place of the exception. This one does what the JVM
    // does with no handler: it prints the exception.
    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace(System.err);
        });
    }

    @RealObject private Application application;

    @Implementation
    protected void onCreate() throws Exception {
        // FirebaseApp keeps its default app in a static map, which outlives each test's application.
        FirebaseApp.clearInstancesForTest();
        // So does the chat database (ChatApiDatabase.instance), with the rooms that an earlier test
        // stored; a fresh install has none.
        ChatApiDatabase chat = ChatApiDatabase.Companion.getInstance();
        if (chat != null) chat.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tb_chat_room_list");
        System.setProperty(Backend.URL_PROPERTY, BACKEND.getUrl());
        RumaTestServer.Companion.pointAt(RUMA.getPort(), application);
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
            provider.attachInfo(application, info);
        }
        CountDownLatch defaultsApplied = new CountDownLatch(1);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(id.belvotra.social.R.xml.remote_config_defaults)
                .addOnCompleteListener(Runnable::run, task -> defaultsApplied.countDown());
        defaultsApplied.await(10, TimeUnit.SECONDS);
    }
}
