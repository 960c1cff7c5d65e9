package com.pelvolix.android.apps.commons.api.pojos.jobs;

import java.io.Serializable;

/**
 * Jobs on/off filters. The jobs API offers none, so this only fills the filters presenter's
 * type parameter.
 */
public class JobsOptionFilters implements Serializable {
}
