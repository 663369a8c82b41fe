/*
 * Exposes the package's C2D_MESSAGE permission name as a constant string.
 */
package com.cydavan.project.littlematchgirl;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.cydavan.project.littlematchgirl.permission.C2D_MESSAGE";
    }
}
