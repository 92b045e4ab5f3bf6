/*
 * Exposes the app's declared custom permission name as a string constant.
 */
package com.torretra.skidstorm;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "com.torretra.skidstorm.permission.C2D_MESSAGE";
    }
}
