package com.alribex.act.gdzw;

// This file is auto-generated.

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
