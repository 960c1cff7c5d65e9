/*
 * Supplies the jobs app's terms-of-service and privacy-consent texts to the shared policy screen,
 * reading each from resources on every access and dropping styling through toString().
 */
package com.pelvolix.android.apps.jobs.ui.activities

import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity
import com.pelvolix.android.apps.jobs.R

class JobsPolicyActivity : PolicyActivity() {

    override val tosText: String
        get() = resources.getText(R.string.gdpr_apps_continue_terms).toString()

    override val privacyConsentDialogText: String
        get() = resources.getText(R.string.privacy_consent_dialog).toString()
}
