package vn.renlerio.kidsonline.teacher.utils;

import android.Manifest;

/**
 * App-wide settings. The server addresses are plain mutable fields: the login and home screens
 * copy the domain configuration into them, and the start and the tests point them at a local
 * server. Every URL ends with "/"; LOGIN_URL is the base of the login server.
 */
public final class Constants {

    public static String BASE_URL = "https://main.app-server.example/";
    public static String BASE_URL_POC = "https://poc.app-server.example/";
    public static String LOGIN_URL = BASE_URL;
    public static String IMAGE_URL = BASE_URL;
    public static String VIDEO_URL = BASE_URL;
    public static String FILE_URL = BASE_URL;

    /**
     * S3 endpoint the uploads go to, path-style: S3_ENDPOINT + bucket + "/" + key.
     */
    public static String S3_ENDPOINT = "https://s3.ap-southeast-1.amazonaws.com/";
    /**
     * AWS access and secret key for the uploads; they are not shipped with the sources.
     */
    public static String A_KEY = "";
    public static String S_KEY = "";

    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private Constants() {
    }
}
