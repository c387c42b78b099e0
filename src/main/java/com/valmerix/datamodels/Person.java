package com.valmerix.datamodels;

/**
 * A user in a followers or followings list.
 */
public class Person {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
