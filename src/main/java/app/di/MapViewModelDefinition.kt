/*
 * Supplies Koin's MapViewModel definition, constructing it from the container's Application and
 * shared DataSource.
 */
package app.di

import android.app.Application
import app.ui.map.MapViewModel
import com.lanmetra.houdom.model.sources.DataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapViewModelDefinition : Function2<Scope, DefinitionParameters, MapViewModel> {
    /**
     * Implementing Function2 lets this object stand in for the definition lambda in viewModel().
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MapViewModel {
        return MapViewModel(
            scope.get<Application>(),
            scope.get<DataSource>()
        )
    }
}
