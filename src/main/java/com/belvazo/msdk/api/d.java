package com.belvazo.msdk.api;

/** The config the game hands the SDK. */
public class d {
    private final String id;

    public d(String id) {
        this.id = id;
    }

    /** The config's id. */
    public String b() {
        return id;
    }
}
