// Stand-in for the outside A/B test service: no test runs, so every screen keeps its default variant.
package com.pelvolix.android.apps.commons.tracker.abtest;

/** Tells which variant of an A/B test this user is in; no test is running. */
public class AbTestManager {
}
