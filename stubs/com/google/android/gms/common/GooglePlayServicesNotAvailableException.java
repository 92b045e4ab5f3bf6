package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' exception, which can't be had here: the services are missing.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
}
