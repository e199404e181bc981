/*
 * Koin definition for PurchaseViewModel that resolves Application and DataSource from the scope
 * and passes them to its constructor.
 */
package app.di

import android.app.Application
import g.h.a.purchase.PurchaseViewModel
import com.lanmetra.houdom.model.sources.DataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PurchaseViewModelDefinition : Function2<Scope, DefinitionParameters, PurchaseViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseViewModel {
        // Creation fails at resolution time if either binding is missing from the loaded modules.
        return PurchaseViewModel(
            scope.get<Application>(),
            scope.get<DataSource>()
        )
    }
}
