package com.pelvolix.android.apps.commons.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.TextView
import com.pelvolix.android.apps.commons.R

/**
 * The terms and privacy consent screen: the terms text, the consent dialog on top, and accept,
 * which stores the consent and goes on to the app's start.
 */
abstract class PolicyActivity : Activity() {

    /** The terms of service shown on the screen. */
    abstract val tosText: String

    /** The privacy consent asked in the dialog. */
    abstract val privacyConsentDialogText: String

    private var consentDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        findViewById<TextView>(R.id.policy_terms_text)!!.text = tosText
        findViewById<Button>(R.id.policy_accept_button)!!.setOnClickListener { accept() }
        consentDialog = AlertDialog.Builder(this)
                .setMessage(privacyConsentDialogText)
                .setPositiveButton(R.string.policy_consent_ok, null)
                .show()
    }

    override fun onDestroy() {
        consentDialog?.dismiss()
        super.onDestroy()
    }

    private fun accept() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(KEY_POLICY_ACCEPTED, true)
                .apply()
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }

    companion object {
        const val KEY_POLICY_ACCEPTED = "policy_accepted"
    }
}
