package com.example.bl_lib.spinner;

/**
 * One spinner choice: the text shown and the drawable beside it.
 */
public class SpinnerFruit {
    private String name;
    /**
     * A drawable resource id; 0 until setImage is called, as name is null until setName.
     */
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
