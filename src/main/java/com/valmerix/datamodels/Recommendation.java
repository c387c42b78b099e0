package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * Content and tests recommended to a logged-out user for a category.
 */
public class Recommendation {
    private ArrayList<Item> content;
    private ArrayList<Item> test;

    public ArrayList<Item> getContent() {
        return content;
    }

    public ArrayList<Item> getTest() {
        return test;
    }

    public static class Item {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
