/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant for use in code.
 */
package com.raldaro.fenix.dreamgirl;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.raldaro.fenix.dreamgirl.permission.C2D_MESSAGE";
    }
}
