/*
 * Builds a new two-entry list of SpinnerFruit items, each pairing a display name with a drawable
 * icon resource id.
 */
package com.example.bl_lib.spinner;

import com.example.bl_lib.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerData3 {
    /**
     * Each call creates a fresh ArrayList; insertion order fixes the PID entry at position 0 and
     * the second at 1.
     */
    public static List<SpinnerFruit> getFruitList(){
       List<SpinnerFruit> fruitList = new ArrayList<>();

        SpinnerFruit fruit = new SpinnerFruit();
        fruit.setName("PID");
        fruit.setImage(R.drawable.ic_pid);
        fruitList.add(fruit);


        SpinnerFruit fruit2 = new SpinnerFruit();
        fruit2.setName("Гистерезис");
        fruit2.setImage(R.drawable.ic_gis);
        fruitList.add(fruit2);


        return fruitList;
    }
}
