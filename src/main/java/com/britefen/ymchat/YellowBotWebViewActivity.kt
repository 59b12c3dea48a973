/*
 * Hosts one web view fragment in a single activity, adding it on first creation and closing the
 * activity instead of popping the last back stack entry.
 */
package com.britefen.ymchat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

internal class YellowBotWebViewActivity : AppCompatActivity() {

    override fun onBackPressed() {
        try {
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            // A count of 1 means only the fragment from loadFragment remains, and popping it would
            // leave the container empty.
            if (backStackEntryCount == 1) {
                finish()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yellow_bot_web_view)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            loadFragment()
        }
    }

    private fun loadFragment() {
        val fragmentTranactions = supportFragmentManager.beginTransaction()
        fragmentTranactions.replace(R.id.container, YellowBotWebviewFragment.newInstance())
        fragmentTranactions.addToBackStack(null)
        fragmentTranactions.commit()
    }
}
