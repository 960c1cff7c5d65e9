package com.pelvolix.android.apps.commons.dagger;

import android.content.Context;
import android.net.ConnectivityManager;
import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.Vertical;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link CommonModule}.
 * @generated
 */
public final class CommonModule$$ModuleAdapter extends ModuleAdapter<CommonModule> {

  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public CommonModule$$ModuleAdapter() {
    super(CommonModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public CommonModule newModule() {
    return new CommonModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CommonModule module) {
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.Preferences", new ProvidePreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.strings.StringHelper", new ProvideStringHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", new ProvideDateFormatterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", new ProvideDigitsFormatterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.UnitConverter", new ProvideUnitConverterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.Device", new ProvideDeviceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.OnBoardStatus", new ProvideOnBoardStatusProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", new ProvidePelvolixAppProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#provideBus()"
   */
  public static final class ProvideBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final CommonModule module;

    public ProvideBusProvidesAdapter(CommonModule module) {
      super("com.squareup.otto.Bus", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "provideBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Bus get() {
      return module.provideBus();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#provideGson()"
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson>
      implements Provider<Gson> {
    private final CommonModule module;

    public ProvideGsonProvidesAdapter(CommonModule module) {
      super("com.google.gson.Gson", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Gson get() {
      return module.provideGson();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#providePicasso(Context)"
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso>
      implements Provider<Picasso> {
    private Binding<Context> context;
    private final CommonModule module;

    public ProvidePicassoProvidesAdapter(CommonModule module) {
      super("com.squareup.picasso.Picasso", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "providePicasso");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public Picasso get() {
      return module.providePicasso(context.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#providePreferences(Context)"
   */
  public static final class ProvidePreferencesProvidesAdapter extends ProvidesBinding<Preferences>
      implements Provider<Preferences> {
    private Binding<Context> context;
    private final CommonModule module;

    public ProvidePreferencesProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.Preferences", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "providePreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public Preferences get() {
      return module.providePreferences(context.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#provideStringHelper(Context, Preferences)"
   */
  public static final class ProvideStringHelperProvidesAdapter extends ProvidesBinding<StringHelper>
      implements Provider<StringHelper> {
    private Binding<Context> context;
    private Binding<Preferences> preferences;
    private final CommonModule module;

    public ProvideStringHelperProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.strings.StringHelper", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "provideStringHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(preferences);
    }

    @Override
    public StringHelper get() {
      return module.provideStringHelper(context.get(), preferences.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#provideDateFormatter(Context)"
   */
  public static final class ProvideDateFormatterProvidesAdapter extends ProvidesBinding<DateFormatter>
      implements Provider<DateFormatter> {
    private Binding<Context> context;
    private final CommonModule module;

    public ProvideDateFormatterProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.utils.DateFormatter", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "provideDateFormatter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public DateFormatter get() {
      return module.provideDateFormatter(context.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#provideDigitsFormatter()"
   */
  public static final class ProvideDigitsFormatterProvidesAdapter extends ProvidesBinding<DigitsFormatter>
      implements Provider<DigitsFormatter> {
    private final CommonModule module;

    public ProvideDigitsFormatterProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.utils.DigitsFormatter", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "provideDigitsFormatter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DigitsFormatter get() {
      return module.provideDigitsFormatter();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#provideUnitConverter(Context)"
   */
  public static final class ProvideUnitConverterProvidesAdapter extends ProvidesBinding<UnitConverter>
      implements Provider<UnitConverter> {
    private Binding<Context> context;
    private final CommonModule module;

    public ProvideUnitConverterProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.UnitConverter", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "provideUnitConverter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public UnitConverter get() {
      return module.provideUnitConverter(context.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#provideDevice(Context, ConnectivityManager, Bus)"
   */
  public static final class ProvideDeviceProvidesAdapter extends ProvidesBinding<Device>
      implements Provider<Device> {
    private Binding<Context> context;
    private Binding<ConnectivityManager> connectivityManager;
    private Binding<Bus> bus;
    private final CommonModule module;

    public ProvideDeviceProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.Device", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "provideDevice");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
      connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", CommonModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(connectivityManager);
      getBindings.add(bus);
    }

    @Override
    public Device get() {
      return module.provideDevice(context.get(), connectivityManager.get(), bus.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#provideOnBoardStatus(Preferences)"
   */
  public static final class ProvideOnBoardStatusProvidesAdapter extends ProvidesBinding<OnBoardStatus>
      implements Provider<OnBoardStatus> {
    private Binding<Preferences> preferences;
    private final CommonModule module;

    public ProvideOnBoardStatusProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.OnBoardStatus", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "provideOnBoardStatus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override
    public OnBoardStatus get() {
      return module.provideOnBoardStatus(preferences.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "CommonModule#providePelvolixApp(Vertical)"
   */
  public static final class ProvidePelvolixAppProvidesAdapter extends ProvidesBinding<PelvolixApp>
      implements Provider<PelvolixApp> {
    private Binding<Vertical> vertical;
    private final CommonModule module;

    public ProvidePelvolixAppProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.vertical.PelvolixApp", true, "com.pelvolix.android.apps.commons.dagger.CommonModule", "providePelvolixApp");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      vertical = (Binding<Vertical>) linker.requestBinding("com.pelvolix.android.apps.commons.Vertical", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(vertical);
    }

    @Override
    public PelvolixApp get() {
      return module.providePelvolixApp(vertical.get());
    }
  }
}
