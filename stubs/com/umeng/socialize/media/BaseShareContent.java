// Stand-in for the umeng social SDK's share content (the title, text and link of a share), which no
// registry serves. It only holds what the app sets; UMSocialService keeps the last one opened.
package com.umeng.socialize.media;

public class BaseShareContent {
    private String title;
    private String shareContent;
    private String targetUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
