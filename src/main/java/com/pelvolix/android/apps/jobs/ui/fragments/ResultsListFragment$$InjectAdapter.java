/*
 * Dagger 1 binding that builds and injects the jobs ResultsListFragment. attach looks up bindings
 * for the SERP adapter, the results presenter and the A/B test manager, plus a members-only
 * binding for the base ResultsListFragment. injectMembers copies each resolved instance into the
 * fragment, then lets the base binding inject the superclass fields. Calling get or injectMembers
 * before attach dereferences null binding fields.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.jobs.ui.adapters.JobsSerpDelegatesAdapter;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsResultsPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ResultsListFragment$$InjectAdapter extends Binding<ResultsListFragment> {
    private Binding<JobsSerpDelegatesAdapter> serpAdapter;
    private Binding<JobsResultsPresenter> presenter;
    private Binding<AbTestManager> testManager;
    private Binding<com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment> supertype;

    public ResultsListFragment$$InjectAdapter() {
        // The provide key and the "members/" key both name this class, so the fragment can be
        // requested as an instance or can have only its fields filled.
        super("com.pelvolix.android.apps.jobs.ui.fragments.ResultsListFragment", "members/com.pelvolix.android.apps.jobs.ui.fragments.ResultsListFragment", false, ResultsListFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        serpAdapter = (Binding<JobsSerpDelegatesAdapter>) linker.requestBinding("com.pelvolix.android.apps.jobs.ui.adapters.JobsSerpDelegatesAdapter", ResultsListFragment.class, getClass().getClassLoader());
        presenter = (Binding<JobsResultsPresenter>) linker.requestBinding("com.pelvolix.android.apps.jobs.ui.presenters.JobsResultsPresenter", ResultsListFragment.class, getClass().getClassLoader());
        testManager = (Binding<AbTestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", ResultsListFragment.class, getClass().getClassLoader());
        supertype = (Binding<com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment", ResultsListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four bindings are members-injection dependencies, and none are constructor
        // dependencies because the fragment is built with its no-argument constructor.
        injectMembersBindings.add(serpAdapter);
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(testManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ResultsListFragment get() {
        ResultsListFragment result = new ResultsListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ResultsListFragment object) {
        object.serpAdapter = serpAdapter.get();
        object.presenter = presenter.get();
        object.testManager = testManager.get();
        // The base-class fields are filled last, after the three jobs-specific fields.
        supertype.injectMembers(object);
    }
}
