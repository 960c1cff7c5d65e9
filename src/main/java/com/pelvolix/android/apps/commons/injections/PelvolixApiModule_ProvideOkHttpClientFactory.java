/*
 * Builds the OkHttpClient for the dependency graph by passing six dependencies to the module's
 * provideOkHttpClient. Those dependencies are pulled from their providers on every get() call. The
 * seven fields are set once in the constructor and never change afterwards. create() wraps the
 * constructor, and the static proxy calls the module directly with values the caller already
 * holds. If the module returns a null client, get() throws a NullPointerException with the given
 * message.
 */
package com.pelvolix.android.apps.commons.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.pelvolix.android.apps.commons.tracker.NetworkErrorHandler;
import com.pelvolix.android.apps.commons.tracker.TimingApiInterceptor;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class PelvolixApiModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final PelvolixApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<TimingApiInterceptor> timingApiProfilerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * This supplies an array of trust managers, not a single one, and it reaches the module
   * alongside the socket factory.
   */
  private final Provider<TrustManager[]> trustAllCertsProvider;

  public PelvolixApiModule_ProvideOkHttpClientFactory(
      PelvolixApiModule module,
      Provider<Context> contextProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<TimingApiInterceptor> timingApiProfilerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<TrustManager[]> trustAllCertsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
    this.timingApiProfilerProvider = timingApiProfilerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustAllCertsProvider = trustAllCertsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order:
    // context, interceptor, timing interceptor, error handler, socket factory, trust managers. If
    // any of them throws, the module is never called.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            contextProvider.get(),
            interceptorProvider.get(),
            timingApiProfilerProvider.get(),
            networkErrorHandlerProvider.get(),
            sslSocketFactoryProvider.get(),
            trustAllCertsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call. The factory holds the providers, not their values, so
   * nothing is resolved until get() runs.
   */
  public static Factory<OkHttpClient> create(
      PelvolixApiModule module,
      Provider<Context> contextProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<TimingApiInterceptor> timingApiProfilerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<TrustManager[]> trustAllCertsProvider) {
    return new PelvolixApiModule_ProvideOkHttpClientFactory(
        module,
        contextProvider,
        interceptorProvider,
        timingApiProfilerProvider,
        networkErrorHandlerProvider,
        sslSocketFactoryProvider,
        trustAllCertsProvider);
  }

  /** Proxies {@link PelvolixApiModule#provideOkHttpClient(Context, Interceptor, TimingApiInterceptor, NetworkErrorHandler, SSLSocketFactory, TrustManager[])}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      PelvolixApiModule instance,
      Context context,
      Interceptor interceptor,
      TimingApiInterceptor timingApiProfiler,
      NetworkErrorHandler networkErrorHandler,
      SSLSocketFactory sslSocketFactory,
      TrustManager[] trustAllCerts) {
    // Unlike get(), this path does not null-check the client.
    return instance.provideOkHttpClient(
        context,
        interceptor,
        timingApiProfiler,
        networkErrorHandler,
        sslSocketFactory,
        trustAllCerts);
  }
}
