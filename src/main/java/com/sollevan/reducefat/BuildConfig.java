package com.sollevan.reducefat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
