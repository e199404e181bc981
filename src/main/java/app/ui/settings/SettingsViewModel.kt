/*
 * Holds one bound flag for the settings screen, which SettingsFragment sets from the purchase
 * state through setBannerVisible.
 */
package app.ui.settings

import android.app.Application
import androidx.databinding.ObservableBoolean
import app.base.BaseViewModel
import com.lanmetra.houdom.model.sources.DataSource

class SettingsViewModel(application: Application, dataSource: DataSource) :
  BaseViewModel(application, dataSource) {
  val bannerVisible = ObservableBoolean(false)

  fun setBannerVisible(value: Boolean) { bannerVisible.set(value) }
}
