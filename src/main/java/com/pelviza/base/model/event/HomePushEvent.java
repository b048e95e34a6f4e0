package com.pelviza.base.model.event;

/**
 * A pushed picture to show on the home page, opening navigate (with navigateAlias) when tapped.
 */
public class HomePushEvent {
    private final String imageUrl;
    private final String navigateAlias;
    private final String navigate;

    public HomePushEvent(String imageUrl, String navigateAlias, String navigate) {
        this.imageUrl = imageUrl;
        this.navigateAlias = navigateAlias;
        this.navigate = navigate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImgUrl() {
        return imageUrl;
    }

    public String getNavigateAlias() {
        return navigateAlias;
    }

    public String getNavigate() {
        return navigate;
    }
}
