/*
 * Holds the jobs filters as nullable fields whose JSON names match the API parameters, so
 * serialising the object with Gson yields the query's filter values. The two-argument constructor
 * fills the inherited what and where. removeFilter clears a field by its JSON name, so its cases
 * must stay in step with the SerializedName annotations.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** A jobs search: the common query plus the jobs filters (JSON names = API parameters). */
public class JobsQuery extends Query {

    /**
     * Fixed, so a query serialized before fields were added still reads back; the new fields then
     * come back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field is named sort, but its API and JSON name is order, and removeFilter matches on
     * order.
     */
    @SerializedName("order") private String sort;
    @SerializedName("date") private String date;
    /**
     * Boxed so that an unset salary is null and Gson leaves it out of the JSON by default; a
     * primitive long would always be written, as 0 when unset.
     */
    @SerializedName("salary_min") private Long salaryMin;
    @SerializedName("salary_max") private Long salaryMax;
    @SerializedName("job_type") private String jobType;
    @SerializedName("company") private String company;
    @SerializedName("category") private String category;
    @SerializedName("working_hours") private String workingHours;
    @SerializedName("experience") private String experience;
    @SerializedName("city") private String city;
    @SerializedName("city_area") private String cityArea;
    @SerializedName("region") private String region;

    public JobsQuery() {
    }

    public JobsQuery(String what, String where) {
        this.what = what;
        this.where = where;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(Long salaryMin) {
        this.salaryMin = salaryMin;
    }

    public Long getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMax(Long salaryMax) {
        this.salaryMax = salaryMax;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityArea() {
        return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void removeFilter(Gson gson, String key) {
        // Returns early because a switch on a null String throws a NullPointerException.
        if (key == null) {
            return;
        }
        // Keys are API names, so "order" clears sort while "sort" matches no case.
        switch (key) {
            case "order": sort = null; break;
            case "date": date = null; break;
            case "salary_min": salaryMin = null; break;
            case "salary_max": salaryMax = null; break;
            case "job_type": jobType = null; break;
            case "company": company = null; break;
            case "category": category = null; break;
            case "working_hours": workingHours = null; break;
            case "experience": experience = null; break;
            case "city": city = null; break;
            case "city_area": cityArea = null; break;
            case "region": region = null; break;
            // Any other key is ignored, including what, where and country, which are not filters.
            default: break;
        }
    }
}
