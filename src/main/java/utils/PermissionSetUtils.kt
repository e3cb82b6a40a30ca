/*
 * Sends the user to this app's page in the system Settings app. Each instance holds only the
 * context it was made with.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings page where the user switches this app's permissions on.
 */
class PermissionSetUtils private constructor(private val context: Context) {

    companion object {
        /**
         * Each get makes a new instance over the given context; nothing is cached.
         */
        fun get(context: Context): PermissionSetUtils = PermissionSetUtils(context)
    }

    /**
     * [brand] is the phone maker (Build.BRAND); every maker gets the app's details page in
     * Settings, from which its permissions are reached.
     */
    fun jumpSet(brand: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI naming this app makes Settings open its own page rather than the list of
        // all apps.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
