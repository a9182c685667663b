/*
 * Handles the result of connecting to the install referrer service. On OK it reads the referrer
 * string; when the string matches either marker, it saves a preference flag and calls
 * applyReferrer. Whatever the response, it then starts the progress animation, schedules
 * startRunnable after delayMillis, and ends the connection.
 */
package app.ui

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.zendanex.recordquotesbetter.AppContext
import com.zendanex.recordquotesbetter.AppStart

internal class InstallReferrerListener(
    private val referrerClient: InstallReferrerClient,
    private val owner: AppStart
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                val response = referrerClient.installReferrer
                // The !! throws on a null referrer, and the catch below turns that into an
                // applyReferrer call as well.
                val installReferrer = response.installReferrer!!
                if (installReferrer.isNotEmpty() && (installReferrer.contains("fb") || installReferrer.contains("facebook"))) {
                    // Remember that the install was referred by Facebook
                    val editor = AppContext.instance().sp.edit()
                    editor.putString("sh_tp", "sh_tp").apply()
                    owner.applyReferrer()
                }
            } catch (e: Exception) {
                owner.applyReferrer()
            }
        }
        owner.startProgress()
        owner.appStartBinding.rootLayout.postDelayed(owner.startRunnable, owner.delayMillis)
        referrerClient.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
