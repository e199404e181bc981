/*
 * Builds FavoritesViewModel for Koin by pulling the Application and the singleton DataSource from
 * the resolving scope.
 */
package app.di

import android.app.Application
import app.favorites.FavoritesViewModel
import com.lanmetra.houdom.model.sources.DataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoritesViewModelDefinition : Function2<Scope, DefinitionParameters, FavoritesViewModel> {
    /**
     * Definition parameters are ignored, and resolution throws if Application or DataSource has no
     * binding.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FavoritesViewModel {
        return FavoritesViewModel(
            scope.get<Application>(),
            scope.get<DataSource>()
        )
    }
}
