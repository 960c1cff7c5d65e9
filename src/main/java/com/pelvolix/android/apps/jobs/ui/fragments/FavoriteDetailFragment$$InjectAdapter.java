/*
 * Creates FavoriteDetailFragment instances for Dagger's object graph and fills their six injected
 * fields. The linker first calls attach, which looks up one binding per dependency by its string
 * key. getDependencies reports those bindings as members-injection dependencies only. get builds a
 * fragment with the no-argument constructor and passes it to injectMembers, which copies each
 * binding's value into the matching field.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.view.LayoutInflater;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Analytics;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FavoriteDetailFragment$$InjectAdapter extends Binding<FavoriteDetailFragment>
        implements Provider<FavoriteDetailFragment>,
        MembersInjector<FavoriteDetailFragment> {
    /**
     * Each field holds the resolved binding for one dependency, and all stay null until attach
     * runs.
     */
    private Binding<Bus> bus;
    private Binding<Analytics> analytics;
    private Binding<LayoutInflater> inflater;
    private Binding<Provider<JobsDbAdapter>> jobsDbAdapterProvider;
    private Binding<StringHelper> stringHelper;
    private Binding<Shares> shares;

    public FavoriteDetailFragment$$InjectAdapter() {
        // The first key is used when the fragment itself is requested, and the second when only
        // its members are injected; false marks it as not a singleton, so each get returns a new
        // fragment.
        super("com.pelvolix.android.apps.jobs.ui.fragments.FavoriteDetailFragment", "members/com.pelvolix.android.apps.jobs.ui.fragments.FavoriteDetailFragment", false, FavoriteDetailFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavoriteDetailFragment.class, getClass().getClassLoader());
        analytics = (Binding<Analytics>) linker.requestBinding("com.pelvolix.android.apps.commons.Analytics", FavoriteDetailFragment.class, getClass().getClassLoader());
        inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", FavoriteDetailFragment.class, getClass().getClassLoader());
        // The key names Provider<JobsDbAdapter>, so the fragment receives a provider and calls it
        // on each use.
        jobsDbAdapterProvider = (Binding<Provider<JobsDbAdapter>>) linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.jobs.database.JobsDbAdapter>", FavoriteDetailFragment.class, getClass().getClassLoader());
        stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", FavoriteDetailFragment.class, getClass().getClassLoader());
        shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", FavoriteDetailFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // getBindings stays empty because construction needs no arguments, and every dependency is
        // a field.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(analytics);
        injectMembersBindings.add(inflater);
        injectMembersBindings.add(jobsDbAdapterProvider);
        injectMembersBindings.add(stringHelper);
        injectMembersBindings.add(shares);
    }

    @Override
    public FavoriteDetailFragment get() {
        FavoriteDetailFragment result = new FavoriteDetailFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FavoriteDetailFragment object) {
        // Needs attach to have run first, since until then every binding field is null.
        object.bus = bus.get();
        object.analytics = analytics.get();
        object.inflater = inflater.get();
        object.jobsDbAdapterProvider = jobsDbAdapterProvider.get();
        object.stringHelper = stringHelper.get();
        object.shares = shares.get();
    }
}
