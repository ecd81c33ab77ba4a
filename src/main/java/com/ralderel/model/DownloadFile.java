package com.ralderel.model;

/**
 * An image to fetch from the file service. guid is the local file name ("ralderel_" followed by
 * the file guid); the request strips the prefix again. maxResolution is the longest side asked
 * for, or null for the original size.
 */
public class DownloadFile {

    private final String guid;

    private final Integer maxResolution;

    public DownloadFile(String guid, Integer maxResolution) {
        this.guid = guid;
        this.maxResolution = maxResolution;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getMaxResolution() {
        return maxResolution;
    }
}
