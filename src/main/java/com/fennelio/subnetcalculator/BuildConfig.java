package com.fennelio.subnetcalculator;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
