/*
 * Loads settings from the data source on the io scheduler and delivers the result on the ui
 * scheduler. The result goes into an observable field that bound views can follow.
 */
package g.h.a.purchase

import android.app.Application
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import com.lanmetra.houdom.model.sources.DataSource
import app.data2.PurchaseDialogInfo

class PurchaseViewModel(application: Application, dataSource: DataSource) : BaseViewModel(application, dataSource) {

    val purchaseEvents = ObservableField<PurchaseDialogInfo?>()

    fun subscribeToPurchases() {
        runDisposable {
            dataSource.getSettings()
                .subscribeOn(io)
                .observeOn(ui)
                .subscribe({ purchaseItem ->
                    purchaseEvents.set(purchaseItem)
                }, { error ->

                })
        }
    }

    /**
     * Every assignment starts another settings subscription through runDisposable, even if the
     * value has not changed.
     */
    var purchased = false
        set(value) {
            field = value
            subscribeToPurchases()
        }
}
