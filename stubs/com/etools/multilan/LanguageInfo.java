// Stand-in for the multi-language library's value type com.etools.multilan.LanguageInfo (only the members the app uses).
package com.etools.multilan;

public class LanguageInfo {

    private final String languageCode;
    private final boolean followSystem;

    public LanguageInfo(String languageCode, boolean followSystem) {
        this.languageCode = languageCode;
        this.followSystem = followSystem;
    }

    public boolean isFollowSystem() {
        return followSystem;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
