package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;
import java.util.Map;

/**
 * Decides which actions, fields and flags an ad row gets.
 */
public interface AdViewPolicy {

    List<AdAction> getAvailableActions(Ad ad);

    List<AdAction> getAvailableContextualActions(Ad ad);

    List<AdField> getForbiddenFields();

    Map<AdFlag, Object> getFlags();
}
