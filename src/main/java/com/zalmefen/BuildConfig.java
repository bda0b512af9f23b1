package com.zalmefen;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
