package com.valmerix.retrofit2;

/**
 * A failed call: the server's message, or noInternet when no connection could be made.
 */
public class APIError {
    private final String message;
    private final boolean noInternet;

    public APIError(String message, boolean noInternet) {
        this.message = message;
        this.noInternet = noInternet;
    }

    public String getMessage() {
        return message;
    }

    public boolean isNoInternet() {
        return noInternet;
    }
}
