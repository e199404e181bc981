/*
 * Builds StubViewModel for Koin, injecting the Application and the DataSource that AppModules
 * binds to MapDataRepository.
 */
package app.di

import android.app.Application
import app.billing.StubViewModel
import com.lanmetra.houdom.model.sources.DataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StubViewModelDefinition : Function2<Scope, DefinitionParameters, StubViewModel> {
    /**
     * Any DefinitionParameters are discarded, and the scope supplies both constructor arguments.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): StubViewModel {
        return StubViewModel(
            scope.get<Application>(),
            scope.get<DataSource>()
        )
    }
}
