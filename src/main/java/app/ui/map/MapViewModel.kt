/*
 * Backs a map detail screen: the selected item, its preview images, suggested maps and the
 * download of its world file. selectItem sets the item, emits its previews and, when ids are
 * given, loads suggestions. downloadMap streams progress and on completion calls openGame.
 * One-shot results go out through the SingleEventLiveData fields, while the Observable fields are
 * bound directly.
 */
package app.ui.map

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.data2.MapItem
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import com.redstone.maps.house.lucky.block.R
import com.lanmetra.houdom.model.sources.DataSource
import java.io.File
import java.io.IOException

class MapViewModel(application: Application, dataSource: DataSource) :
  BaseViewModel(application, dataSource) {
  val selectedItem = ObservableField<MapItem>()
  val loading = ObservableBoolean(true)
  val suggestions = ObservableArrayList<MapItem>()
  val suggestionsMessage = ObservableField("")
  /**
   * Grows across calls: each selectItem call with ids appends them plus the item's own id, and the
   * whole list is passed as the exclusion set for suggestions.
   */
  val selectedIds = ArrayList<Int>()
  private val _previewImages = SingleEventLiveData<Array<String>>()
  val previewImages: LiveData<Array<String>> get() = _previewImages
  private val _downloading = SingleEventLiveData<Boolean>()
  val downloading: LiveData<Boolean> get() = _downloading
  private val _progress = SingleEventLiveData<Int>()
  val progress: LiveData<Int> get() = _progress
  private val _openGameEvent = SingleEventLiveData<Intent>()
  val openGameEvent: LiveData<Intent> get() = _openGameEvent
  private val _toastMessage = SingleEventLiveData<String>()
  val toastMessage: LiveData<String> get() = _toastMessage

  fun startDownload() {
    downloadMap()
  }

  fun openGame() {
    // Must match the directory and file name that downloadMap writes to, since this opens the
    // downloaded file; if no activity resolves the intent, a toast string is posted instead.
    val cacheFile = File(context.externalCacheDir, "map.mcworld")
    val fileUri = Uri.fromFile(cacheFile)
    val intent = Intent(Intent.ACTION_VIEW).apply {
      setDataAndType(fileUri, "application/mcworld")
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    if (intent.resolveActivity(context.packageManager) != null) {
      _openGameEvent.value = intent
    } else {
      _toastMessage.value = getString(R.string.game_not_found)
    }
  }

  fun toggleFavorite() {
    selectedItem.get()?.let {
      runDisposable {
        // Passes true when favoriteTime is 0 (not yet a favorite); on success the time flips
        // between the current time and 0.
        dataSource.updateFavorite(it, it.favoriteTime == 0L)
          .subscribeOn(io).observeOn(ui)
          .subscribe({ success ->
            if (success) {
              it.favoriteTime = if (it.favoriteTime == 0L) System.currentTimeMillis() else 0L
              selectedItem.notifyChange()
            }
          }, {})
      }
    }
  }

  fun selectItem(item: MapItem?, ids: ArrayList<Int>?) {
    item ?: return
    selectedItem.set(item)
    _previewImages.postValue(item.previewImages.toTypedArray())
    ids?.let {
      selectedIds.addAll(it)
      selectedIds.add(item.id)
      loadSuggestions(selectedIds)
    }
  }

  fun loadSuggestions(ids: ArrayList<Int>) {
    runDisposable {
      dataSource.getMapsExcept(ids, 6)
        .subscribeOn(io).observeOn(ui)
        .subscribe({
          // loading is cleared on both success and error; the no-suggestions message is set only
          // for an empty result and left as is otherwise.
          loading.set(false)
          suggestions.clear()
          suggestions.addAll(it)
          if (suggestions.isEmpty()) {
            suggestionsMessage.set(getString(R.string.no_suggestions))
          }
        }, {
          loading.set(false)
          suggestionsMessage.set(getString(R.string.error_suggestions))
        })
    }
  }

  fun downloadMap() {
    val cacheDir = context.externalCacheDir
    runDisposable {
      // Progress starts at 0, each emission is a percentage, and completion forces 100 before
      // calling openGame; an IOException maps to the connectivity message, any other error to the
      // install message.
      _downloading.value = true
      _progress.value = 0
      dataSource.downloadMap(selectedItem.get()?.resource ?: "", cacheDir!!, "map.mcworld")
        .subscribeOn(io).observeOn(ui)
        .subscribe({ percent -> _progress.value = percent }, { error ->
          _downloading.value = false
          if (error is IOException) _toastMessage.value = getString(R.string.check_internet)
          else _toastMessage.value = getString(R.string.error_install)
        }, {
          _downloading.value = false
          _progress.value = 100
          openGame()
        })
    }
  }
}
