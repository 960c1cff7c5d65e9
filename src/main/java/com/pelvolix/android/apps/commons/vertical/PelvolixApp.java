package com.pelvolix.android.apps.commons.vertical;

/** The running app as the API and the deep links know it. */
public class PelvolixApp {

    public final String name;

    public PelvolixApp(String name) {
        this.name = name;
    }
}
