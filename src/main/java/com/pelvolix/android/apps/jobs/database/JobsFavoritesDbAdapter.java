/*
 * Converts job ads to and from rows of the favorites table, whose layout is declared in Tables.
 * createFavoriteContentValues flattens a JobsAd, including its nested ShareUrls, into column
 * values for writing, and getAdFromCursor rebuilds a JobsAd from one cursor row using the same
 * column names. adFields, returned by getAdFields, names every column that getAdFromCursor reads,
 * plus is_sponsored and date_stamp. A column renamed in one place must be renamed in adFields, in
 * both mapping methods and in the CREATE TABLE statement in Tables.
 */
package com.pelvolix.android.apps.jobs.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvolix.android.apps.commons.api.pojos.ShareUrls;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.database.FavoritesDbAdapter;

import java.util.Date;

public class JobsFavoritesDbAdapter extends FavoritesDbAdapter<JobsAd> {

    /**
     * Projection covering every column of the favorites table, in the same set as
     * CREATE_TABLE_FAVORITES; a column missing here makes getAdFromCursor throw when the cursor is
     * built from this list.
     */
    private String[] adFields = new String[]{"id", "country", Tables.FavoriteColumns.TITLE, Tables.FavoriteColumns.DESCRIPTION, Tables.FavoriteColumns.DATE,
            Tables.FavoriteColumns.SOURCE, Tables.FavoriteColumns.IS_SPONSORED, Tables.FavoriteColumns.URL, Tables.FavoriteColumns.SHARE_URL_TWITTER,
            Tables.FavoriteColumns.SHARE_URL_GOOGLE_PLUS, Tables.FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION, Tables.FavoriteColumns.SHARE_URL_MAIL,
            Tables.FavoriteColumns.SHARE_URL_FAVORITES, Tables.FavoriteColumns.SHARE_URL_ADPAGE, Tables.FavoriteColumns.CITY, Tables.FavoriteColumns.REGION, Tables.FavoriteColumns.CITY_AREA,
            Tables.FavoriteColumns.POSTCODE, Tables.FavoriteColumns.COMPANY, Tables.FavoriteColumns.REQUIREMENTS, Tables.FavoriteColumns.CATEGORY, Tables.FavoriteColumns.LATITUDE,
            Tables.FavoriteColumns.LONGITUDE, Tables.FavoriteColumns.EXPERIENCE, Tables.FavoriteColumns.TOURISTIC_ZONE, Tables.FavoriteColumns.SALARY, Tables.FavoriteColumns.CONTRACT,
            "date_stamp", "phone", "adpage", "is_expired", "is_removed",
            Tables.FavoriteColumns.WORKING_HOURS, Tables.FavoriteColumns.VACANCY_NUMBER
    };

    /**
     * Builds the row written for a favorite ad, using the same column names the table is created
     * with. is_sponsored is never put here, so this map gives that column no value.
     */
    @Override
    protected ContentValues createFavoriteContentValues(JobsAd ad) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("id", ad.getId());
        initialValues.put("country", ad.getCountry());
        initialValues.put(Tables.FavoriteColumns.TITLE, ad.getTitle());
        initialValues.put(Tables.FavoriteColumns.DESCRIPTION, ad.getDescription());
        initialValues.put(Tables.FavoriteColumns.DATE, ad.getDate());
        initialValues.put(Tables.FavoriteColumns.URL, ad.getUrl());
        ShareUrls shareUrls = ad.getShareUrls();
        // When the ad has no ShareUrls, the six share URL columns are left out of the map entirely
        // rather than written as nulls.
        if(shareUrls != null) {
            initialValues.put(Tables.FavoriteColumns.SHARE_URL_ADPAGE, shareUrls.getAdPage());
            initialValues.put(Tables.FavoriteColumns.SHARE_URL_TWITTER, shareUrls.getTwitter());
            initialValues.put(Tables.FavoriteColumns.SHARE_URL_GOOGLE_PLUS, shareUrls.getGooglePlus());
            initialValues.put(Tables.FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION, shareUrls.getGooglePlusCallToAction());
            initialValues.put(Tables.FavoriteColumns.SHARE_URL_MAIL, shareUrls.getMail());
            initialValues.put(Tables.FavoriteColumns.SHARE_URL_FAVORITES, shareUrls.getFavorites());
        }
        initialValues.put(Tables.FavoriteColumns.SOURCE, ad.getSource());
        initialValues.put(Tables.FavoriteColumns.CITY, ad.getCity());
        initialValues.put(Tables.FavoriteColumns.REGION, ad.getRegion());
        initialValues.put(Tables.FavoriteColumns.CITY_AREA, ad.getCityArea());
        initialValues.put(Tables.FavoriteColumns.POSTCODE, ad.getPostcode());
        initialValues.put(Tables.FavoriteColumns.COMPANY, ad.getCompany());
        initialValues.put(Tables.FavoriteColumns.REQUIREMENTS, ad.getRequirements());
        initialValues.put(Tables.FavoriteColumns.CATEGORY, ad.getCategory());
        initialValues.put(Tables.FavoriteColumns.LATITUDE, ad.getLatitude());
        initialValues.put(Tables.FavoriteColumns.LONGITUDE, ad.getLongitude());
        initialValues.put(Tables.FavoriteColumns.EXPERIENCE, ad.getExperience());
        initialValues.put(Tables.FavoriteColumns.TOURISTIC_ZONE, ad.getTouristicZone());
        initialValues.put(Tables.FavoriteColumns.SALARY, ad.getSalary());
        initialValues.put(Tables.FavoriteColumns.CONTRACT, ad.getContract());
        initialValues.put("phone", ad.getPhone());
        // Booleans are stored as 1 or 0 in NUMERIC columns, and getAdFromCursor turns them back by
        // comparing with 1.
        initialValues.put("adpage", ad.hasAdPage() ? 1 : 0);
        initialValues.put(Tables.FavoriteColumns.WORKING_HOURS, ad.getWorkingHours());
        initialValues.put(Tables.FavoriteColumns.VACANCY_NUMBER, ad.getVacancyNumber());
        // Records the moment of this call as milliseconds since the epoch rather than any date
        // from the ad; getAdFromCursor does not read this column back.
        initialValues.put("date_stamp", new Date().getTime());
        initialValues.put("is_expired", ad.isExpired() ? 1 : 0);
        initialValues.put("is_removed", ad.isRemoved() ? 1 : 0);

