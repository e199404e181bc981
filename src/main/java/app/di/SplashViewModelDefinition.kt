/*
 * Koin definition that constructs SplashViewModel from the Application and the singleton
 * DataSource.
 */
package app.di

import android.app.Application
import com.lanmetra.houdom.model.sources.DataSource
import com.lanmetra.houdom.ui.splash.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
    /**
     * The parameters argument is ignored, so values passed at injection have no effect; missing
     * bindings throw.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        return SplashViewModel(
            scope.get<Application>(),
            scope.get<DataSource>()
        )
    }
}
