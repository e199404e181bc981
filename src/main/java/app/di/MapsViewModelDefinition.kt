/*
 * Creates MapsViewModel for Koin from the Application and the DataSource singleton registered in
 * AppModules.
 */
package app.di

import android.app.Application
import com.lanmetra.houdom.model.sources.DataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ui.maps.MapsViewModel

object MapsViewModelDefinition : Function2<Scope, DefinitionParameters, MapsViewModel> {
    /**
     * Any parameters passed at injection are unused, and every instance receives the same
     * DataSource.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MapsViewModel {
        return MapsViewModel(
            scope.get<Application>(),
            scope.get<DataSource>()
        )
    }
}
