/*
 * Holds the favorites list as observable fields for data binding and keeps it in step with the
 * data source. Loads and removals run on the io scheduler and apply their results on the ui
 * scheduler; errors are only logged. A reload replaces the whole list and resets the selection,
 * while a removal deletes one entry and records its index in selectedPosition.
 */
package app.favorites

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.base.BaseViewModel
import app.data2.MapItem
import com.lanmetra.houdom.model.sources.DataSource
import g.h.a.util.logMessage

class FavoritesViewModel constructor(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {
    val maps = ObservableArrayList<MapItem>()
    /**
     * A value of -1 means no position; it is reset after a reload and set to the removed index
     * after a successful removal.
     */
    val selectedPosition = ObservableInt(-1)
    val emptyState = ObservableBoolean(false)

    private fun loadFavorites() {
        runDisposable {
            dataSource.getFavorites()
                    .subscribeOn(io)
                    .observeOn(ui)
                    .subscribe({
                        selectedPosition.set(-1)
                        maps.clear()
                        maps.addAll(it)
                        emptyState.set(it.isEmpty())
                    }, {
                        logMessage("Error loading favorites: ${it.message}")
                    })
        }
    }

    fun removeFavorite(position: Int) {
        runDisposable {
            // The item is read at call time, so position must be a valid index into maps then;
            // only that item reference is carried into the asynchronous result.
            val item = maps[position]
            dataSource.updateFavorite(item, false)
                    .subscribeOn(io)
                    .observeOn(ui)
                    .subscribe({
                        if (it) {
                            // The item may have moved since the swipe, when an earlier removal ended first
                            val index = maps.indexOf(item)
                            selectedPosition.set(index)
                            maps.removeAt(index)
                            if (maps.size == 0) {
                                emptyState.set(true)
                            }
                        }
                    }, {
                        logMessage("Error removing from favorites: ${it.message}")
                    })
        }
    }

    fun refresh() {
        loadFavorites()
    }
}
