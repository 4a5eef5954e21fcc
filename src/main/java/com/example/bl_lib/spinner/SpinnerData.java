/*
 * Builds a new two-entry list of SpinnerFruit items, each pairing a display name with a drawable
 * resource id.
 */
package com.example.bl_lib.spinner;

import com.example.bl_lib.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerData {
    /**
     * Each call creates a fresh ArrayList, so callers may change it freely; insertion order gives
     * positions 0 and 1.
     */
    public static List<SpinnerFruit> getFruitList(){
       List<SpinnerFruit> fruitList = new ArrayList<>();

        SpinnerFruit fruit = new SpinnerFruit();
        fruit.setName("Реверсивный");
        fruit.setImage(R.drawable.ic_revers);
        fruitList.add(fruit);


        SpinnerFruit fruit2 = new SpinnerFruit();
        fruit2.setName("Линейный");
        fruit2.setImage(R.drawable.ic_line);
        fruitList.add(fruit2);

        return fruitList;
    }
}
