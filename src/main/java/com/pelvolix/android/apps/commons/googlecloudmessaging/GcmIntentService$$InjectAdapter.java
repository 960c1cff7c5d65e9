/*
 * Dagger binding that builds GcmIntentService and fills its three @Inject fields. attach() looks
 * up a binding for each field type by key string, and getDependencies() reports those bindings as
 * members-injection dependencies so the graph links them. get() calls the no-arg constructor and
 * then injectMembers(). attach() must run before get() or injectMembers(), since the field
 * bindings stay null until then.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.NotificationManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GcmIntentService$$InjectAdapter extends Binding<GcmIntentService>
    implements Provider<GcmIntentService>, MembersInjector<GcmIntentService> {
    private Binding<GoogleCloudMessaging> googleCloudMessaging;
    private Binding<NotificationFactory> notificationFactory;
    private Binding<NotificationManager> notificationManager;

    public GcmIntentService$$InjectAdapter() {
        // The arguments are the key for providing the service, the key for injecting members into
        // an existing instance, false for not a singleton, and the class that needs the binding.
        super("com.pelvolix.android.apps.commons.googlecloudmessaging.GcmIntentService",
            "members/com.pelvolix.android.apps.commons.googlecloudmessaging.GcmIntentService", false,
            GcmIntentService.class);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
        googleCloudMessaging =
            (Binding<GoogleCloudMessaging>) linker.requestBinding("com.google.android.gms.gcm.GoogleCloudMessaging",
                GcmIntentService.class, getClass().getClassLoader());
        notificationFactory =
            (Binding<NotificationFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory",
                GcmIntentService.class, getClass().getClassLoader());
        notificationManager =
            (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager",
                GcmIntentService.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
        // The bindings go to the members set rather than getBindings because the constructor takes
        // no arguments and only injectMembers() uses them.
        injectMembersBindings.add(googleCloudMessaging);
        injectMembersBindings.add(notificationFactory);
        injectMembersBindings.add(notificationManager);
    }

    @Override public GcmIntentService get() {
        GcmIntentService result = new GcmIntentService();
        injectMembers(result);
        return result;
    }

    /**
     * Each call pulls a value from every binding, so what gets stored depends on each binding's
     * own scope.
     */
    @Override public void injectMembers(GcmIntentService object) {
        object.googleCloudMessaging = googleCloudMessaging.get();
        object.notificationFactory = notificationFactory.get();
        object.notificationManager = notificationManager.get();
    }
}
