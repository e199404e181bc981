/*
 * Supplies UsageViewModel to Koin by resolving Application and DataSource from the scope at
 * creation.
 */
package app.di

import android.app.Application
import g.h.a.usage.UsageViewModel
import com.lanmetra.houdom.model.sources.DataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UsageViewModelDefinition : Function2<Scope, DefinitionParameters, UsageViewModel> {
    /**
     * Its DataSource is the same MapDataRepository singleton given to every other view model in
     * viewModelModule.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): UsageViewModel {
        return UsageViewModel(
            scope.get<Application>(),
            scope.get<DataSource>()
        )
    }
}
