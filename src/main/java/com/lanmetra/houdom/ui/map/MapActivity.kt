/*
 * Shows one map passed in through the intent, handing it together with a list of selected ids to
 * MapViewModel. It reacts to the view model's LiveData: messages appear as snackbars and intents
 * from openGameEvent are launched. The companion builds the intent so its extra keys match those
 * read in onCreate. startForResult launches it from a fragment with an empty selection list.
 */
package com.lanmetra.houdom.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.redstone.maps.house.lucky.block.R
import app.data2.MapItem
import app.ui.map.MapViewModel
import kotlinx.android.synthetic.main.activity_map.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapActivity : AppCompatActivity() {

    private val viewModel: MapViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        setSupportActionBar(toolbar)
        setupViews()
        setupListeners()

        // Reads the same keys that createIntent writes; if the extras are missing, both values
        // arrive as null.
        viewModel.selectItem(intent.getParcelableExtra("map"),
                intent.getIntegerArrayListExtra("selected"))
    }

    private fun setupListeners() {

        image_home.setOnClickListener {
            finish()
        }

        viewModel.toastMessage.observe(this, Observer {
            Snackbar.make(text_title, it, Snackbar.LENGTH_SHORT).show()
        })

        viewModel.openGameEvent.observe(this, Observer {
            startActivity(it)
        })

    }

    private fun setupViews() {
        text_title.text = getString(R.string.title_maps)
        image_home.setImageResource(R.drawable.ic_back)
    }

    companion object {

        fun startForResult(fragment: Fragment, map: MapItem) {
            // The result is delivered to the fragment's onActivityResult with request code 303.
            fragment.startActivityForResult(
                    createIntent(fragment.requireContext(), map,
                            arrayListOf()),
                    303)
        }

        fun start(context: Context, map: MapItem, selected: ArrayList<Int>) {
            context.startActivity(createIntent(context, map, selected))
        }

        private fun createIntent(context: Context, map: MapItem,
                                 selected: ArrayList<Int>): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("map", map)
            intent.putIntegerArrayListExtra("selected", selected)
            return intent
        }
    }

}
