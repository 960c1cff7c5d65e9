/*
 * Dagger members injector that fills DeferredNotificationService's package-private @Inject fields,
 * notificationFactory and notificationDispatcher, from two providers. injectMembers reads each
 * provider once per call and assigns the values through the two static helpers. A component can
 * also call those helpers on their own to set a single field. The service calls its application's
 * inject from onCreate, before any onStartCommand can register its receiver.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeferredNotificationService_MembersInjector implements MembersInjector<DeferredNotificationService> {
  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  public DeferredNotificationService_MembersInjector(
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
  }

  public static MembersInjector<DeferredNotificationService> create(
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    return new DeferredNotificationService_MembersInjector(notificationFactoryProvider, notificationDispatcherProvider);
  }

  @Override
  public void injectMembers(DeferredNotificationService instance) {
    injectNotificationFactory(instance, notificationFactoryProvider.get());
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
  }

  public static void injectNotificationFactory(DeferredNotificationService instance,
      NotificationFactory notificationFactory) {
    // A direct field write works because the field is package-private and this class is in the
    // service's package.
    instance.notificationFactory = notificationFactory;
  }

  public static void injectNotificationDispatcher(DeferredNotificationService instance,
      NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }
}
