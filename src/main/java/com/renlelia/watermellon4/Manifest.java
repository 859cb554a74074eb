/*
 * Holds a custom permission name as a string constant.
 */
package com.renlelia.watermellon4;

public final class Manifest {

    public static final class permission {

        public static final String TT_PANGOLIN = "com.njmy.kbxj.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
