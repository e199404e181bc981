/*
 * Resolves SettingsViewModel's Application and DataSource dependencies from the Koin scope and
 * builds it.
 */
package app.di

import android.app.Application
import app.ui.settings.SettingsViewModel
import com.lanmetra.houdom.model.sources.DataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : Function2<Scope, DefinitionParameters, SettingsViewModel> {
    /**
     * Koin calls this each time the view model is requested; because the DataSource is a
     * singleton, it is shared with the other view models.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsViewModel {
        return SettingsViewModel(
            scope.get<Application>(),
            scope.get<DataSource>()
        )
    }
}
