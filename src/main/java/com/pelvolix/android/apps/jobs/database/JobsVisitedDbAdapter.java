/*
 * Supplies the jobs table layout to VisitedDbAdapter: which columns the visited table has, which
 * one is the key, and how a single visit becomes a row made of the job id and a date string.
 */
package com.pelvolix.android.apps.jobs.database;

import android.content.ContentValues;

import com.pelvolix.android.apps.commons.database.VisitedDbAdapter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

public class JobsVisitedDbAdapter extends VisitedDbAdapter {

    public JobsVisitedDbAdapter(DateFormatter dateFormatter) {
        super(dateFormatter);
    }

    /**
     * The key column is also the table's primary key, so each job id appears at most once.
     */
    @Override
    protected String[] getVisitedColumns() {
        return new String[]{Tables.VisitedColumns.JOB_ID, Tables.VisitedColumns.DATE_STAMP};
    }

    @Override
    protected String getVisitedKeyColumn() {
        return Tables.VisitedColumns.JOB_ID;
    }

    /**
     * today arrives already formatted and is stored unchanged in the TEXT date_stamp column next
     * to the job id.
     */
    @Override
    protected ContentValues getVisitedContentValues(String id, String today) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(Tables.VisitedColumns.JOB_ID, id);
        initialValues.put(Tables.VisitedColumns.DATE_STAMP, today);
        return initialValues;
    }
}
