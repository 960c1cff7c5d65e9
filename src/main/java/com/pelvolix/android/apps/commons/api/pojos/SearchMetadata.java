/*
 * Holds the id, name, timestamp, active flag and save mode of a stored search. Gson fills the
 * fields from the JSON names given, and the setters let the app change them locally. The timestamp
 * stays a raw string and is never parsed here.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Id, name, date and push state of a stored search. */
public class SearchMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("search_id") private int searchId;
    @SerializedName("name") private String name;
    @SerializedName("date_time") private String datetime;
    @SerializedName("active") private boolean active;
    @SerializedName("save_mode") private int saveMode;

    /**
     * Only the id is set here; the name and date stay null, active stays false and the save mode
     * stays 0 until a setter or Gson fills them.
     */
    public SearchMetadata(int searchId) {
        this.searchId = searchId;
    }

    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getSaveMode() {
        return saveMode;
    }

    public void setSavedMode(int saveMode) {
        this.saveMode = saveMode;
    }
}
