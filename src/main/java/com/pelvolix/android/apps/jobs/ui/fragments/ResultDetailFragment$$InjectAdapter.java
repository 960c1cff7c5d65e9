/*
 * Dagger 1 binding for the jobs ResultDetailFragment, registered under both its class key and its
 * "members/" key. attach resolves bindings for the two controllers and for the base
 * ResultDetailFragment's members. injectMembers then sets the controller fields and hands the
 * remaining fields to the base class binding. attach must run before get or injectMembers, because
 * until then the binding fields are null.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ResultDetailFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the ResultDetailFragment instances</li>
 * <li>Building instances of ResultDetailFragment</li>
 * </ul>
 */
public final class ResultDetailFragment$$InjectAdapter extends Binding<ResultDetailFragment> {
    private Binding<AdController> adController;
    private Binding<FavoriteController> favoriteController;
    private Binding<com.pelvolix.android.apps.commons.ui.fragments.ResultDetailFragment> supertype;

    public ResultDetailFragment$$InjectAdapter() {
        super("com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment", "members/com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment", false, ResultDetailFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", ResultDetailFragment.class, getClass().getClassLoader());
        favoriteController = (Binding<FavoriteController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", ResultDetailFragment.class, getClass().getClassLoader());
        // The "members/" key asks only for field injection of the base fragment, not for a way to
        // construct it.
        supertype = (Binding<com.pelvolix.android.apps.commons.ui.fragments.ResultDetailFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.ResultDetailFragment", ResultDetailFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only members bindings are reported, and getBindings stays empty because get uses the
        // no-argument constructor and injects nothing into it.
        injectMembersBindings.add(adController);
        injectMembersBindings.add(favoriteController);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ResultDetailFragment get() {
        ResultDetailFragment result = new ResultDetailFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ResultDetailFragment object) {
        object.adController = adController.get();
        object.favoriteController = favoriteController.get();
        // The subclass fields are set first, then the base class binding fills the fields declared
        // in the shared fragment.
        supertype.injectMembers(object);
    }
}
