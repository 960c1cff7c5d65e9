/*
 * Builds text about job ads from their fields and from labels in the injected application
 * context's string resources. getContentRow() makes a one-line summary. mailFavorites() and
 * mailJobsAd() build HTML bodies and pass them, with a subject and a chooser title, to
 * Shares.byMail().
 */
package com.pelvolix.android.apps.jobs;

import android.content.Context;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.dagger.ForApplicationContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Utils {

    private final Context applicationContext;
    private final Shares shares;

    @Inject
    public Utils(@ForApplicationContext Context applicationContext,
            Shares shares) {
        this.applicationContext = applicationContext;
        this.shares = shares;
    }

    /**
     * Picks at most two parts: the company if present, then the first non-empty of city, region
     * and contract. With company "Acme", empty city and region "North", the row is "<company
     * label>: Acme - <region label>: North - " before the trailing separator is removed. With all
     * four fields empty it returns "".
     */
    public String getContentRow(JobsAd jobsAd) {
        String content = "";
        if (!StringHelper.isNullOrEmpty(jobsAd.getCompany())) {
            content = content + applicationContext.getResources().getString(R.string.detail_job_company)
                            + ": " + jobsAd.getCompany() + " - ";

            if (!StringHelper.isNullOrEmpty(jobsAd.getCity())) {
                content = content + applicationContext.getResources().getString(R.string.detail_job_city)
                        + ": " + jobsAd.getCity() + " - ";

            } else if (!StringHelper.isNullOrEmpty(jobsAd.getRegion())) {
                content = content + applicationContext.getResources().getString(R.string.detail_job_region)
                        + ": " + jobsAd.getRegion() + " - ";

            } else if (!StringHelper.isNullOrEmpty(jobsAd.getContract())) {
                content = content + applicationContext.getResources().getString(R.string.detail_job_contract)
                        + ": " + jobsAd.getContract() + " - ";

            }

        } else if (!StringHelper.isNullOrEmpty(jobsAd.getCity())) {
            content = content + applicationContext.getResources().getString(R.string.detail_job_city)
                    + ": " + jobsAd.getCity() + " - ";

        } else if (!StringHelper.isNullOrEmpty(jobsAd.getRegion())) {
            content = content + applicationContext.getResources().getString(R.string.detail_job_region)
                            + ": " + jobsAd.getRegion() + " - ";

        } else if (!StringHelper.isNullOrEmpty(jobsAd.getContract())) {
            content = content + applicationContext.getResources().getString(R.string.detail_job_contract)
                    + ": " + jobsAd.getContract() + " - ";
        }
        // drop the trailing separator
        return content.replaceAll(" \\- $","");
    }

    /**
     * Lists each favorite's title with a link to its mail share URL inside one <ul>, in list
     * order. An empty list still sends the title, the subtitle and an empty list.
     */
    public void mailFavorites(List<JobsAd> favorites) {
        String body = "<b><H1>"+applicationContext.getResources().getString(R.string.favorites_mail_title)+"</H1></b><br>";
        body = body + applicationContext.getResources().getString(R.string.favorites_mail_subtitle) + "<br><br>";
        int size = favorites.size();
        body = body + "<ul>";
        for (int i = 0; i < size ; i++) {
            body = body + "<b><li>"+ favorites.get(i).getTitle()+"</li></b><br>";
            body = body + "<b><a href=" + favorites.get(i).getShareUrls().getMail() + ">"+ applicationContext.getResources().getString(R.string.info)+"</a></b><br><br>";
        }
        body = body + "</ul>";
        shares.byMail(applicationContext.getString(R.string.favorites_mail_subject), body,  applicationContext.getString(R.string.favorites_mail_chooser_title));
    }

    /**
     * Builds a fuller HTML body than getContentRow(). It holds the linked title, both city and
     * region when present, the description, each non-empty detail in a fixed order, and a closing
     * info link.
     */
    public void mailJobsAd(JobsAd jobsAd) {
        String body = "<h3><a href='"+jobsAd.getShareUrls().getMail()+"'>"+jobsAd.getTitle() + "</a></h3>";

        if (!StringHelper.isNullOrEmpty(jobsAd.getCity())) {
            body = body +
            "<b>"+applicationContext.getResources().getString(R.string.detail_job_city) + "</b>: " + jobsAd.getCity() + "<br>";
        }
        if (!StringHelper.isNullOrEmpty(jobsAd.getRegion())) {
            body = body +
                    "<b>"+applicationContext.getResources().getString(R.string.detail_job_region)+"</b>: "+jobsAd.getRegion()+"<br>";
        }

        // A blank line separates the location lines from the description.
        body += "<br>";

        // The description is added with no emptiness check, unlike the other fields.
        body = body + jobsAd.getDescription() + "<br><br>";

        if (!StringHelper.isNullOrEmpty(jobsAd.getRequirements())) {
            body = body + "<b>"+applicationContext.getResources().getString(R.string.detail_job_requirements)+"</b>: " + jobsAd.getRequirements() + "<br>";
        }
        if (!StringHelper.isNullOrEmpty(jobsAd.getDate())) {
            // The date string goes through DateFormatter.parse() and its millisecond value into a
            // Joda DateTime in the default time zone, so only the parsed instant is kept, not the
            // original text.
            DateTimeFormatter fmt = DateTimeFormat.mediumDate();
            // The ad's date, in medium style for the default locale.
            body = body + "<b>"+applicationContext.getResources().getString(R.string.detail_job_date)+"</b>: " + fmt.print(new DateTime(DateFormatter.parse(jobsAd.getDate()).getTime())) + "<br>";
        }
        if (!StringHelper.isNullOrEmpty(jobsAd.getExperience())) {
            body = body + "<b>"+applicationContext.getResources().getString(R.string.detail_job_experience)+"</b>: " + jobsAd.getExperience() + "<br>";
        }
        if (!StringHelper.isNullOrEmpty(jobsAd.getSalary())) {
            body = body + "<b>"+applicationContext.getResources().getString(R.string.detail_job_salary)+"</b>: " + jobsAd.getSalary() + "<br>";
        }
        if (!StringHelper.isNullOrEmpty(jobsAd.getContract())) {
            body = body + "<b>"+applicationContext.getResources().getString(R.string.detail_job_contract)+"</b>: " + jobsAd.getContract() + "<br>";
        }
        if (!StringHelper.isNullOrEmpty(jobsAd.getCompany())) {
            body = body + "<b>"+applicationContext.getResources().getString(R.string.detail_job_company)+"</b>: " + jobsAd.getCompany() + "<br>";
        }
        // The same mail share URL as the title link is repeated at the bottom with the info label.
        body = body + "<br><b><a href="+jobsAd.getShareUrls().getMail()+">"+ applicationContext.getResources().getString(R.string.info)+"</a></b><br><br>";
        // The subject differs from mailFavorites(), but the chooser title is the same.
        shares.byMail(
            applicationContext.getString(R.string.subject),
            body,
            applicationContext.getString(R.string.favorites_mail_chooser_title));
    }
}
