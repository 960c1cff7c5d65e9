package com.pelvolix.android.apps.commons.dagger;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link AndroidModule}.
 * @generated
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {

  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public AndroidModule$$ModuleAdapter() {
    super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, AndroidModule module) {
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext()/android.content.Context", new ProvideQualifierApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("java.lang.String", new ProvideAppIdProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.NotificationManager", new ProvideNotificationManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.pm.PackageInfo", new ProvidePackageInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.gcm.GoogleCloudMessaging", new ProvideGoogleCloudMessagingProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AndroidModule#provideApplicationContext()"
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final AndroidModule module;

    public ProvideApplicationContextProvidesAdapter(AndroidModule module) {
      super("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", true, "com.pelvolix.android.apps.commons.dagger.AndroidModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AndroidModule#provideQualifierApplicationContext()"
   */
  public static final class ProvideQualifierApplicationContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final AndroidModule module;

    public ProvideQualifierApplicationContextProvidesAdapter(AndroidModule module) {
      super("@com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext()/android.content.Context", true, "com.pelvolix.android.apps.commons.dagger.AndroidModule", "provideQualifierApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideQualifierApplicationContext();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AndroidModule#provideAppId()"
   */
  public static final class ProvideAppIdProvidesAdapter extends ProvidesBinding<String>
      implements Provider<String> {
    private final AndroidModule module;

    public ProvideAppIdProvidesAdapter(AndroidModule module) {
      super("java.lang.String", true, "com.pelvolix.android.apps.commons.dagger.AndroidModule", "provideAppId");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideAppId();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AndroidModule#provideSharedPreferences()"
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    private final AndroidModule module;

    public ProvideSharedPreferencesProvidesAdapter(AndroidModule module) {
      super("android.content.SharedPreferences", true, "com.pelvolix.android.apps.commons.dagger.AndroidModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SharedPreferences get() {
      return module.provideSharedPreferences();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AndroidModule#provideNotificationManager()"
   */
  public static final class ProvideNotificationManagerProvidesAdapter extends ProvidesBinding<NotificationManager>
      implements Provider<NotificationManager> {
    private final AndroidModule module;

    public ProvideNotificationManagerProvidesAdapter(AndroidModule module) {
      super("android.app.NotificationManager", true, "com.pelvolix.android.apps.commons.dagger.AndroidModule", "provideNotificationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public NotificationManager get() {
      return module.provideNotificationManager();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AndroidModule#provideConnectivityManager()"
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends ProvidesBinding<ConnectivityManager>
      implements Provider<ConnectivityManager> {
    private final AndroidModule module;

    public ProvideConnectivityManagerProvidesAdapter(AndroidModule module) {
      super("android.net.ConnectivityManager", true, "com.pelvolix.android.apps.commons.dagger.AndroidModule", "provideConnectivityManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConnectivityManager get() {
      return module.provideConnectivityManager();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AndroidModule#providePackageInfo()"
   */
  public static final class ProvidePackageInfoProvidesAdapter extends ProvidesBinding<PackageInfo>
      implements Provider<PackageInfo> {
    private final AndroidModule module;

    public ProvidePackageInfoProvidesAdapter(AndroidModule module) {
      super("android.content.pm.PackageInfo", true, "com.pelvolix.android.apps.commons.dagger.AndroidModule", "providePackageInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PackageInfo get() {
      return module.providePackageInfo();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AndroidModule#provideGoogleCloudMessaging()"
   */
  public static final class ProvideGoogleCloudMessagingProvidesAdapter extends ProvidesBinding<GoogleCloudMessaging>
      implements Provider<GoogleCloudMessaging> {
    private final AndroidModule module;

    public ProvideGoogleCloudMessagingProvidesAdapter(AndroidModule module) {
      super("com.google.android.gms.gcm.GoogleCloudMessaging", true, "com.pelvolix.android.apps.commons.dagger.AndroidModule", "provideGoogleCloudMessaging");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public GoogleCloudMessaging get() {
      return module.provideGoogleCloudMessaging();
    }
  }
}
