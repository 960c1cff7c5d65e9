/*
 * Supplies the app-specific hooks BaseCommonActivity asks for: the module list from UiModules for
 * injection, and the text shown when there is no internet connection.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.dagger.UiModules;

public class BaseActivity extends BaseCommonActivity {

	@Override
	protected Object[] getInjectModules() {
		return UiModules.list(this);
	}

	@Override
	protected String getNoInetConnectionText() {
		return getString(R.string.dialog_inet_desc);
	}

}
