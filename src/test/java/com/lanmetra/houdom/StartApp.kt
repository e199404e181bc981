package com.lanmetra.houdom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.lanmetra.houdom.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command of the README (not a test; the test run leaves it out): starts the launcher
 * activity with the app's own BaseApplication, as Android would, follows each activity the app
 * opens, and prints every screen reached with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(app, SplashActivity::class.java)
        while (intent != null) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = null
            val end = System.currentTimeMillis() + 8_000
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(activity).nextStartedActivity
                Thread.sleep(20)
            }
            println("Screen: ${activity.javaClass.simpleName}" + if (activity.isFinishing) " (finished)" else "")
            println("  shows: " + texts(activity.window.decorView).joinToString(" | "))
        }
        endApp()
    }
}
