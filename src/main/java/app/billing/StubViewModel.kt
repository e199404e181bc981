/*
 * A view model built on BaseViewModel whose refresh does nothing.
 */
package app.billing

import android.app.Application
import app.base.BaseViewModel
import com.lanmetra.houdom.model.sources.DataSource

class StubViewModel(
    application: Application,
    dataSource: DataSource
) : BaseViewModel(application, dataSource) {
    fun refresh() { }
}
