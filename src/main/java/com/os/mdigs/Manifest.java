package com.os.mdigs;

/**
 * Holds the custom permission strings the app declares; the name must match the manifest entry
 * exactly.
 */
public final class Manifest {
    public static final class permission {
        /** Permission for receiving JPush messages */
        public static final String JPUSH_MESSAGE = "com.os.mdigs.permission.JPUSH_MESSAGE";
    }
}
