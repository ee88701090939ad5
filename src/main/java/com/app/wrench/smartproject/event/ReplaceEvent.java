/*
 * Pairs a path String and a file name String, set once in the constructor in that order and
 * returned unchanged by the getters.
 */
package com.app.wrench.smartproject.event;

public class ReplaceEvent {
    String path;

    String file_name;


    public ReplaceEvent(String path, String file_name) {
        this.path = path;
        this.file_name = file_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getPath() {
        return path;
    }
}
