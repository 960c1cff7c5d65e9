package com.pelvolix.android.apps.commons.api.pojos.homes;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/** Ad of the homes vertical; the jobs app only names it as a type argument. */
public class HomesAd extends Ad {
}
