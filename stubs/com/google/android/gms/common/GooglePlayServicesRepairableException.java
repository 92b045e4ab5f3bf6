package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' exception, which can't be had here: the services need repair.
 */
public class GooglePlayServicesRepairableException extends Exception {
}
