/*
 * Holds the link strings the API sends for an ad, under the JSON names shown. Gson fills the
 * fields, and JobsAd's parcel code copies all six through these getters and setters in declaration
 * order. A new link field therefore has to be added to JobsAd's writeToParcel and parcel
 * constructor as well, or it is lost when an ad is parcelled.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

/** Links of an ad for sharing, mailing and its own page. */
public class ShareUrls {

    /**
     * Any field is null when the JSON omits it; no getter substitutes a default.
     */
    @SerializedName("twitter") private String twitter;
    @SerializedName("google_plus") private String googlePlus;
    @SerializedName("google_plus_call_to_action") private String googlePlusCallToAction;
    @SerializedName("mail") private String mail;
    @SerializedName("favorites") private String favorites;
    @SerializedName("ad_page") private String adPage;

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getGooglePlus() {
        return googlePlus;
    }

    public void setGooglePlus(String googlePlus) {
        this.googlePlus = googlePlus;
    }

    public String getGooglePlusCallToAction() {
        return googlePlusCallToAction;
    }

    public void setGooglePlusCallToAction(String value) {
        this.googlePlusCallToAction = value;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getFavorites() {
        return favorites;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public String getAdPage() {
        return adPage;
    }

    public void setAdPage(String adPage) {
        this.adPage = adPage;
    }
}
