package app.di

import android.app.Application
import g.h.a.usage.UsageViewModel
import com.lanmetra.houdom.model.sources.DataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object FeatureEightDefinition : Function2<Scope, DefinitionParameters, UsageViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): UsageViewModel {
        return UsageViewModel(
            scope.get<Application>((null as Qualifier?), (null as Function0<DefinitionParameters>?)),
            scope.get<DataSource>((null as Qualifier?), (null as Function0<DefinitionParameters>?))
        )
    }
}
