/*
 * Shows a title and the text of a raw resource, both passed through the launching intent. Launcher
 * writes the extras that setupContent reads back, so the "title" and "res_id" keys must match in
 * both places.
 */
package com.lanmetra.houdom.ui.web

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.redstone.maps.house.lucky.block.R

import g.h.a.util.readRawResource

import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        setupContent()
        setupBackButton()
    }

    private fun setupBackButton() {
        image_home.setOnClickListener {
            finish()
        }
    }


    private fun setupContent() {
        text_title.text = intent.getStringExtra("title")
        image_home.setImageResource(R.drawable.ic_back)
        // Without a res_id extra, for example when something other than launch starts the
        // activity, the privacy policy resource is shown.
        val resId = intent.getIntExtra("res_id", R.raw.privacy_policy)
        text_info.text = readRawResource(this, resId)
    }

    companion object Launcher {

        /**
         * path is a raw resource id, not a file path, and is read back as res_id.
         */
        fun launch(fragment: Fragment, title: String, path: Int) {
            Intent(fragment.requireContext(), WebActivity::class.java).also {
                it.putExtra("res_id", path)
                it.putExtra("title", title)
                // 402 is the request code of this screen
                fragment.startActivityForResult(it, 402)
            }
        }
    }
}
