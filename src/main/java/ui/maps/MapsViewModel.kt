/*
 * Loads maps from the data source off the UI thread and publishes them, with ads slotted in, to an
 * observable list that the layout binds to. It also sets flags for the loading and empty states.
 */
package ui.maps

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.base.BaseViewModel
import com.lanmetra.houdom.model.sources.DataSource
import g.h.a.util.logMessage

class MapsViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {

    val mapItems: ObservableArrayList<Any> = ObservableArrayList()
    val emptyState = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    fun <T> load(ads: ArrayList<T>) {
        runDisposable {
            dataSource.getMaps()
                    .subscribeOn(io)
                    .observeOn(ui)
                    .subscribe({ maps ->
                        mapItems.clear()
                        // adCount is the number of ads inserted so far, and the next ad goes
                        // before map index adCount*6+3. With ten maps and two ads, the list reads
                        // m0 m1 m2 A m3 through m8 A m9.
                        var adCount = 0
                        for (i in 0 until maps.size) {
                            // Put an ad before the 4th map and then before every 6th map after it
                            if (i == ((adCount * 6) + 3) && ads.size > adCount) {
                                mapItems.add(ads[adCount])
                                adCount += 1
                            }
                            mapItems.add(maps[i])
                        }
                        emptyState.set(maps.isEmpty())
                        loading.set(false)
                    }, { error ->
                        logMessage("Error loading maps: ${error.message}")
                        // On failure the previous items stay, and only the loading flag is
                        // cleared.
                        loading.set(false)
                    })
        }
    }

    fun refresh(isEntitled: Boolean) {
        // The loading flag is raised only while the list is empty.
        if (mapItems.isEmpty()) {
            loading.set(true)
        }
        val ads = arrayListOf<Any>()
        load(ads)
    }
}
