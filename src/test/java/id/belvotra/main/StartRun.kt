package id.belvotra.main

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.MissionRoutes
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command (`-Dtest=StartRun`; surefire's default run leaves it out): the app
 * starts as on a phone, with the backend stand-in serving it, and follows its own flow from the
 * launcher activity (through the onboarding stories to login), writing a screenshot (PNG) and the
 * visible texts of each screen it reaches to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val backend = ManifestProvidersShadow.BACKEND
    private val out = File("target/start").apply { mkdirs() }
    private val phone = "081234567895"

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        record("1-splash", screen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))

        // Each screen that the last one starts is opened with its intent and recorded in turn; on the
        // onboarding stories, once the story's background is in, its button goes on to login.
        var step = 2
        while (step <= 6) {
            screen = follow(screen, step) ?: break
            step++
            screen.findViewById<View>(id.belvotra.loginregister.R.id.cta_next)?.takeIf { it.isShown }?.performClick()
        }

        // Past login: a phone number typed in and sent, then the OTP screen, which asks the
        // backend stand-in for a code.
        screen.findViewById<TextView>(id.belvotra.loginregister.R.id.phone_number).text = phone
        settle()
        screen.findViewById<View>(id.belvotra.loginregister.R.id.submit_phone_number).performClick()
        settle()
        screen = follow(screen, step++) ?: return
        val otp = checkNotNull(backend.auth.otpFor(phone)) { "no OTP was requested for $phone" }

        // The code the stand-in sent, typed in and submitted: a new number's user is not active
        // yet, so the app goes on to registration.
        screen.findViewById<TextView>(id.belvotra.loginregister.R.id.otp_view).text = otp
        settle()
        screen.findViewById<View>(id.belvotra.loginregister.R.id.submit_otp).performClick()
        settle()
        screen = follow(screen, step++) ?: return

        // Registration: a name typed in and a date of birth picked in the date dialog (the 18 years
        // ago it opens at), then submitted; the welcome screen assigns the onboarding mission offered
        // here (made-up names), whose first task the registration completes, and its start button
        // opens home.
        backend.missions.offer("onboarding", "Welcome to Belvotra", MissionRoutes.Task("UserRegistered", "Complete your profile", 100))
        screen.findViewById<TextView>(id.belvotra.social.R.id.user_name).text = "Sari Wulandari"
        screen.findViewById<View>(id.belvotra.social.R.id.dob).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        screen.findViewById<View>(id.belvotra.social.R.id.next_btn).performClick()
        settle()
        screen = follow(screen, step++) ?: return
        val start = screen.findViewById<View>(id.belvotra.social.R.id.start_button)
        if (!start.isShown) return
        start.performClick()
        settle()
        follow(screen, step)
    }

    /** Opens the screen that [from] started, with its intent, and records it; null if none. */
    private fun follow(from: Activity, step: Int): Activity? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        val name = RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0)?.activityInfo?.name ?: return null
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next).setup().get()
        settle()
        record("$step-" + name.substringAfterLast('.'), screen)
        return screen
    }

    // Lets work on other threads (the backend stand-in, the databases) come back to the main looper.
    private fun settle() {
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun record(name: String, activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        File(out, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
