/*
 * Describes HomescreenCardsModule to the Dagger 1 graph. It declares JobsFavouritesCardView as
 * injectable and contributes three bindings, each a ProvidesBinding that forwards to one module
 * method. During linking each binding's attach looks up the bindings it depends on by key string.
 * getDependencies reports them for graph validation, and get() calls the module method with their
 * current values.
 */
package com.pelvolix.android.apps.jobs.injections.homescreen;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link HomescreenCardsModule}.
 */
public final class HomescreenCardsModule$$ModuleAdapter extends ModuleAdapter<HomescreenCardsModule> {

  /**
   * The "members/" prefix asks the graph to inject the fields of JobsFavouritesCardView; no
   * binding for the type itself is implied.
   */
  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsFavouritesCardView" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  /**
   * Not complete, so dependencies such as DateFormatter may be bound in other modules; library, so
   * bindings nobody asks for are not reported as unused.
   */
  public HomescreenCardsModule$$ModuleAdapter() {
    super(HomescreenCardsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public HomescreenCardsModule newModule() {
    return new HomescreenCardsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, HomescreenCardsModule module) {
    // Each key is the qualifier annotation written as "@Name()", then "/", then the bound type; an
    // unqualified binding, as in the third line, is keyed by the type name alone. The key must
    // match a requester's key exactly, character for character.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", new ProvideFavoriteCardBinderProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.NoFavAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", new ProvideNoFavAdPolicyProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate", new ProvideFavouritesViewAdapterDelegateProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "HomescreenCardsModule#provideFavoriteCardBinder(DateFormatter, DescriptionFormatter)"
   */
  public static final class ProvideFavoriteCardBinderProvidesAdapter extends ProvidesBinding<AdViewBinder>
      implements Provider<AdViewBinder> {
    private Binding<DateFormatter> dateFormatter;
    private Binding<DescriptionFormatter> descriptionFormatter;
    private final HomescreenCardsModule module;

    /**
     * The super arguments are the key, false for not singleton, and the module class and method
     * name, which appear in error messages; setLibrary(true) keeps this binding from being
     * reported if it goes unused.
     */
    public ProvideFavoriteCardBinderProvidesAdapter(HomescreenCardsModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", false, "com.pelvolix.android.apps.jobs.injections.homescreen.HomescreenCardsModule", "provideFavoriteCardBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The linker resolves each dependency by its key; the module class is the one named in
      // errors, and this class's loader is used to find the dependency's bindings.
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", HomescreenCardsModule.class, getClass().getClassLoader());
      descriptionFormatter = (Binding<DescriptionFormatter>) linker.requestBinding("com.pelvolix.android.apps.jobs.utils.DescriptionFormatter", HomescreenCardsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports both dependencies as plain bindings, with none for member injection, so graph
      // validation can check them and detect cycles.
      getBindings.add(dateFormatter);
      getBindings.add(descriptionFormatter);
    }

    @Override
    public AdViewBinder get() {
      // Called for every request with nothing cached, because the binding is not a singleton; each
      // call gets the formatters' current values and a new binder from the module.
      return module.provideFavoriteCardBinder(dateFormatter.get(), descriptionFormatter.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "HomescreenCardsModule#provideNoFavAdPolicy()"
   */
  public static final class ProvideNoFavAdPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy>
      implements Provider<AdViewPolicy> {
    private final HomescreenCardsModule module;

    /**
     * The method takes no arguments, so there is no attach or getDependencies; get() just calls it
     * each time.
     */
    public ProvideNoFavAdPolicyProvidesAdapter(HomescreenCardsModule module) {
      super("@com.pelvolix.android.apps.commons.injections.NoFavAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "com.pelvolix.android.apps.jobs.injections.homescreen.HomescreenCardsModule", "provideNoFavAdPolicy");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AdViewPolicy get() {
      return module.provideNoFavAdPolicy();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "HomescreenCardsModule#provideFavouritesViewAdapterDelegate(Context)"
   */
  public static final class ProvideFavouritesViewAdapterDelegateProvidesAdapter extends ProvidesBinding<FavouritesViewAdapterDelegate>
      implements Provider<FavouritesViewAdapterDelegate> {
    private Binding<Context> context;
    private final HomescreenCardsModule module;

    public ProvideFavouritesViewAdapterDelegateProvidesAdapter(HomescreenCardsModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate", false, "com.pelvolix.android.apps.jobs.injections.homescreen.HomescreenCardsModule", "provideFavouritesViewAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The delegate's context is looked up under this qualifier's key string, and linking
      // succeeds only if some module in the graph contributes a Context under exactly that string.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext()/android.content.Context", HomescreenCardsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public FavouritesViewAdapterDelegate get() {
      // A new delegate is produced from the resolved context on each request, since this binding
      // is not a singleton either.
      return module.provideFavouritesViewAdapterDelegate(context.get());
    }
  }
}
