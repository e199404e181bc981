/*
 * Adapts AdMob's listener so only load failures reach the callback, and the error code is dropped.
 */
package com.lanmetra.houdom.util.ads

import com.google.android.gms.ads.AdListener

class FailureListener(private val errorListener: () -> Unit) : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        errorListener.invoke()
    }
}
