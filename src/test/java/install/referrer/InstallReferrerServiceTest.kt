package install.referrer

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.lanmetra.houdom.endApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: asking a binder for the install referrer bundle. */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerServiceTest {

    private val descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"

    @After
    fun tearDown() = endApp()

    @Test
    fun aLocalBinderIsItselfARemoteOneIsReachedThroughAProxy() {
        val local = object : InstallReferrerService.InstallReferrerStub() {
            init { attachInterface(this, descriptor) }
            override fun getInstallReferrer(bundle: Bundle?) = bundle
            override fun asBinder() = this
        }
        assertSame(local, InstallReferrerService.InstallReferrerStub.asInterface(local))

        var received: String? = null
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(descriptor)
                val asked = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                received = asked?.getString("package")
                reply!!.writeNoException()
                reply.writeInt(1)
                Bundle().apply { putString("install_referrer", "utm_source=store") }.writeToParcel(reply, 0)
                return true
            }
        }
        val service = InstallReferrerService.InstallReferrerStub.asInterface(remote)
        assertTrue(service is InstallReferrerService.InstallReferrerStub.InstallReferrerProxy)
        val answer = service.getInstallReferrer(Bundle().apply { putString("package", "app") })
        assertEquals("app", received)
        assertEquals("utm_source=store", answer.getString("install_referrer"))
    }
}
