/*
 * Fills the form view's @Inject fields using Dagger's MembersInjector contract. It fills the two
 * fields declared by the base card through the base card's own injector methods, then the
 * presenter, the place adapter and the preferences declared here. Each provider is held and asked
 * with get() on every injectMembers call, so whether the same instances recur depends on how those
 * providers are scoped. Two create overloads accept Dagger's internal Provider or
 * javax.inject.Provider, and the latter are adapted with Providers.asDaggerProvider. The static
 * inject methods assign fields directly, which works because those fields are package-private and
 * this class shares their package.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.ui.adapters.SimpleSearchesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseLastSearchesFormCardView_MembersInjector;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsLastSearchesFormCardPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsLastSearchesFormCardView_MembersInjector
        implements MembersInjector<JobsLastSearchesFormCardView> {
    /**
     * Each provider field is final and set once in the constructor, one for each injected field on
     * the view.
     */
    private final Provider<SimpleSearchesAdapter<JobsQuery>> simpleSearchesAdapterProvider;
    private final Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider;
    private final Provider<JobsLastSearchesFormCardPresenter> presenterProvider;
    private final Provider<WhereSuggesterAdapter> geoSuggesterAdapterProvider;
    private final Provider<Preferences> preferencesProvider;

    public JobsLastSearchesFormCardView_MembersInjector(
            Provider<SimpleSearchesAdapter<JobsQuery>> simpleSearchesAdapterProvider,
            Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
            Provider<JobsLastSearchesFormCardPresenter> presenterProvider,
            Provider<WhereSuggesterAdapter> geoSuggesterAdapterProvider,
            Provider<Preferences> preferencesProvider) {
        this.simpleSearchesAdapterProvider = simpleSearchesAdapterProvider;
        this.whatSuggesterAdapterProvider = whatSuggesterAdapterProvider;
        this.presenterProvider = presenterProvider;
        this.geoSuggesterAdapterProvider = geoSuggesterAdapterProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<JobsLastSearchesFormCardView> create(
            Provider<SimpleSearchesAdapter<JobsQuery>> simpleSearchesAdapterProvider,
            Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
            Provider<JobsLastSearchesFormCardPresenter> presenterProvider,
            Provider<WhereSuggesterAdapter> geoSuggesterAdapterProvider,
            Provider<Preferences> preferencesProvider) {
        return new JobsLastSearchesFormCardView_MembersInjector(
                simpleSearchesAdapterProvider,
                whatSuggesterAdapterProvider,
                presenterProvider,
                geoSuggesterAdapterProvider,
                preferencesProvider);
    }

    /**
     * Adapts each javax.inject.Provider so both overloads build the same injector from Dagger
     * providers.
     */
    public static MembersInjector<JobsLastSearchesFormCardView> create(
            javax.inject.Provider<SimpleSearchesAdapter<JobsQuery>> simpleSearchesAdapterProvider,
            javax.inject.Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
            javax.inject.Provider<JobsLastSearchesFormCardPresenter> presenterProvider,
            javax.inject.Provider<WhereSuggesterAdapter> geoSuggesterAdapterProvider,
            javax.inject.Provider<Preferences> preferencesProvider) {
        return new JobsLastSearchesFormCardView_MembersInjector(
                Providers.asDaggerProvider(simpleSearchesAdapterProvider),
                Providers.asDaggerProvider(whatSuggesterAdapterProvider),
                Providers.asDaggerProvider(presenterProvider),
                Providers.asDaggerProvider(geoSuggesterAdapterProvider),
                Providers.asDaggerProvider(preferencesProvider));
    }

    @Override
    public void injectMembers(JobsLastSearchesFormCardView instance) {
        // Base-class fields are filled first and the subclass fields after; the base card's static
        // injectors handle the inherited fields.
        BaseLastSearchesFormCardView_MembersInjector.injectSimpleSearchesAdapter(
                instance, simpleSearchesAdapterProvider.get());
        BaseLastSearchesFormCardView_MembersInjector.injectWhatSuggesterAdapter(
                instance, whatSuggesterAdapterProvider.get());
        // Values come from get() at this moment, so a provider that fails here stops the remaining
        // injections in this method.
        injectPresenter(instance, presenterProvider.get());
        injectGeoSuggesterAdapter(instance, geoSuggesterAdapterProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    public static void injectPresenter(
            JobsLastSearchesFormCardView instance, JobsLastSearchesFormCardPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGeoSuggesterAdapter(
            JobsLastSearchesFormCardView instance, WhereSuggesterAdapter geoSuggesterAdapter) {
        instance.geoSuggesterAdapter = geoSuggesterAdapter;
    }

    public static void injectPreferences(JobsLastSearchesFormCardView instance, Preferences preferences) {
        instance.preferences = preferences;
    }
}
