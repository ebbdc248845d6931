package com.belvazo.msdk.api;

/** The config the game hands the SDK. */
public class SdkConfig {
    /**
     * AppActivity builds this from AppConfig.paykey.
     */
    private final String id;

    public SdkConfig(String id) {
        this.id = id;
    }

    /** The config's id. */
    public String getId() {
        return id;
    }
}