        return initialValues;
    }

    @Override
    protected String[] getAdFields() {
        return adFields;
    }

    /**
     * Rebuilds a JobsAd from the cursor's current row, so the caller must have moved the cursor
     * onto a row. Every column named here must be in the cursor's projection, because
     * getColumnIndexOrThrow throws IllegalArgumentException for a missing one.
     */
    @Override
    protected JobsAd getAdFromCursor(Cursor c) {
        JobsAd ad = new JobsAd();
        ad.setId(c.getString(c.getColumnIndexOrThrow("id")));
        ad.setCountry(c.getString(c.getColumnIndexOrThrow("country")));
        ad.setTitle(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.TITLE)));
        ad.setDescription(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.DESCRIPTION)));
        ad.setDate(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.DATE)));
        ad.setUrl(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.URL)));
        ad.setSource(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.SOURCE)));
        // A ShareUrls object is always created and set on the ad when reading, even for a row that
        // was written without share URLs.
        ShareUrls shareUrls = new ShareUrls();
        shareUrls.setTwitter(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.SHARE_URL_TWITTER)));
        shareUrls.setGooglePlus(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.SHARE_URL_GOOGLE_PLUS)));
        shareUrls.setGooglePlusCallToAction(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION)));
        shareUrls.setMail(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.SHARE_URL_MAIL)));
        shareUrls.setFavorites(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.SHARE_URL_FAVORITES)));
        shareUrls.setAdPage(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.SHARE_URL_ADPAGE)));
        ad.setShareUrls(shareUrls);
        ad.setCity(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.CITY)));
        ad.setRegion(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.REGION)));
        ad.setCityArea(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.CITY_AREA)));
        ad.setPostcode(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.POSTCODE)));
        ad.setCompany(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.COMPANY)));
        ad.setRequirements(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.REQUIREMENTS)));
        ad.setCategory(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.CATEGORY)));
        ad.setLatitude(c.getFloat(c.getColumnIndexOrThrow(Tables.FavoriteColumns.LATITUDE)));
        ad.setLongitude(c.getFloat(c.getColumnIndexOrThrow(Tables.FavoriteColumns.LONGITUDE)));
        ad.setExperience(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.EXPERIENCE)));
        ad.setTouristicZone(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.TOURISTIC_ZONE)));
        ad.setSalary(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.SALARY)));
        ad.setContract(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.CONTRACT)));
        ad.setPhone(c.getString(c.getColumnIndexOrThrow("phone")));
        // Only a stored 1 reads as true, matching the 1/0 encoding used when writing; any other
        // stored value reads as false.
        ad.setAdPage(c.getInt(c.getColumnIndexOrThrow("adpage")) == 1);
        ad.setExpired(c.getInt(c.getColumnIndexOrThrow("is_expired")) == 1);
        ad.setRemoved(c.getInt(c.getColumnIndexOrThrow("is_removed")) == 1);
        ad.setWorkingHours(c.getString(c.getColumnIndexOrThrow(Tables.FavoriteColumns.WORKING_HOURS)));
        ad.setVacancyNumber(c.getInt(c.getColumnIndexOrThrow(Tables.FavoriteColumns.VACANCY_NUMBER)));

        // Every ad loaded here is marked as a favorite, and sponsored is set to false rather than
        // read from the is_sponsored column.
        ad.setFavorite(true);
        ad.setSponsored(false);
        return ad;
    }
}
