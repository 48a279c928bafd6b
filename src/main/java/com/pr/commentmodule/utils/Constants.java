package com.pr.commentmodule.utils;

import android.Manifest;

public class Constants {

    /**
     * Asked before the image picker opens.
     */
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
