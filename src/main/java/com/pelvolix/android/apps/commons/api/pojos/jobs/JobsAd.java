/*
 * Carries one job ad. Gson fills the fields from the API's JSON names, on top of the id, url,
 * title, country and favourite/visited flags inherited from Ad, and Parcelable lets the ad pass
 * between Android components. The parcel constructor reads exactly the sequence writeToParcel
 * writes, so a new field must go in at the same position in both. Nested share links are flattened
 * into the parcel behind a presence flag, and booleans travel as 1/0 ints.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.ShareUrls;

/** A job ad as the API sends it (JSON names below) and as the favourites table stores it. */
public class JobsAd extends Ad implements Parcelable {

    @SerializedName("description") private String description;
    /**
     * Kept as the raw API string; nothing here parses it.
     */
    @SerializedName("date") private String date;
    @SerializedName("source") private String source;
    /**
     * Nested object; it is null when the response has no share_urls, and the parcel code records
     * that case with a 0 flag.
     */
    @SerializedName("share_urls") private ShareUrls shareUrls;
    @SerializedName("city") private String city;
    @SerializedName("region") private String region;
    @SerializedName("city_area") private String cityArea;
    @SerializedName("postcode") private String postcode;
    @SerializedName("company") private String company;
    @SerializedName("requirements") private String requirements;
    @SerializedName("category") private String category;
    /**
     * Missing coordinates leave the float default 0, so a 0/0 position here can't be told apart
     * from an absent one.
     */
    @SerializedName("latitude") private float latitude;
    @SerializedName("longitude") private float longitude;
    @SerializedName("experience") private String experience;
    /**
     * Typed as a string here, whereas Suggestion reads the same JSON name as a boolean.
     */
    @SerializedName("touristic_zone") private String touristicZone;
    @SerializedName("salary") private String salary;
    @SerializedName("contract") private String contract;
    @SerializedName("phone") private String phone;
    @SerializedName("working_hours") private String workingHours;
    /**
     * Stays 0 when the JSON omits it.
     */
    @SerializedName("vacancy_number") private int vacancyNumber;
    @SerializedName("cpc") private String cpc;
    @SerializedName("has_ad_page") private boolean adPage;
    @SerializedName("sponsored") private boolean sponsored;
    /**
     * Has no setter, so it changes only through Gson or the parcel constructor.
     */
    @SerializedName("is_new") private boolean newAd;
    @SerializedName("expired") private boolean expired;
    @SerializedName("removed") private boolean removed;

    /**
     * Gson can build the ad through this no-argument constructor; every field starts as null, 0 or
     * false.
     */
    public JobsAd() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ShareUrls getShareUrls() {
        return shareUrls;
    }

    public void setShareUrls(ShareUrls shareUrls) {
        this.shareUrls = shareUrls;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCityArea() {
        return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getTouristicZone() {
        return touristicZone;
    }

    public void setTouristicZone(String touristicZone) {
        this.touristicZone = touristicZone;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public int getVacancyNumber() {
        return vacancyNumber;
    }

    public void setVacancyNumber(int vacancyNumber) {
        this.vacancyNumber = vacancyNumber;
    }

    /** Cost per click the attribution tracker reports on a clickout. */
    public String getCpc() {
        return cpc;
    }

    public boolean hasAdPage() {
        return adPage;
    }

    public void setAdPage(boolean adPage) {
        this.adPage = adPage;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public boolean isNewAd() {
        return newAd;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    /**
     * Rebuilds an ad from a parcel written by writeToParcel. A Parcel has no field names, so each
     * read must match the type and position of its write; one shifted read misaligns every later
     * field.
     */
    protected JobsAd(Parcel in) {
        id = in.readString();
        url = in.readString();
        title = in.readString();
        country = in.readString();
        // Booleans come back from the 1/0 ints that writeToParcel stores; any value other than 1
        // reads as false.
        favorite = in.readInt() == 1;
        visited = in.readInt() == 1;
        description = in.readString();
        date = in.readString();
        source = in.readString();
        // Presence flag: only when it is 1 do the six link strings follow, in the order twitter,
        // Google+, Google+ call to action, mail, favourites, ad page. With 0, shareUrls stays null
        // and the next value read is the city.
        if (in.readInt() == 1) {
            shareUrls = new ShareUrls();
            shareUrls.setTwitter(in.readString());
            shareUrls.setGooglePlus(in.readString());
            shareUrls.setGooglePlusCallToAction(in.readString());
            shareUrls.setMail(in.readString());
            shareUrls.setFavorites(in.readString());
            shareUrls.setAdPage(in.readString());
        }
        city = in.readString();
        region = in.readString();
        cityArea = in.readString();
        postcode = in.readString();
        company = in.readString();
        requirements = in.readString();
        category = in.readString();
        // Read with readFloat to match writeFloat; reading these as ints or strings would shift
        // the rest of the parcel.
        latitude = in.readFloat();
        longitude = in.readFloat();
        experience = in.readString();
        touristicZone = in.readString();
        salary = in.readString();
        contract = in.readString();
        phone = in.readString();
        workingHours = in.readString();
        // Matches the writeInt of vacancyNumber; the next value is the cpc string.
        vacancyNumber = in.readInt();
        cpc = in.readString();
        // The trailing five flags come back in the same order they were written: ad page,
        // sponsored, new, expired, removed.
        adPage = in.readInt() == 1;
        sponsored = in.readInt() == 1;
        newAd = in.readInt() == 1;
        expired = in.readInt() == 1;
        removed = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the exact order the parcel constructor reads them, inherited Ad
        // fields first. The local favourite and visited flags travel too, so they survive the
        // trip.
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(country);
        dest.writeInt(favorite ? 1 : 0);
        dest.writeInt(visited ? 1 : 0);
        dest.writeString(description);
        dest.writeString(date);
        dest.writeString(source);
        // Writes 1 followed by the six link strings, or just 0 when there are no links, so the
        // reader knows whether to consume them.
        dest.writeInt(shareUrls != null ? 1 : 0);
        if (shareUrls != null) {
            dest.writeString(shareUrls.getTwitter());
            dest.writeString(shareUrls.getGooglePlus());
            dest.writeString(shareUrls.getGooglePlusCallToAction());
            dest.writeString(shareUrls.getMail());
            dest.writeString(shareUrls.getFavorites());
            dest.writeString(shareUrls.getAdPage());
        }
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(cityArea);
        dest.writeString(postcode);
        dest.writeString(company);
        dest.writeString(requirements);
        dest.writeString(category);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeString(experience);
        dest.writeString(touristicZone);
        dest.writeString(salary);
        dest.writeString(contract);
        dest.writeString(phone);
        dest.writeString(workingHours);
        dest.writeInt(vacancyNumber);
        dest.writeString(cpc);
        // The trailing flags go out as 1/0 ints, and the constructor reads them back in this same
        // order.
        dest.writeInt(adPage ? 1 : 0);
        dest.writeInt(sponsored ? 1 : 0);
        dest.writeInt(newAd ? 1 : 0);
        dest.writeInt(expired ? 1 : 0);
        dest.writeInt(removed ? 1 : 0);
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR. Android calls createFromParcel to rebuild an ad and
     * newArray to make arrays of ads.
     */
    public static final Creator<JobsAd> CREATOR = new Creator<JobsAd>() {
        @Override
        public JobsAd createFromParcel(Parcel in) {
            return new JobsAd(in);
        }

        @Override
        public JobsAd[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new JobsAd[size];
        }
    };
}
