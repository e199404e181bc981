/*
 * Maps each supported network to a factory that builds its adapter for a given activity, so the
 * builder can turn enum values into adapters.
 */
package ads.mediation

import androidx.appcompat.app.AppCompatActivity
import com.lanmetra.houdom.util.ads.AdmobManager

enum class AdNetworkType {
    ADMOB {
        override fun createAdNetwork(activity: AppCompatActivity) : AdNetwork {
            return AdmobManager(activity)
        }
    },
    STARTAPP {
        override fun createAdNetwork(activity: AppCompatActivity) : AdNetwork {
            return StartAppAdapter(activity)
        }
    },
    APPLOVIN{
        override fun createAdNetwork(activity: AppCompatActivity) : AdNetwork {
            return AppLovinAdapter(activity)
        }
    };

    /**
     * Every constant overrides this, so adding a new constant requires writing its factory body.
     */
    abstract fun createAdNetwork(activity: AppCompatActivity) : AdNetwork
}
