// Stand-in for Umeng share's com.umeng.socialize.media.UMWeb (only the members the app calls); not
// the SDK's code. Holds a link to share.
// (Umeng share is not served by the registry.)
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
