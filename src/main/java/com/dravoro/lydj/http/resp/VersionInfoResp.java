/*
 * Version check result: versionNo as a string, the update text, the download URL and a forceUpdate
 * flag. Comparing versions needs parsing versionNo first.
 */
package com.dravoro.lydj.http.resp;

public class VersionInfoResp {

    public String versionNo;
    public String updateContent;
    public String downloadUrl;
    public boolean forceUpdate;

    public String getVersionNo() {
        return versionNo;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
