/*
 * Ad event callbacks whose default bodies do nothing, so subclasses override only the events they
 * need.
 */
package com.google.ads.afsn;

public class AdListener {
  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdLoaded() {
  }

  public void onAdLeftApplication() {
  }
}
