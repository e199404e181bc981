/*
 * Shows the help screen: onCreate inflates the layout, makes the toolbar the action bar, sets the
 * help title and back icon, and wires that icon to close the screen. Launcher starts it from a
 * fragment for a result.
 */
package com.lanmetra.houdom.ui.usage

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.redstone.maps.house.lucky.block.R

import kotlinx.android.synthetic.main.activity_usage.*

class UsageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usage)
        setSupportActionBar(toolbar)
        setupTitle()
        setupBackButton()
    }

    private fun setupBackButton() {
        // The home image acts as the back button, so tapping it finishes this activity and returns
        // to the launching fragment.
        image_home.setOnClickListener {
            finish()
        }
    }

    private fun setupTitle() {
        text_title.text = getString(R.string.help)
        image_home.setImageResource(R.drawable.ic_back)
    }

    companion object Launcher {
        fun launch(fragment: Fragment) {
            Intent(fragment.requireContext(), UsageActivity::class.java).also {
                // 401 is the request code of this screen
                fragment.startActivityForResult(it, 401)
            }
        }
    }
}
