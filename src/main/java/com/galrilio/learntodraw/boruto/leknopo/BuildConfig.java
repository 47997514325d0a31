package com.galrilio.learntodraw.boruto.leknopo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
