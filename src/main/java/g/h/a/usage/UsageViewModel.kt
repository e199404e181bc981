/*
 * Fetches usage items on the io scheduler. On the ui scheduler, the items replace the contents of
 * an observable list that bound views can follow.
 */
package g.h.a.usage

import android.app.Application
import androidx.databinding.ObservableArrayList
import app.base.BaseViewModel
import com.lanmetra.houdom.model.sources.DataSource
import app.data2.UsageItem

class UsageViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {

    val usages = ObservableArrayList<UsageItem>()

    /**
     * Each call replaces the whole list: earlier items are cleared before the new ones are added.
     */
    fun loadUsages() {
        runDisposable {
            dataSource.loadUsages()
                .subscribeOn(io)
                .observeOn(ui)
                .subscribe({ items ->
                    usages.clear()
                    usages.addAll(items)
                }, { error ->

                })
        }
    }
}
